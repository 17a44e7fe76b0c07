package unnamed;

/** Replaces the decompiler's name for kotlin's one-argument function (the screens' message callback). */
public interface ContextHolder extends kotlin.jvm.functions.Function1<Object, Object> {}
