package unnamed;

/** Replaces Compose's mutableStateOf: returns a new {@link StateBox}. */
public final class StateFactory {
    private StateFactory() {}

    public static StateBox mutableStateOf(Object value) { return new StateBox<>(value); }
}
