package unnamed;

/** Replaces another name for Compose's MutableState; every such state is a {@link StateBox}. */
public interface MutableValueState<T> extends androidx.compose.runtime.MutableState<T> {}
