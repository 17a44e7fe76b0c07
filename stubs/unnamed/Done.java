package unnamed;

/** Replaces the decompiler's second name for kotlin.Unit: INSTANCE is kotlin.Unit.INSTANCE. */
public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {}
}
