package app.registry;

import android.os.Parcel;
import android.os.Parcelable;

import app.http.ParcelWriter;
import id.ParcelableBase;

public final class ParcelableRecord extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new SinkHolder(20);
    public final String key;
    public final String value;
    public final int versionCode;
    public final String token;

    public ParcelableRecord(String key, String value, String token, int versionCode) {
        this.versionCode = versionCode;
        this.key = key;
        this.value = value;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are numbered 1 to 4 inside this block; reusing or renumbering one changes the
        // parcel layout.
        int beginCollection = ParcelWriter.beginHeader(parcel, 20293);
        // versionCode is written by hand: a header for field 1 declaring 4 bytes, then the raw
        // int.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeString(parcel, 2, this.key);
        ParcelWriter.writeString(parcel, 3, this.value);
        ParcelWriter.writeString(parcel, 4, this.token);
        // Must follow every field write, paired with the position beginHeader returned.
        ParcelWriter.checkPosition(parcel, beginCollection);
    }
}
