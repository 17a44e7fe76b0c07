package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;

/** Replaces Media3's Assertions.checkState and Log.i under the decompiler's name. */
public final class FlowFactory {
    private FlowFactory() {}

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
