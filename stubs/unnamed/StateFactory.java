package unnamed;

/** Replaces the decompiler's names for Compose's mutableStateOf: each returns a new {@link StateBox}. */
public final class StateFactory {
    private StateFactory() {}

    public static StateBox mutableStateOf(Object value) { return new StateBox<>(value); }
}
