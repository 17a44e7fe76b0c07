// Replaces the library pieces BackStackEntry's merged constructors use: the notification-id
// provider (mode 1), a default thread supplier, and the gesture listener of its detector (mode 2).
package unnamed;

import android.os.Looper;
import android.view.GestureDetector;

/** Kind 25: the merged lambda the entry keeps as its cache. */
final class EntryCache {
    public final int kind;

    EntryCache(int kind) { this.kind = kind; }
}

final class ThreadSuppliers {
    /** The main looper. */
    static final ThreadSupplier defaultSupplier = Looper::getMainLooper;
}

/** The entry's gesture listener: GestureDetector's simple listener, bound to the entry. */
final class EntryGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final BackStackEntry entry;

    EntryGestureListener(BackStackEntry entry) { this.entry = entry; }
}
