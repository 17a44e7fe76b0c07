package unnamed;

/** Replaces kotlinx.coroutines' Incomplete as a {@link Holder} types it. */
public interface IncompleteState {}
