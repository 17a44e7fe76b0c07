package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Replaces several small helpers under one name: the text-to-image screen's file picker, the pop of
 * a node stack (DelegatableNode's pop), kotlin's arity check before a cast to a function type, and
 * Media3's Assertions.checkState and Log.i.
 */
public final class FlowFactory {
    private FlowFactory() {}

    /** The file picker that writes the image's PNG bytes to the file the user chooses. */
    public static Function1 rememberImageCallback(byte[] bytes, Composer composer) {
        return TextToImageFeatureKt.rememberImageCallback(bytes, composer.getReal(), 0);
    }

    /** Takes the last node off the stack; null when there is none. */
    public static ModifierNode pop(NodeVector stack) {
        if (stack == null || stack.vector.isEmpty()) return null;
        return stack.vector.removeAt(stack.vector.getSize() - 1);
    }

    public static Object checkFunctionArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
