// Replaces the parcelable pieces ParcelRecord and ParcelCreator use: the safe-parcelable base and
// writer (each field a header of id and size), a parcelled list and a saved view state.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;
import java.util.List;

/** AbstractSafeParcelable. */
abstract class ParcelableBase implements Parcelable {
    @Override public int describeContents() { return 0; }
}

/** SafeParcelWriter: a header int holds a field's id in the low 16 bits and its size in the high ones, or 0xFFFF and a size int after it. */
final class ParcelWriter {
    /** Starts an object with the given header id and returns where its content starts. */
    static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of the object begun at start into its header. */
    static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** A null string is left out. */
    static void writeString(Parcel parcel, int id, String value) {
        // A null string always writes no field here. SafeParcelWriter's writeString also takes a
        // flag that, when set, writes an empty header for null.
        if (value == null) return;
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }
}

/** A parcelled immutable list. */
final class ParceledList {
    public final List list;
    ParceledList() { this(ImmutableList.of()); }
    ParceledList(List list) { this.list = list; }
}

/** A view's saved state read back from a parcel. */
final class SavedParcelState extends android.view.AbsSavedState {
    SavedParcelState(Parcel source, ClassLoader loader) { super(source, loader); }
}
