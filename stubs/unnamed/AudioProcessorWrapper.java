package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;
import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Replaces two library classes under one name: androidx.documentfile's tree document (kind 29:
 * context, uri; handed on to DocumentFile) and Media3's SizeAvoidingBitmapLoader (kind 27: the loader it wraps,
 * the display sizes it avoids).
 */
public final class AudioProcessorWrapper implements BitmapLoader {
    public final int kind;
    public final Object context;
    public final Object uri;

    public AudioProcessorWrapper(int kind, Object context, Object uri) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
    }

    /** The document of a picked folder. */
    public static AudioProcessorWrapper forUri(Context context, Uri treeUri) {
        return new AudioProcessorWrapper(29, context, DocumentFile.fromTreeUri(context, treeUri).getUri());
    }

    /** The child document of this folder with that name, or null. */
    public AudioProcessorWrapper findChild(String name) {
        DocumentFile child = DocumentFile.fromTreeUri((Context) context, (Uri) uri).findFile(name);
        return child == null ? null : new AudioProcessorWrapper(29, context, child.getUri());
    }

    @Override
    public boolean supportsMimeType(String mimeType) {
        return ((BitmapLoader) context).supportsMimeType(mimeType);
    }

    @Override
    public ListenableFuture<Bitmap> decodeBitmap(byte[] data) {
        return ((BitmapLoader) context).decodeBitmap(data);
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri bitmapUri) {
        return ((BitmapLoader) context).loadBitmap(bitmapUri);
    }
}
