package unnamed;

/** Replaces a decompiler's name for Compose's MutableState; every such state is a {@link StateBox}. */
public interface cm1<T> extends androidx.compose.runtime.MutableState<T> {}
