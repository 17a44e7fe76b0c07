package unnamed;

/** Replaces the decompiler's name for kotlin.Unit: INSTANCE is kotlin.Unit.INSTANCE. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {}
}
