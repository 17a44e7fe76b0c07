package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Replaces androidx.activity's edge-to-edge for SDK 28: content also goes into the short-edge cutouts. */
public class EdgeToEdgeApi28 extends EdgeToEdgeBase {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
