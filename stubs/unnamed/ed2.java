package unnamed;

/** Replaces the decompiler's short name for Compose's mutableStateOf: s returns a new {@link StateBox}. */
public final class ed2 {
    private ed2() {}

    public static StateBox s(Object value) { return new StateBox<>(value); }
}
