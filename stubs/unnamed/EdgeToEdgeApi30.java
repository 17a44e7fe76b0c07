package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Replaces androidx.activity's edge-to-edge for SDK 30 to 34: content goes into every cutout. */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
