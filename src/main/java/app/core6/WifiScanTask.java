/*
 * Coroutine body that scans for Wi-Fi networks while holding the scanner's mutex, and returns the
 * found hotspots or an empty list. After taking the lock, it checks the scanner's permission
 * status and looks up WifiManager from the Application. Either check failing returns an empty
 * list. Otherwise it resets WifiStateReceiver's shared flag to false and runs scanNetworks inside
 * withTimeout, using startMillis as the limit. Locals are copied into fields before each
 * suspension, so the resumed call can restore them. Every return and every failure unlocks the
 * mutex.
 */
package app.core6;

import android.net.wifi.WifiManager;
import app.function.BinaryFunction;
import hotspot.PermissionResult;
import ir.renvaro.hamahangg.Application;
import java.util.List;
import app.registry.CoroutineResultHelper;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;
import strings.StringDecoder;

public final class WifiScanTask extends SuspendLambda implements BinaryFunction {
    /**
     * Used as the timeout limit passed to withTimeout, in milliseconds.
     */
    public final long startMillis;
    public long timeoutMillis;
    /**
     * The mutex held by this run. It is kept in a field so the resumed call unlocks the same one.
     */
    public Mutex lock;
    public wifi.WifiScanner locker;
    public int label;
    /**
     * The scanner given at construction. create passes it, along with startMillis, into every new
     * instance.
     */
    public final wifi.WifiScanner holder;
    public WifiManager wifiManager;

    public WifiScanTask(wifi.WifiScanner wifiScanner, long j, Continuation continuation) {
        super(2, continuation);
        this.holder = wifiScanner;
        this.startMillis = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invoke builds a fresh instance through create and starts it with Unit, so every run
        // has its own state machine.
        return ((WifiScanTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WifiScanTask(this.holder, this.startMillis, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Labels: 0 means a fresh start, 1 means resumed after the lock, 2 restores the saved
            // scanner, manager and timeout and then starts the scan, and 3 means resumed with the
            // scan's result. Any other value throws IllegalStateException.
            int state = this.label;
            Mutex owner;
            List scanResults;
            done: {
                Throwable failure;
                failed: {
                    scanned: {
                        wifi.WifiScanner scanner;
                        WifiManager manager;
                        long timeout;
                        prepared: {
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            throw new IllegalStateException(StringDecoder.decode(-1163255415557759L));
                                        }
                                        owner = this.lock;
                                        try {
                                            // Resuming from the scan: a failure jumps to failed,
                                            // which unlocks and rethrows.
                                            CoroutineResultHelper.throwOnFailure(obj);
                                            break scanned;
                                        } catch (Throwable th) {
                                            failure = th;
                                            break failed;
                                        }
                                    }
                                    timeout = this.timeoutMillis;
                                    manager = this.wifiManager;
                                    scanner = this.locker;
                                    owner = this.lock;
                                    try {
                                        CoroutineResultHelper.throwOnFailure(obj);
                                        break prepared;
                                    } catch (Throwable th) {
                                        failure = th;
                                        break failed;
                                    }
                                }
                                timeout = this.timeoutMillis;
                                scanner = this.locker;
                                owner = this.lock;
                                CoroutineResultHelper.throwOnFailure(obj);
                            } else {
                                CoroutineResultHelper.throwOnFailure(obj);
                                scanner = this.holder;
                                // The lock comes from the scanner itself, so all runs on the same
                                // scanner are serialized.
                                Mutex coroutineMutex = (Mutex) scanner.helper;
                                owner = coroutineMutex;
                                this.lock = owner;
                                this.locker = scanner;
                                timeout = this.startMillis;
                                this.timeoutMillis = timeout;
                                this.label = 1;
                                // If the mutex is free, it is taken without suspending and the run
                                // continues in this call.
                                if (coroutineMutex.lock(null, this) == suspended) {
                                    return suspended;
                                }
                            }
                            PermissionResult status;
                            PermissionResult available;
                            try {
                                // Kept inside try, so an exception here still reaches failed and
                                // releases the lock.
                                status = scanner.getPermissionStatus();
                                available = PermissionResult.Available;
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                            // The default result. Both early exits below return this empty list,
                            // after unlocking.
                            scanResults = CollectionsKt.emptyList();
                            if (status != available) {
                                break done;
                            }
                            try {
                                // getSystemService returns null when the service is not available,
                                // and the run then ends with an empty list.
                                manager = ((Application) scanner.target).getSystemService(WifiManager.class);
                                if (manager == null) {
                                    break done;
                                }
                                this.lock = owner;
                                this.locker = scanner;
                                this.wifiManager = manager;
                                this.timeoutMillis = timeout;
                                this.label = 2;
                                MutableStateFlow connectionState = WifiStateReceiver.enabledState;
                                Boolean disabled = Boolean.FALSE;
                                // The flag that WifiStateReceiver updates is reset to false before
                                // the scan starts.
                                connectionState.setValue(disabled);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        }
                        try {
                            // The scan and its results (the scanner's scanNetworks).
                            wifi.WifiScanner source = scanner;
                            WifiManager scanned = manager;
                            Function2<CoroutineScope, Continuation<? super List<WifiHotspotInfo>>, Object> multiTaskCoroutine = (scope, scan) -> source.scanNetworks(scanned, scan);
                            this.lock = owner;
                            // The scanner and manager references are dropped from the frame before
                            // suspending, since only the mutex is needed afterwards.
                            this.locker = null;
                            this.wifiManager = null;
                            this.label = 3;
                            // A non-positive timeout fails at once without starting the scan.
                            // That failure still releases the mutex.
                            obj = TimeoutKt.withTimeout(timeout, multiTaskCoroutine, this);
                            if (obj == suspended) {
                                return suspended;
                            }
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                    }
                    try {
                        // A result that is not a List throws ClassCastException, which still
                        // reaches the unlock on the failure path.
                        scanResults = (List) obj;
                        break done;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                // Failure path: unlocks first, then rethrows the captured error.
                owner.unlock(null);
                throw failure;
            }
            // Success path: unlocks, then returns the scan results, or the empty list from an
            // early exit.
            owner.unlock(null);
            return scanResults;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked exceptions included.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes the cast, so the throwable propagates as is.
        throw (T) thrown;
    }
}
