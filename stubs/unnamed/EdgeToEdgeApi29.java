package unnamed;

import android.view.View;
import android.view.Window;

/** Replaces androidx.activity's edge-to-edge for SDK 29: the system adds no contrast scrim of its own. */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void setUp(EdgeToEdgeStyle statusBarStyle, EdgeToEdgeStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        // Always off here, while androidx.activity keeps it on for an auto-mode navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }
}
