/*
 * Maps a Uri to its full string form; the id has no effect on the result, so both uses write
 * identical text.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

/** A playlist entry as the bookmark writes it (ids 22 and 23 are the restore's and the save's). */
public final class ItemTransform implements Function1<Uri, CharSequence> {
    public final int id;

    public ItemTransform(int id) {
        this.id = id;
    }

    @Override
    public CharSequence invoke(Uri uri) {
        return uri.toString();
    }
}
