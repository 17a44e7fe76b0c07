package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/** Replaces Compose's stringResource. */
public final class StringResources {
    private StringResources() {}

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer.getReal(), 0);
    }
}
