package unnamed;

/** Replaces R8's outlined concatenation of three strings. */
public final class Strings {
    private Strings() {}

    public static String concat(String a, String b, String c) { return a + b + c; }
}
