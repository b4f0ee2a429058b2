/*
 * Builds a StringPairParcelable from a Parcel in the SafeParcel layout: createFromParcel reads the
 * object header to find where the object ends, then reads each field header in turn, keeping
 * fields 1 and 2 as strings, and newArray gives typed arrays of that class.
 */
package app.registry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcel creator chosen by kind; only kind 25 is known here: a StringPairParcelable, read by
 * field number as its writeToParcel writes them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        // Fields may come in any order; a field that never appears leaves its string null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown field ids are skipped by their header's size, so extra fields do not
                // break the read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringPairParcelable(first, second);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringPairParcelable[size];
    }
}
