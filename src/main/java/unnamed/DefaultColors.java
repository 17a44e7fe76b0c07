package unnamed;

/** The colours of a text image whose colour names are not in the map: black text on white (packed Compose colours). */
public final class DefaultColors {
    public static final long fallbackForeground = 0xFF00000000000000L;
    public static final long fallbackBackground = 0xFFFFFFFF00000000L;

    private DefaultColors() {}
}
