/*
 * Delegates unchanged to PreferenceWriter. putNumber leaves the index pending, and
 * putStringAndNotify applies the editor before showing the message. That apply also writes the
 * pending index if the same editor was used.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** The theme handlers' names for the editor helpers of {@link PreferenceWriter}. */
public final class PrefsWriter {
    private PrefsWriter() {}

    public static Object putNumber(Number index, SharedPreferences.Editor editor, String key, State name) {
        return PreferenceWriter.writeIndex(index, editor, key, name);
    }

    public static void putStringAndNotify(SharedPreferences.Editor editor, String key, String name, Function1 callback, String message) {
        PreferenceWriter.writeName(editor, key, name, callback, message);
    }
}
