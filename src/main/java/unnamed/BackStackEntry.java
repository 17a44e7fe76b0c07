/*
 * Holds one of three unrelated payloads, chosen by which constructor runs, with mode recording
 * which: 0 keeps an empty ArrayList and the AudioProcessorWrapper, 1 keeps the Context, an
 * EntryCache(25) and a string resource id as index, and 2 keeps the Listener and a GestureDetector
 * whose EntryGestureListener points back to this entry.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

import com.garrozo.omnix.R;

import java.util.ArrayList;

public final class BackStackEntry {
    public boolean flag;
    public final int mode;
    public final Object primary;
    public int index;
    public final Object secondary;

    public BackStackEntry(Context context) {
        this.mode = 1;
        this.primary = context;
        this.secondary = new EntryCache(25);
        ThreadSupplier threadSupplier = ThreadSuppliers.defaultSupplier;
        this.index = R.string.default_notification_channel_name;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                StringBuilder sb = new StringBuilder(128);
                sb.append("BackStackEntry{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                // Only mode 0 formats itself: index 3 gives BackStackEntry{<hex hash> #3}, while
                // the -1 its constructor sets leaves out the # part.
                if (this.index >= 0) {
                    sb.append(" #");
                    sb.append(this.index);
                }
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public BackStackEntry(AudioProcessorWrapper audioProcessorWrapper) {
        this.mode = 0;
        audioProcessorWrapper.getClass();
        this.primary = new ArrayList<>();
        this.index = -1;
        this.secondary = audioProcessorWrapper;
    }

    public BackStackEntry(Context context, Listener listener) {
        this.mode = 2;
        this.primary = listener;
        this.index = 0;
        this.secondary = new GestureDetector(context, new EntryGestureListener(this));
    }
}
