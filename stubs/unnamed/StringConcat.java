package unnamed;

/** Replaces the outlined string concatenation of a text and a number. */
public final class StringConcat {
    public static String concat(String text, int number) { return text + number; }
}
