package app.core6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.flow2.ConnectionState;
import app.flow2.StateFlowFactory;
import strings.StringDecoder;

/**
 * Copies the boolean extra of each broadcast into enabledState. A null intent or a missing extra
 * counts as false.
 */
public final class WifiStateReceiver extends BroadcastReceiver {
    public static final WifiStateReceiver instance = new WifiStateReceiver();
    public static final ConnectionState enabledState = StateFlowFactory.create(Boolean.FALSE);

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object value;
        ConnectionState connectionState = enabledState;
        boolean booleanExtra = intent != null ? intent.getBooleanExtra(StringDecoder.decode(-1162778674187903L), false) : false;
        // Retries until compare-and-set succeeds, so a concurrent writer cannot overwrite a newer
        // value. The latest broadcast wins.
        do {
            value = connectionState.getValue();
            ((Boolean) value).booleanValue();
        } while (!connectionState.compareAndSet(value, Boolean.valueOf(booleanExtra)));
    }
}
