package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Replaces kotlin.text's string functions under the decompiler's name: each hands on to StringsKt. */
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(String s) { return StringsKt.isBlank(s); }

    /** The check of String.toFloatOrNull that the compiler inlined before Float.parseFloat. */
    public static boolean isNumeric(String s) { return StringsKt.toFloatOrNull(s) != null; }

    public static Integer parseIntOrNull(String s) { return StringsKt.toIntOrNull(s); }

    public static Long toLongOrNull(String s) { return StringsKt.toLongOrNull(s); }

    public static List split(String s, String[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
}
