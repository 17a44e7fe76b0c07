/*
 * Forwards each call unchanged to the matching PreferenceWriter helper, so both names behave the
 * same. putNumberAndRead leaves the editor unapplied, while putOffsetLong and putCombinedLong
 * apply it; combine and submitAndRead touch no editor.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** The shop handlers' names for the editor helpers of {@link PreferenceWriter}. */
public final class PrefEdits {
    private PrefEdits() {}

    public static Object putNumberAndRead(Number index, SharedPreferences.Editor editor, String key, State name) {
        return PreferenceWriter.writeIndex(index, editor, key, name);
    }

    public static void putOffsetLong(Number points, long price, SharedPreferences.Editor editor, String key) {
        PreferenceWriter.putTime(points, price, editor, key);
    }

    public static Object submitAndRead(Function1 callback, String message, MutableState messageState, String shown, State player) {
        return PreferenceWriter.createPlayer(callback, message, messageState, shown, player);
    }

    public static long combine(Number quantity, long factor, long current) {
        // With quantity 3, factor 100 and current 50, the result is 350.
        return PreferenceWriter.scaledTotal(quantity, factor, current);
    }

    public static void putCombinedLong(Number quantity, long current, SharedPreferences.Editor editor, String key) {
        // Stores quantity plus current: 20 and 5 store 25.
        PreferenceWriter.putSumAndApply(quantity, current, editor, key);
    }
}
