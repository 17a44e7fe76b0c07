package unnamed;

/** Replaces the library's illegal-state throw helper (Kotlin's check / Media3's checkState failure). */
public final class StateErrors {
    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
}
