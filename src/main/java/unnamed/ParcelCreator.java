/*
 * Restores objects from a Parcel, with kind choosing which of three types is built. The list
 * reader takes a count and then that many values. The record reader walks fields that each carry
 * an id and size header, and keeps defaults for any field it never meets.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * kind 0 reads a ParceledList, kind 2 a ParcelRecord and any other kind a SavedParcelState.
 * newArray follows the same split.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    public static ParceledList readFromParcel(Parcel parcel, ClassLoader classLoader) {
        // Without a loader, values resolve through the loader that loaded this class.
        classLoader = (classLoader == null) ? ParcelCreator.class.getClassLoader() : classLoader;
        int size = parcel.readInt();
        // A negative count also yields an empty list, but through the builder, since the loop
        // never runs.
        if (size == 0) {
            return new ParceledList();
        } else {
            ImmutableList.Builder builder = ImmutableList.builder();
            for (int i = 0; i < size; i++) {
                builder.add(parcel.readValue(classLoader));
            }
            return new ParceledList(builder.build());
        }
    }

    /**
     * Reads the fields that ParcelRecord.writeToParcel writes: each a header of id and size, then
     * the value. A field of another id is skipped by its size.
     */
    public static ParcelRecord readRecord(Parcel parcel) {
        int header = parcel.readInt();
        // The end is measured from just after the record's header and any escaped size int.
        int end = fieldSize(parcel, header) + parcel.dataPosition();
        // Any field absent from the parcel keeps 0 or null.
        int versionCode = 0, flags = 0, type = 0, priority = 0, count = 0;
        long startTime = 0L, endTime = 0L;
        String title = null, description = null;
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            int size = fieldSize(parcel, header);
            int start = parcel.dataPosition();
            // The low 16 bits are the field id; ids outside 1 to 9 are read past without being
            // decoded.
            switch (header & 0xFFFF) {
                case 1: versionCode = parcel.readInt(); break;
                case 2: flags = parcel.readInt(); break;
                case 3: type = parcel.readInt(); break;
                case 4: startTime = parcel.readLong(); break;
                case 5: endTime = parcel.readLong(); break;
                case 6: title = parcel.readString(); break;
                case 7: description = parcel.readString(); break;
                case 8: priority = parcel.readInt(); break;
                case 9: count = parcel.readInt(); break;
            }
            // Jumping by size, not by what was read, keeps the next header aligned: id 4 with size
            // 8 reads a long, then moves 8 bytes on.
            parcel.setDataPosition(start + size);
        }
        // Leaves the parcel positioned at the record's end for whatever is read next.
        parcel.setDataPosition(end);
        return new ParcelRecord(versionCode, flags, type, startTime, endTime, title, description, priority, count);
    }

    /** A header's size: its high 16 bits, or the int after it when those are all set. */
    private static int fieldSize(Parcel parcel, int header) {
        // Header 0x00080004 gives size 8; 0xFFFF0007 reads the size from the next int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            // Passes no loader, so the list falls back to this class's loader.
            case 0: return readFromParcel(parcel, null);
            case 2: return readRecord(parcel);
            default: return new SavedParcelState(parcel, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0: return readFromParcel(parcel, classLoader);
            case 2: return readRecord(parcel);
            default: return new SavedParcelState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: return new ParceledList[size];
            case 2: return new ParcelRecord[size];
            default: return new SavedParcelState[size];
        }
    }
}
