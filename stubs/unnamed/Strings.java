package unnamed;

/** Replaces the outlined string building: three strings concatenated, a value and a closing character appended, a label and a number appended. */
public final class Strings {
    private Strings() {}

    public static String concat(String a, String b, String c) { return a + b + c; }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static void appendJoined(StringBuilder sb, String label, String separator, long value) {
        sb.append(label).append(separator).append(value);
    }
}
