package unnamed;

import android.content.SharedPreferences;

/** The coin bonus handlers' name for {@link PreferenceWriter#putSumAndApply}. */
public final class EditorHelpers {
    private EditorHelpers() {}

    public static void putPlus(Number value, long amount, SharedPreferences.Editor editor, String key) {
        PreferenceWriter.putSumAndApply(value, amount, editor, key);
    }
}
