package app.core6

import android.content.Intent
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dialog.DialogHelper
import ir.renvaro.hamahangg.MainActivity
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * [PermissionController] backed by [MainActivity].
 */
class PermissionController2(
    val activity: MainActivity,
) : PermissionController {
    val helper = DialogHelper(activity, 6)

    /**
     * Serialises requestPermission, so only one request or activity launch runs at a time.
     */
    private val mutex = Mutex()

    /**
     * Below API 33 the state starts as Granted; from 33 on it starts as Denied until the activity
     * reports otherwise.
     */
    val permissionState = MutableStateFlow(
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> PermissionState.Granted
            else -> PermissionState.Denied
        },
    )

    init {
        // Each time the activity reaches RESUMED the state is read again; the loop is tied to the
        // activity's lifecycleScope and stops when that scope ends.
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Below API 33 the state is not written and keeps its value. Otherwise it is
                // Granted only when every entry is Granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionState.value = if (helper.checkAll(PERMISSIONS).all { it == PermissionState.Granted }) {
                        PermissionState.Granted
                    } else {
                        PermissionState.Denied
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalTime::class)
    override suspend fun requestPermission() {
        mutex.withLock {
            // Nothing is requested below API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // In the DeniedForever state, an activity is started instead of a request, and
                // this returns without waiting for a result.
                if (permissionState.value == PermissionState.DeniedForever) {
                    activity.startActivity(
                        Intent(strings.StringDecoder.decode(-1142850025934463L))
                            .putExtra(
                                strings.StringDecoder.decode(-1143034709528191L),
                                activity.packageName
                            )
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                } else {
                    // Suspends until the callback resumes cont, and the mutex stays held for that
                    // whole time.
                    suspendCoroutine<Unit> { cont ->
                        val requestTime = Clock.System.now().toEpochMilliseconds()
                        helper.request(
                            PERMISSIONS,
                            PermissionResultHandler(requestTime, this@PermissionController2, cont, 3),
                        )
                    }
                }
            }
        }
    }

    override val state: StateFlow<PermissionState>
        get() = permissionState

    companion object {
        @JvmField val PERMISSIONS = listOf(
            strings.StringDecoder.decode(-1104092241055359L)
        )
    }
}

/**
 * Builds the activity's [PermissionController] for the permission in [PermissionController2].
 */
fun PermissionController(activity: MainActivity): PermissionController = PermissionController2(activity)
