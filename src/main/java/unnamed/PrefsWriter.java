package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.State;

/** The theme handlers' names for the editor helpers of {@link PreferenceWriter}. */
public final class PrefsWriter {
    private PrefsWriter() {}

    public static Object putNumber(Number index, SharedPreferences.Editor editor, String key, State name) {
        return PreferenceWriter.writeIndex(index, editor, key, name);
    }

    public static void putStringAndNotify(SharedPreferences.Editor editor, String key, String name, ContextHolder callback, String message) {
        PreferenceWriter.writeName(editor, key, name, callback, message);
    }
}
