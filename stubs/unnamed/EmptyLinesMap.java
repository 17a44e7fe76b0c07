package unnamed;

/** Replaces Kotlin's emptyMap() as the alignment lines of a layout without any. */
public final class EmptyLinesMap {
    public static final java.util.Map INSTANCE = java.util.Collections.emptyMap();
}
