package unnamed;

/** Replaces the decompiler's name for kotlin's no-argument function: implementers write invoke(). */
public interface Producer extends kotlin.jvm.functions.Function0<Object> {}
