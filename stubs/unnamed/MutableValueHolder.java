package unnamed;

/** Replaces a decompiler's name for Compose's MutableState; every such state is a {@link StateBox}. */
public interface MutableValueHolder<T> extends ValueHolder<T> {}
