/*
 * Holds one decoded barcode as public final fields and writes them into an Android Parcel.
 * Rebuilding from a Parcel goes through CREATOR, so the entry numbers written here must agree with
 * the reader behind SinkHolder. Next to the format, the two text forms, the raw bytes and the
 * points sit contentType and nine record fields, each of its own type.
 */
package app.registry;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeResult extends id.a_2 {
    /**
     * Android finds this static CREATOR by name when it rebuilds a BarcodeResult from a Parcel.
     */
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new SinkHolder(15);
    public final int format;

    public final String text;

    public final String rawText;

    public final byte[] bytes;

    public final Point[] points;

    public final int contentType;

    public final ParcelableRecord parcelableRecord;

    public final EmailRecord emailRecord;

    public final PhoneRecord phoneRecord;

    public final SmsRecord smsRecord;

    public final StringPairParcelable stringPair;

    public final WifiRecord wifiRecord;

    public final GeoRecord geoRecord;

    public final EventRecord eventRecord;

    public final LicenseRecord licenseRecord;

    /**
     * Stores every argument as given, with no checks, so nulls pass straight through and the bytes
     * and points arrays are shared with the caller rather than copied.
     */
    public BarcodeResult(int format, String text, String rawText, byte[] bytes, Point[] points, int contentType, ParcelableRecord parcelableRecord, EmailRecord emailRecord, PhoneRecord phoneRecord, SmsRecord smsRecord, StringPairParcelable stringPair, WifiRecord wifiRecord, GeoRecord geoRecord, EventRecord eventRecord, LicenseRecord licenseRecord) {
        this.format = format;
        this.text = text;
        this.rawText = rawText;
        this.bytes = bytes;
        this.points = points;
        this.contentType = contentType;
        this.parcelableRecord = parcelableRecord;
        this.emailRecord = emailRecord;
        this.phoneRecord = phoneRecord;
        this.smsRecord = smsRecord;
        this.stringPair = stringPair;
        this.wifiRecord = wifiRecord;
        this.geoRecord = geoRecord;
        this.eventRecord = eventRecord;
        this.licenseRecord = licenseRecord;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field is written as a numbered entry inside one object header.
        int header = rh.ge_2.i(parcel, 20293);
        // Int fields take a k call followed by a plain writeInt, while the other fields each go
        // through a single call; keep each pair together and in this order.
        rh.ge_2.k(parcel, 1, 4);
        parcel.writeInt(this.format);
        rh.ge_2.e(parcel, 2, this.text);
        rh.ge_2.e(parcel, 3, this.rawText);
        rh.ge_2.b(parcel, 4, this.bytes);
        rh.ge_2.g(parcel, 5, this.points, flags);
        rh.ge_2.k(parcel, 6, 4);
        parcel.writeInt(this.contentType);
        // Entry numbers run from 1 to 15 in field order; renumbering or reordering them changes
        // the layout the reader has to decode.
        rh.ge_2.d(parcel, 7, this.parcelableRecord, flags);
        rh.ge_2.d(parcel, 8, this.emailRecord, flags);
        rh.ge_2.d(parcel, 9, this.phoneRecord, flags);
        rh.ge_2.d(parcel, 10, this.smsRecord, flags);
        rh.ge_2.d(parcel, 11, this.stringPair, flags);
        rh.ge_2.d(parcel, 12, this.wifiRecord, flags);
        rh.ge_2.d(parcel, 13, this.geoRecord, flags);
        rh.ge_2.d(parcel, 14, this.eventRecord, flags);
        rh.ge_2.d(parcel, 15, this.licenseRecord, flags);
        // Must run after the last entry and is passed the value that i returned at the start.
        rh.ge_2.j(parcel, header);
    }
}
