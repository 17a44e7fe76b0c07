package unnamed;

import android.graphics.Color;

/** Replaces androidx.activity's edge-to-edge defaults: the navigation bar scrims and the cached implementation. */
public final class ComposeEnvironment {
    public static final int lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static EdgeToEdgeBase edgeToEdge;

    private ComposeEnvironment() {}
}
