/*
 * Turns the bitmap into PNG bytes and stores them in the shared state. When a picker callback is
 * given, it then asks that callback for a file named image.png.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Save button: the image becomes PNG bytes in bytesState, which opens the file picker
 * ({@link FlowFactory#rememberImageCallback}); once that picker exists, Save opens it again.
 */
public final class SaveImageAction implements Function0 {
    private final Bitmap bitmap;
    private final Function1 picker;
    private final MutableState bytesState;

    public SaveImageAction(Bitmap bitmap, Function1 picker, MutableState bytesState, int kind) {
        this.bitmap = bitmap;
        this.picker = picker;
        this.bytesState = bytesState;
    }

    @Override
    public Object invoke() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        bytesState.setValue(png.toByteArray());
        // With a null picker only the bytes are stored.
        if (picker != null) picker.invoke("image.png");
        return Unit.INSTANCE;
    }
}
