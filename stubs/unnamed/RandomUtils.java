package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function1;

/** Replaces Compose's onGloballyPositioned under the decompiler's name: the handler gets the layout's coordinates. */
public final class RandomUtils {
    private RandomUtils() {}

    public static Modifier withHandler(Modifier modifier, Function1 handler) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, coordinates -> {
            handler.invoke(coordinates);
            return kotlin.Unit.INSTANCE;
        });
    }
}
