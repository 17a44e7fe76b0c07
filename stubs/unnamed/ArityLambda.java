package unnamed;

/** Replaces kotlin's Lambda base of a compiled lambda class with the given arity. */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda {
    protected ArityLambda(int arity) { super(arity); }
}
