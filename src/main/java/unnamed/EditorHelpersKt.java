package unnamed;

import android.content.SharedPreferences;

/** The session and tier handlers' names for the editor helpers of {@link PreferenceWriter}. */
public final class EditorHelpersKt {
    private EditorHelpersKt() {}

    public static void putIncremented(Number value, long amount, SharedPreferences.Editor editor, String key) {
        PreferenceWriter.putSumAndApply(value, amount, editor, key);
    }

    public static long scaleBy(Number quantity, long factor, long current) {
        return PreferenceWriter.scaledTotal(quantity, factor, current);
    }

    public static void putScaled(Number quantity, long current, SharedPreferences.Editor editor, String key) {
        PreferenceWriter.putSumAndApply(quantity, current, editor, key);
    }
}
