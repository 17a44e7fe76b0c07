package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/** Replaces androidx.activity's enableEdgeToEdge body: sets the window up for the current dark mode. */
public final class ComposeSetup implements Runnable {
    private final EdgeToEdgeBase impl;
    private final EdgeToEdgeStyle statusBarStyle;
    private final EdgeToEdgeStyle navigationBarStyle;
    private final Activity activity;
    private final View view;

    public ComposeSetup(EdgeToEdgeBase impl, EdgeToEdgeStyle statusBarStyle, EdgeToEdgeStyle navigationBarStyle,
            Activity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        // Only setUp is called here. androidx.activity's enableEdgeToEdge then also has the
        // implementation adjust the window's display cutout mode.
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.detectDarkMode.invoke(resources), navigationBarStyle.detectDarkMode.invoke(resources));
    }
}
