/*
 * Suspending lambda that reads the device's cell info while holding the provider's store mutex,
 * and returns it as a list or as an empty list. invokeSuspend is a state machine on label: state 0
 * starts and locks the mutex, state 1 resumes after a suspended lock, and state 2 resumes after
 * the timed lookup. With the lock held, it asks requestCellInfo for the cells through the
 * TelephonyManager, bounded by timeoutMillis through withTimeoutOrNull. Errors inside the guarded
 * steps unlock the mutex before rethrowing, and the normal exit unlocks it before returning.
 */
package app.core6;

import android.os.Build;
import android.telephony.TelephonyManager;
import strings.StringDecoder;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.sync.Mutex;

public final class TelephonyCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Mutex saved across suspensions so that the resumed call can still unlock it.
     */
    public Mutex owner;
    /**
     * Provider saved across the lock suspension. It is cleared before the timed lookup.
     */
    public CellInfoProvider provider;
    /**
     * Timeout copied into the object so that state 1 can restore it after the lock.
     */
    public long savedTimeout;
    public int label;
    public final CellInfoProvider source;
    public final long timeoutMillis;

    public TelephonyCollector(CellInfoProvider cellInfoProvider, long timeoutMillis, Continuation continuation) {
        super(2, continuation);
        this.source = cellInfoProvider;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call builds a fresh instance bound to the given continuation and starts it with
        // Unit, so calls never share a state machine.
        return ((TelephonyCollector) create(coroutineScope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Copies only the constructor inputs. Saved state and label start empty.
        return new TelephonyCollector(source, timeoutMillis, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        List cells = CollectionsKt.emptyList();
        Mutex mutex;
        finished: {
            received: {
                long currentDelay;
                CellInfoProvider currentProvider;
                if (label != 0) {
                    // Any label other than 0, 1 or 2 means an invalid resume and throws
                    // IllegalStateException.
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode(-1117891970977407L));
                        }
                        // State 2: the lookup has ended. A failed result unlocks and rethrows; a
                        // success jumps to reading the list.
                        mutex = this.owner;
                        try {
                            ResultKt.throwOnFailure(result);
                            break received;
                        } catch (Throwable error) {
                            mutex.unlock(null);
                            throw error;
                        }
                    }
                    // State 1: the lock was acquired while suspended, so the saved timeout,
                    // provider and mutex are restored.
                    currentDelay = this.savedTimeout;
                    currentProvider = this.provider;
                    mutex = this.owner;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    currentProvider = source;
                    Mutex coroutineMutex = currentProvider.getStore();
                    mutex = coroutineMutex;
                    // The mutex, provider and timeout are saved before locking, because the lock
                    // may suspend and resume at state 1.
                    this.owner = mutex;
                    this.provider = currentProvider;
                    currentDelay = timeoutMillis;
                    this.savedTimeout = currentDelay;
                    // If lock returns without suspending, execution falls through with the mutex
                    // already held.
                    this.label = 1;
                    if (coroutineMutex.lock(null, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Object outcome;
                try {
                    // getSystemService may give null. The lookup lambda turns that into a null
                    // result.
                    TelephonyManager telephonyManager = currentProvider.getApplication().getSystemService(TelephonyManager.class);
                    // Cell info requests need API level 29 or higher; older devices get the empty list.
                    if (Build.VERSION.SDK_INT < 29) {
                        break finished;
                    }
                    StringDecoder.decode(-1117801776664191L);
                                        // The timed lookup (a null TelephonyManager gives null).
                    CellInfoProvider reader = currentProvider;
                    Function2<CoroutineScope, Continuation<? super List<?>>, Object> multiTaskCoroutine = (scope, lookup) -> telephonyManager == null ? null : reader.requestCellInfo(telephonyManager, lookup);
                    this.owner = mutex;
                    this.provider = null;
                    // label is set to 2 before the timed call, so a suspended lookup resumes in
                    // state 2.
                    this.label = 2;
                    // Returns null if currentDelay passes first. Example: with timeoutMillis 5000
                    // and no answer within 5000 ms, the result stays the empty list.
                    outcome = TimeoutKt.withTimeoutOrNull(currentDelay, multiTaskCoroutine, this);
                } catch (Throwable error) {
                    mutex.unlock(null);
                    throw error;
                }
                // Suspending here keeps the mutex held. State 2 releases it when it finishes.
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
                result = outcome;
            }
            try {
                List list = (List) result;
                StringDecoder.decode(-1117831841435263L);
                // A null list, from a timeout or a missing TelephonyManager, keeps the empty
                // default.
                if (list != null) {
                    cells = list;
                }
            } catch (Throwable error) {
                mutex.unlock(null);
                throw error;
            }
        }
        try {
            StringDecoder.decode(-1117861906206335L);
                    } catch (Throwable error) {
            mutex.unlock(null);
            throw error;
        }
        // The single normal-exit unlock, also reached by the API-level-below-29 path with the
        // empty list.
        mutex.unlock(null);
        return cells;
    }
}
