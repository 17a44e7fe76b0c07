package unnamed;

/** Replaces Compose's MutableState; every such state is a {@link StateBox}. */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {}
