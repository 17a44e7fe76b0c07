package unnamed;

/** Replaces the decompiler's name for kotlin's two-argument function. */
public interface PairFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
