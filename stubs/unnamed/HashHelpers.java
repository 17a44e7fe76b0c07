package unnamed;

/** Replaces a Kotlin data class's outlined hash step: (hash + the long's hash) * multiplier. */
public final class HashHelpers {
    private HashHelpers() {}

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
