/*
 * Rebuilds a record from a safe-parcel. The object header gives the position where the payload
 * ends. Each field header's id then routes its value into one of four locals until that position
 * is reached, and one record is built from them.
 */
package app.registry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcel creator chosen by kind; only kind 20 is known here: a ParcelableRecord, read by field
 * number as its writeToParcel writes them.
 */
public final class SinkHolder implements Parcelable.Creator {
    public final int kind;

    public SinkHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute parcel position where this object's payload
        // ends, so the loop stops there rather than at the parcel's end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults, so a parcel without field 2 yields a
        // null key and one without field 1 yields version 0.
        int versionCode = 0;
        String key = null;
        String value = null;
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    key = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by the length in its header, so a parcel carrying
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails the read when the reads did not land exactly on end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's order, not the field numbers: field 1 goes last.
        return new ParcelableRecord(key, value, token, versionCode);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
