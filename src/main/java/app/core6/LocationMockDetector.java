/*
 * Combines the application context, a location settings source and a fused location client to
 * answer two questions. The first is whether a given Location fix is mocked. The second is whether
 * location can be used at all, which depends on the permission and then on the settings flag. The
 * constructor also creates a state flow and a single-thread executor for the detector's own use.
 */
package app.core6;

import android.location.Location;
import android.os.Build;
import ir.renvaro.hamahangg.Application;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import strings.StringDecoder;

public final class LocationMockDetector implements UpdateCallback {
    public final Application application;
    public final LocationStatusImpl settings;
    public final FusedLocationProviderClient client;
    public final MutableStateFlow mockState;
    public final ExecutorService executor;

    public LocationMockDetector(Application application, LocationStatusImpl locationStatusImpl) {
        StringDecoder.decode(-1099213158207103L);
        StringDecoder.decode(-1099260402847359L);
        this.application = application;
        this.settings = locationStatusImpl;
        FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(application);
        StringDecoder.decode(-1099406431735423L);
        this.client = locationClient;
        // Starts at null until a value is published.
        this.mockState = StateFlowKt.MutableStateFlow(null);
        // Runs submitted tasks one at a time, in the order they were submitted.
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static final boolean isMock(LocationMockDetector detector, Location location) {
        // Location.isMock exists only from API 31. Older releases fall back to isFromMockProvider.
        if (Build.VERSION.SDK_INT >= 31) {
            return location.isMock();
        }
        return location.isFromMockProvider();
    }

    public final LocationAvailability getAvailability() {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the decoded permission is
        // held. Any other result gives NotPermitted.
        if (ContextCompat.checkSelfPermission(this.application, StringDecoder.decode(-1099754324086399L)) == 0) {
            // With the permission held, a false settings flag gives NotEnabled and true gives
            // Available. A null flag value would throw NullPointerException when unboxed.
            return !((Boolean) this.settings.getLocationState().getValue()).booleanValue() ? LocationAvailability.NotEnabled : LocationAvailability.Available;
        }
        return LocationAvailability.NotPermitted;
    }
}
