/*
 * Parcelable holding two strings, written as safe-parcel fields 1 and 2 inside an object header,
 * with CREATOR as its Parcelable factory.
 */
package app.registry;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR;
    public final String firstValue;
    public final String secondValue;

    /**
     * Stores the arguments as given: key becomes field 1 and value becomes field 2.
     */
    public StringPairParcelable(String key, String value) {
        firstValue = key;
        secondValue = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart from beginObjectHeader is passed back to finishObjectHeader. Fields 1 and 2 are written
        // between them, in that order.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag tells SafeParcelWriter to write nothing for a null string, rather than a
        // null marker. The same applies to field 2.
        SafeParcelWriter.writeString(parcel, 1, firstValue, false);
        SafeParcelWriter.writeString(parcel, 2, secondValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    static {
        CREATOR = new ParcelCreator(25);
    }
}
