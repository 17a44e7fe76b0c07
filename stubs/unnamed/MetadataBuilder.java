package unnamed;

/** Replaces Media3's MediaItem.RequestMetadata.Builder as MediaItemInfo reads it: uri, search query (mediaId) and extras. */
public final class MetadataBuilder {
    public Object uri;
    public Object mediaId;
    public Object extras;

    /** The arguments are a merged-class tag and an unused flag. */
    public MetadataBuilder(int tag, boolean unused) {}
}

/** The Media3 library-info text MediaItemInfo's static initialiser reads. */
final class BuildInfo {
    static final String description = androidx.media3.common.MediaLibraryInfo.VERSION_SLASHY;
}
