/*
 * Broadcast receiver with one shared instance. It copies a boolean extra from each received intent
 * into the shared enabledState flow, which starts at false. A null intent, or an intent without
 * the extra, writes false.
 */
package app.core6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import strings.StringDecoder;

public final class WifiStateReceiver extends BroadcastReceiver {
    public static final WifiStateReceiver instance = new WifiStateReceiver();
    public static final MutableStateFlow enabledState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object value;
        MutableStateFlow connectionState = enabledState;
        boolean booleanExtra = intent != null ? intent.getBooleanExtra(StringDecoder.decode(-1162778674187903L), false) : false;
        // Retries until compareAndSet succeeds. The value read is not used to compute the new one,
        // so the loop ends with the flag set to the extra's value.
        do {
            value = connectionState.getValue();
            ((Boolean) value).booleanValue();
        } while (!connectionState.compareAndSet(value, Boolean.valueOf(booleanExtra)));
    }
}
