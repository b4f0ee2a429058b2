package app.registry;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;

public final class StringPairParcelable extends id.ParcelableBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR;
    public final String firstValue;
    public final String secondValue;

    public StringPairParcelable(String key, String value) {
        firstValue = key;
        secondValue = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart from beginObject is passed back to finishObject. Fields 1 and 2 are written
        // between them, in that order.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, firstValue);
        ParcelWriter.writeString(parcel, 2, secondValue);
        ParcelWriter.finishObject(parcel, headerStart);
    }

    static {
        CREATOR = new ParcelCreator(25);
    }
}
