package unnamed;

/** Replaces kotlin's one-argument function under the decompiler's name: b is invoke. */
public interface bp0 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object b(Object value);

    @Override
    default Object invoke(Object value) { return b(value); }
}
