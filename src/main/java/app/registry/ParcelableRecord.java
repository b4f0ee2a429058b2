/*
 * Immutable record of three strings and a version code that serializes itself in the SafeParcel
 * format. writeToParcel wraps four fields in one object header, writing versionCode as field 1 and
 * key, value and token as fields 2 to 4.
 */
package app.registry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableRecord extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new SinkHolder(20);
    public final String key;
    public final String value;
    public final int versionCode;
    public final String token;

    /**
     * The argument order (key, value, token, versionCode) differs from the field ids used when
     * writing, so callers must match by position.
     */
    public ParcelableRecord(String key, String value, String token, int versionCode) {
        this.versionCode = versionCode;
        this.key = key;
        this.value = value;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginCollection = SafeParcelWriter.beginObjectHeader(parcel);
        // versionCode: a header for field 1 declaring 4 bytes, then the raw int.
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // Passing false means a null string is left out rather than written as a null field.
        SafeParcelWriter.writeString(parcel, 2, this.key, false);
        SafeParcelWriter.writeString(parcel, 3, this.value, false);
        SafeParcelWriter.writeString(parcel, 4, this.token, false);
        // Must follow every field write, paired with the position beginObjectHeader returned.
        SafeParcelWriter.finishObjectHeader(parcel, beginCollection);
    }
}
