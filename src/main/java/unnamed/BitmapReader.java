package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** The names TextBitmapTask and RecorderTask use for the string and editor helpers of {@link PreferenceWriter}. */
public final class BitmapReader {
    private BitmapReader() {}

    public static void appendJoined(StringBuilder sb, String label, String separator, long value) {
        sb.append(label).append(separator).append(value);
    }

    public static String buildName(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static Object putNumberAndGet(Number index, SharedPreferences.Editor editor, String key, State name) {
        return PreferenceWriter.writeIndex(index, editor, key, name);
    }

    public static void putLong(Number points, long price, SharedPreferences.Editor editor, String key) {
        PreferenceWriter.putTime(points, price, editor, key);
    }

    public static Object createPlayer(Function1 callback, String message, MutableState messageState, String shown, State player) {
        return PreferenceWriter.createPlayer(callback, message, messageState, shown, player);
    }
}
