package unnamed;

import com.google.common.collect.ImmutableList;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * kind 0 reads a ParceledList and any other kind reads a SavedParcelState. newArray follows the
 * same split.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    public static ParceledList readFromParcel(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to this class's own loader.
        classLoader = (classLoader == null) ? ParcelCreator.class.getClassLoader() : classLoader;
        // The layout is an int count followed by that many values, and the writer must use the
        // same order.
        int size = parcel.readInt();
        // A zero count returns an empty list without creating a builder.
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

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: return readFromParcel(parcel, null);
            default: return new SavedParcelState(parcel, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0: return readFromParcel(parcel, classLoader);
            default: return new SavedParcelState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: return new ParceledList[size];
            default: return new SavedParcelState[size];
        }
    }
}
