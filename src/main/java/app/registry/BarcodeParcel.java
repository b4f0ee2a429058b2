/*
 * Serializes a barcode result into an Android Parcel as numbered fields, using ParcelWriter to put
 * each field's id and size ahead of its value. The corner points and nested payloads go through
 * the writer's typed helpers with the same flags argument, and beginObject and finishObject
 * bracket the whole record.
 */
package app.registry;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.http.ParcelWriter;

public final class BarcodeParcel extends id.BaseParcelable {
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new ParcelCreator(10);
    public int typeCode;
    public String rawValue;
    public Point[] cornerPoints;
    public EmailParcel payloadA;
    public PhoneParcel payloadB;
    public SmsParcel payloadC;
    public GeoPointParcel payloadF;
    public CalendarEventParcel payloadG;
    public ContactInfoParcel payloadH;
    public DriverLicenseParcel payloadI;
    public byte[] data;
    public boolean flag;
    public double number;
    public UrlBookmarkParcel payloadE;
    public int valueFormat;
    public WifiParcel payloadD;
    public String displayValue;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is consumed only by finishObject at the end, so every field
        // write has to stay between the two calls.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        int i2 = this.typeCode;
        // Primitive fields get an explicit header with their byte size, 4 for ints and the boolean
        // and 8 for the double at id 18.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(i2);
        ParcelWriter.writeString(parcel, 3, this.rawValue);
        // Ids follow write order, not declaration order: displayValue is 4, valueFormat 5, and
        // payloadD 10 comes before payloadE 11, so changing an id changes the written layout.
        ParcelWriter.writeString(parcel, 4, this.displayValue);
        int i3 = this.valueFormat;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(i3);
        ParcelWriter.writeTypedArray(parcel, 6, this.cornerPoints, i);
        ParcelWriter.writeParcelable(parcel, 7, this.payloadA, i);
        ParcelWriter.writeParcelable(parcel, 8, this.payloadB, i);
        ParcelWriter.writeParcelable(parcel, 9, this.payloadC, i);
        ParcelWriter.writeParcelable(parcel, 10, this.payloadD, i);
        ParcelWriter.writeParcelable(parcel, 11, this.payloadE, i);
        ParcelWriter.writeParcelable(parcel, 12, this.payloadF, i);
        ParcelWriter.writeParcelable(parcel, 13, this.payloadG, i);
        ParcelWriter.writeParcelable(parcel, 14, this.payloadH, i);
        ParcelWriter.writeParcelable(parcel, 15, this.payloadI, i);
        ParcelWriter.writeByteArray(parcel, 16, this.data);
        boolean z = this.flag;
        ParcelWriter.writeHeader(parcel, 17, 4);
        parcel.writeInt(z ? 1 : 0);
        double d = this.number;
        ParcelWriter.writeHeader(parcel, 18, 8);
        parcel.writeDouble(d);
        ParcelWriter.finishObject(parcel, headerPosition);
    }
}
