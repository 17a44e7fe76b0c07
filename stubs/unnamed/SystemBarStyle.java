package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Replaces androidx.activity's SystemBarStyle dark-mode test: true when the night UI mode is on. */
public final class SystemBarStyle implements kotlin.jvm.functions.Function1<Resources, Boolean> {
    public SystemBarStyle(int kind) {}

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
