package unnamed;

/** Replaces one step of a Kotlin data class's hashCode: (hash + the field's hash) times the factor. */
public final class HashCombineKt {
    public static int combine(int hash, int factor, long value) { return (hash + Long.hashCode(value)) * factor; }

    public static int combine(int hash, int factor, boolean value) { return (hash + Boolean.hashCode(value)) * factor; }

    public static int combine(int hash, int factor, float value) { return (hash + Float.hashCode(value)) * factor; }
}
