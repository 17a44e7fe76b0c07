package unnamed;

/** The decompiler's BitmapReader: a name built from its parts here; GAME-A adds its other helpers under this name. */
public final class BitmapReader {
    private BitmapReader() {}

    public static String buildName(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }
}
