/*
 * Immutable value holding a media item's uri, media id and extras, taken from a MetadataBuilder at
 * construction. Equality and hashing use uri and media id by value but extras only by presence, so
 * the two stay consistent with each other.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

public final class MediaItemInfo {
    public static final String FIELD_MEDIA_ID = "1";
    public static final String FIELD_URI = "0";
    public final Uri uri;
    public final Bundle extras;
    public final String mediaId;
    public static final String FIELD_EXTRAS = "2";
    public static final MediaItemInfo EMPTY = new MediaItemInfo(new MetadataBuilder(17, false));

    static {
        String description = BuildInfo.description;
    }

    /**
     * Each builder field is cast to its type, so a builder field of another type fails with
     * ClassCastException.
     */
    public MediaItemInfo(final MetadataBuilder deviceIdListenerHolder) {
        super();
        this.uri = (Uri) deviceIdListenerHolder.uri;
        this.mediaId = (String) deviceIdListenerHolder.mediaId;
        this.extras = (Bundle) deviceIdListenerHolder.extras;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaItemInfo)) {
            return false;
        }
        final MediaItemInfo mediaItemInfo = (MediaItemInfo)o;
        // Extras count only as present or absent: two items with equal uri and id but different
        // non-null bundles are equal.
        return Objects.equals(this.uri, mediaItemInfo.uri) && Objects.equals(this.mediaId, mediaItemInfo.mediaId) && (this.extras == null == (mediaItemInfo.extras == null));
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        final Uri uri = this.uri;
        int hashCode2;
        if (uri == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = uri.hashCode();
        }
        final String mediaId = this.mediaId;
        if (mediaId != null) {
            hashCode = mediaId.hashCode();
        }
        int n;
        if (this.extras != null) {
            n = 1;
        } else {
            n = 0;
        }
        // With a null uri, a null id and non-null extras, this gives (0 * 31 + 0) * 31 + 1 = 1.
        return (hashCode2 * 31 + hashCode) * 31 + n;
    }
}
