package unnamed;

/** Replaces the decompiler's name for kotlin's one-argument function. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {}
