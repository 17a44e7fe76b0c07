/*
 * Keeps the screen's arguments so Compose can rerun the screen by itself later, as a restart
 * lambda that receives only the composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Recomposes {@link UiFunctions#TextToImageScreen} on its own with the same arguments. */
public final class ScreenRestarter implements Function2<Object, Object, Object> {
    private final Function0 onBack;
    private final Modifier modifier;
    private final int changed;

    public ScreenRestarter(Function0 onBack, Modifier modifier, int changed, int kind) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is set on the saved flags before updateChangedFlags, as Compose's restart calls
        // do, so the rerun is not skipped as unchanged.
        UiFunctions.TextToImageScreen(onBack, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
