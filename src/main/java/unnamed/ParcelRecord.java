/*
 * An immutable record of nine values that writes itself into an Android Parcel. writeToParcel tags
 * each field with an id from 1 to 9 inside one header, and CREATOR, a ParcelCreator built with 2,
 * supplies the Parcelable creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new ParcelCreator(2);
    public final int count;
    public final long endTime;
    public final int flags;
    public final int priority;
    public final long startTime;
    public final int type;
    public final int versionCode;
    public final String description;
    public final String title;


    /**
     * The argument order matches the field ids, with versionCode as 1 through count as 9. Nothing
     * is checked, so null strings are stored as given.
     */
    public ParcelRecord(int versionCode, int flags, int type, long startTime, long endTime, String title, String description, int priority, int count) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
        this.priority = priority;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // The value returned here is handed to finishHeader after field 9, so any new field has to
        // be written between the two calls. Each int gets a field header with 4, each long one
        // with 8, and the strings go through writeString with their id.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeFieldHeader(parcel, 4, 8);
        parcel.writeLong(this.startTime);
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(this.endTime);
        ParcelWriter.writeString(parcel, 6, this.title);
        ParcelWriter.writeString(parcel, 7, this.description);
        ParcelWriter.writeFieldHeader(parcel, 8, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.writeFieldHeader(parcel, 9, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishHeader(parcel, start);
    }
}
