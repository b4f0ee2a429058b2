/*
 * Client binder proxy that asks a remote service to create a barcode detector. newBarcodeDetector
 * writes the wrapper binder and the options into a request parcel, passes it with code 1 to the
 * inherited transact, and turns the returned binder into a NativeBarcodeDetector, or null when the
 * reply carries none.
 */
package app.registry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.binder.BinderBase;
import app.dynamic.ObjectWrapper;

public final class NativeBarcodeDetectorProxy extends BinderBase implements NativeBarcodeDetectorService {
    public final NativeBarcodeDetector newBarcodeDetector(ObjectWrapper wrapper, DetectorOptions detectorOptions) {
        Parcel createParcel = createParcel();
        int i = LoaderHolder.ZERO;
        createParcel.writeStrongBinder(wrapper);
        createParcel.writeInt(1);
        detectorOptions.writeToParcel(createParcel, 0);
        Parcel transact = transact(createParcel, 1);
        IBinder strongBinder = transact.readStrongBinder();
        NativeBarcodeDetector queryLocalInterface = null;
        // queryLocalInterface returns the object itself when the binder lives in this process;
        // otherwise the binder is wrapped in a new proxy with the same descriptor.
        if (strongBinder != null) {
            IInterface queryLocalInterface2 = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface2 instanceof NativeBarcodeDetector) {
                queryLocalInterface = (NativeBarcodeDetector) queryLocalInterface2;
            } else {
                queryLocalInterface = new NativeBarcodeDetector(strongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 3);
            }
        }
        // The reply is recycled only after its binder has been read out.
        transact.recycle();
        return queryLocalInterface;
    }

    public NativeBarcodeDetectorProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
