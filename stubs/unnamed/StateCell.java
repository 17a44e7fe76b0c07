package unnamed;

/** Replaces another name for Compose's MutableState; every such state is a {@link StateBox}. */
public interface StateCell<T> extends androidx.compose.runtime.MutableState<T> {}
