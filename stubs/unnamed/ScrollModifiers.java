package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/** Replaces Compose's verticalScroll and rememberScrollState. */
public final class ScrollModifiers {
    private ScrollModifiers() {}

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer.getReal(), 0, 1);
    }

    /**
     * Reverse scrolling is fixed off, and fling behaviour is left to Compose's default.
     */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
