package unnamed;

/** Replaces a decompiler's name for Compose's MutableState; every such state is a {@link StateBox}. */
public interface Lazy<T> extends androidx.compose.runtime.MutableState<T>, LazyHolder2<T> {}
