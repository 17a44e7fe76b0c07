/*
 * Collects small SharedPreferences write helpers, plus one MediaPlayer data-source call. Each put
 * helper reads a Number, adds or subtracts a long, and stores the result under the given key. Only
 * some helpers apply the editor, and an apply also writes any earlier unapplied puts on the same
 * editor. Several methods are plain aliases that delegate to putSum, putSumAndApply or writeIndex.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.io.FileDescriptor;
import kotlin.jvm.functions.Function1;

/**
 * The app's SharedPreferences editor helpers, and the player's data source from a raw clip. The
 * helper that ends a handler's writes applies the editor.
 */
public final class PreferenceWriter {
    private PreferenceWriter() {}

    /** Hands the clip's file descriptor, offset and length to the player. */
    public static void setDataSource(AssetFileDescriptor descriptor, MediaPlayer player, FileDescriptor fd, long offset)
            throws java.io.IOException {
        // The offset comes from the caller and the length from the descriptor, so both must
        // describe the same clip.
        player.setDataSource(fd, offset, descriptor.getLength());
    }

    /** Puts the chosen index and returns the choice's name, which the name state holds. */
    public static Object writeIndex(Number index, SharedPreferences.Editor editor, String key, State name) {
        // Not applied here; the int stays pending in the editor until a later apply or commit.
        editor.putInt(key, index.intValue());
        return name.getValue();
    }

    public static Object encodeStep(Number index, SharedPreferences.Editor editor, String key, State name) {
        return writeIndex(index, editor, key, name);
    }

    /** Puts the choice's name, applies the editor and shows the message. */
    public static void writeName(SharedPreferences.Editor editor, String key, String name, Function1 callback, String message) {
        // Because apply runs before the callback, the name is already queued for disk when the
        // message shows.
        editor.putString(key, name).apply();
        callback.invoke(message);
    }

    /** Shows the message, puts it in the state and returns the player the handler starts. */
    public static Object createPlayer(Function1 callback, String message, MutableState messageState, String shown, State player) {
        callback.invoke(message);
        messageState.setValue(shown);
        return player.getValue();
    }

    /** Puts the points less the choice's price and applies the editor. */
    public static void putTime(Number points, long price, SharedPreferences.Editor editor, String key) {
        // Points 500 and price 120 store 380.
        editor.putLong(key, points.longValue() - price).apply();
    }

    public static void putSum(Number value, long amount, SharedPreferences.Editor editor, String key) {
        // No apply: the sum is only written when this editor is applied later.
        editor.putLong(key, value.longValue() + amount);
    }

    public static void putSumAndApply(Number value, long amount, SharedPreferences.Editor editor, String key) {
        editor.putLong(key, value.longValue() + amount).apply();
    }

    public static void putLongSum(Number value, long amount, SharedPreferences.Editor editor, String key) {
        putSum(value, amount, editor, key);
    }

    public static void putLongTotal(Number value, long amount, SharedPreferences.Editor editor, String key) {
        putSumAndApply(value, amount, editor, key);
    }

    public static void putNumber(Number value, long amount, SharedPreferences.Editor editor, String key) {
        putSumAndApply(value, amount, editor, key);
    }

    public static void writeScaled(Number value, long amount, SharedPreferences.Editor editor, String key) {
        putSum(value, amount, editor, key);
    }

    /** Puts the value less the amount (a round uses one bought round) and applies the editor. */
    public static void writeScaledAlt(Number value, long amount, SharedPreferences.Editor editor, String key) {
        // Value 4 and amount 1 store 3.
        editor.putLong(key, value.longValue() - amount).apply();
    }

    /** The current value plus the quantity times the factor. */
    public static long scaledTotal(Number quantity, long factor, long current) {
        // This is long arithmetic, so a product beyond the long range wraps around instead of
        // failing.
        return current + quantity.longValue() * factor;
    }

    public static void writeValue(Number quantity, long current, SharedPreferences.Editor editor, String key) {
        putSumAndApply(quantity, current, editor, key);
    }

    /** A state holding the stored long, for the game screen's initial values. */
    public static Object longState(SharedPreferences prefs, String key, long missing) {
        // Returns missing when the key is absent; SharedPreferences throws if the key holds a
        // value that is not a long.
        return StateFactory.mutableStateOf(prefs.getLong(key, missing));
    }
}
