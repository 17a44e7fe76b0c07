package unnamed;

/** Replaces kotlin's Lambda base of a compiled no-argument lambda class (one returning Object) with the given arity. */
public abstract class AbstractLambda extends kotlin.jvm.internal.Lambda<Object> {
    protected AbstractLambda(int arity) { super(arity); }
}
