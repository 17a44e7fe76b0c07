package unnamed;

/** Replaces androidx.activity's SystemBarStyle: the light and dark scrims and the dark-mode test. */
public final class EdgeToEdgeStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final SystemBarStyle detectDarkMode;

    public EdgeToEdgeStyle(int lightScrim, int darkScrim, SystemBarStyle detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
