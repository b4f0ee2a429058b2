package core

import android.Manifest
import androidx.lifecycle.lifecycleScope
import app.core6.PermissionController
import app.core6.PermissionResultHandler
import app.core6.PermissionState
import app.core6.launchPackageIntent
import dialog.DialogHelper
import ir.renvaro.hamahangg.MainActivity
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import app.rtc.StateMachineCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * [PermissionController] for the location [permissions], bound to [activity]. The state starts
 * at Denied and is read again each time the activity resumes; requests run one at a time.
 */
class LocationStatus(
    val activity: MainActivity,
) : PermissionController {
    val helper = DialogHelper(activity, 6)

    private val mutex = Mutex()

    val permissionState = MutableStateFlow(PermissionState.Denied)

    init {
        // Reads the state again each time the activity resumes (StateMachineCoroutine kind 25).
        activity.lifecycleScope.launch(block = StateMachineCoroutine(this, null, 25) as suspend CoroutineScope.() -> Unit)
    }

    override val state: StateFlow<PermissionState>
        get() = permissionState

    /**
     * A permission denied for good cannot be asked for again, so the app settings open instead and
     * this returns at once; otherwise it waits for the user's answer with the lock held.
     */
    @OptIn(ExperimentalTime::class)
    override suspend fun requestPermission() {
        mutex.withLock {
            if (permissionState.value == PermissionState.DeniedForever) {
                activity.launchPackageIntent()
            } else {
                suspendCoroutine<Unit> { cont ->
                    val requestTime = Clock.System.now().toEpochMilliseconds()
                    helper.request(permissions, PermissionResultHandler(requestTime, this, cont, 1))
                }
            }
        }
    }

    companion object {
        @JvmField
        val permissions: List<String> = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }
}
