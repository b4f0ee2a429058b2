package app.core6;

import android.os.Build;
import android.telephony.TelephonyManager;
import app.background.MultiTaskCoroutine;
import strings.StringDecoder;
import java.util.List;

/**
 * Reads cell info while holding the provider's store, bounded by timeoutMillis, and calls g(null)
 * on it before every exit.
 */
public final class TelephonyCollector extends im.i_2 implements rm.e_2 {
    public sn.a_2 owner;
    public CellInfoProvider provider;
    public long savedTimeout;
    public int label;
    public final CellInfoProvider source;
    public final long timeoutMillis;

    public TelephonyCollector(CellInfoProvider cellInfoProvider, long timeoutMillis, gm.c_2 continuation) {
        super(2, continuation);
        this.source = cellInfoProvider;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        in.c0_2 coroutineScope = (in.c0_2) scope;
        return ((TelephonyCollector) p((gm.c_2) continuation, coroutineScope)).s(kotlin.Unit.INSTANCE);
    }

    @Override
    public final gm.c_2 p(gm.c_2 completion, Object scope) {
        return new TelephonyCollector(source, timeoutMillis, completion);
    }

    @Override
    public final Object s(Object result) {
        Object coroutineSingletons = hm.a_2.COROUTINE_SUSPENDED;
        int label = this.label;
        // This is the default result, returned when the SDK is below 29 or the lookup yields null.
        List cells = dm.t_2.a;
        sn.a_2 mutex;
        finished: {
            received: {
                long currentDelay;
                CellInfoProvider currentProvider;
                // Label 0 is a fresh start, 1 resumes after taking the store, and 2 resumes after
                // the timed lookup.
                if (label != 0) {
                    if (label != 1) {
                        // Any other label means the continuation was resumed in a state it never
                        // set.
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode(-1117891970977407L));
                        }
                        mutex = this.owner;
                        try {
                            yd.f1_2.b(result);
                            break received;
                        } catch (Throwable error) {
                            ((sn.c_2) mutex).g(null);
                            throw error;
                        }
                    }
                    currentDelay = this.savedTimeout;
                    currentProvider = this.provider;
                    mutex = this.owner;
                    yd.f1_2.b(result);
                } else {
                    yd.f1_2.b(result);
                    currentProvider = source;
                    sn.c_2 coroutineMutex = currentProvider.store;
                    mutex = coroutineMutex;
                    // State goes into fields before suspending, because locals are lost when s
                    // returns.
                    this.owner = mutex;
                    this.provider = currentProvider;
                    currentDelay = timeoutMillis;
                    this.savedTimeout = currentDelay;
                    this.label = 1;
                    // Taking the store may suspend, and if so execution comes back with label 1
                    // and the saved fields.
                    if (coroutineMutex.e(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Object outcome;
                try {
                    TelephonyManager telephonyManager = currentProvider.application.getSystemService(TelephonyManager.class);
                    // Cell info requests need API level 29 or higher; older devices get the empty list.
                    if (Build.VERSION.SDK_INT < 29) {
                        break finished;
                    }
                    StringDecoder.decode(-1117801776664191L);
                    ScreenHelpers.getStore().log();
                    MultiTaskCoroutine multiTaskCoroutine = new MultiTaskCoroutine(telephonyManager, currentProvider, null, 19);
                    this.owner = mutex;
                    // The provider is cleared before the second suspension because the label 2
                    // path never reads it.
                    this.provider = null;
                    this.label = 2;
                    outcome = in.g0_2.N(in.g0_2.J(currentDelay), multiTaskCoroutine, this);
                } catch (Throwable error) {
                    ((sn.c_2) mutex).g(null);
                    throw error;
                }
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
                result = outcome;
            }
            try {
                List list = (List) result;
                StringDecoder.decode(-1117831841435263L);
                ScreenHelpers.getStore().log();
                // A null lookup result keeps the empty default list.
                if (list != null) {
                    cells = list;
                }
            } catch (Throwable error) {
                ((sn.c_2) mutex).g(null);
                throw error;
            }
        }
        try {
            StringDecoder.decode(-1117861906206335L);
            ScreenHelpers.getStore().log();
        } catch (Throwable error) {
            ((sn.c_2) mutex).g(null);
            throw error;
        }
        ((sn.c_2) mutex).g(null);
        return cells;
    }
}
