/*
 * Handles the permission results of a pending request: it casts owner according to kind to reach
 * its activity and state flow, then scans for DeniedForever. When DeniedForever arrives within 450
 * ms of startTime, it also calls launchPackageIntent on the activity before recording the state.
 * The continuation is resumed at the end of every call, whatever the results, so the suspended
 * requester always continues.
 */
package app.core6

import core.LocationStatus
import ir.renvaro.hamahangg.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionResultHandler(
    val startTime: Long,
    val owner: PermissionController,
    val emitter: Continuation<Unit>,
    val kind: Int,
) : (List<PermissionState>) -> Unit {
    override fun invoke(t1: List<PermissionState>) {
        // A kind that does not match the owner's type makes the cast throw ClassCastException; any
        // value above 3 expects PermissionManager.
        when (kind) {
            0 -> {
                val owner = (owner as PermissionRequester)
                return handle(t1, owner.activity, owner.permissionState, PermissionState.DeniedForever)
            }
            1 -> {
                val owner = (owner as LocationStatus)
                return handle(t1, owner.activity, owner.permissionState, PermissionState.DeniedForever)
            }
            2 -> {
                val owner = (owner as SecondaryPermissionRequester)
                return handle(t1, owner.activity, owner.permissionState, PermissionState.DeniedForever)
            }
            3 -> {
                val owner = (owner as PermissionController2)
                return handle(t1, owner.activity, owner.permissionState, PermissionState.DeniedForever)
            }
            else -> {
                val owner = (owner as PermissionManager)
                return handle(t1, owner.activity, owner.state, PermissionState.DeniedForever)
            }
        }
    }

    /**
     * Example: with startTime 1000 and now 1300, the duration is 300 ms, which is below 450, so
     * launchPackageIntent runs. startTime must be epoch milliseconds from the same clock.
     */
    @OptIn(ExperimentalTime::class)
    private fun handle(t1: List<PermissionState>, context: MainActivity, _state: MutableStateFlow<PermissionState>, state: PermissionState) {
        val nowMillis = Clock.System.now().toEpochMilliseconds()
        t1.toString()
        if (t1.isNotEmpty()) {
            for (element in t1) {
                if (element == state) {
                    val requestDuration = nowMillis - startTime

                    if (requestDuration < 450L) { // Threshold for "instant fail"
                        context.launchPackageIntent()
                    }

                    // The flow changes only on DeniedForever, and other results leave its current
                    // value untouched.
                    _state.value = state
                    break // A single DeniedForever is enough to stop
                }
            }
        }

        // Runs for empty lists too, so an empty result still wakes the waiting coroutine.
        emitter.resume(Unit)
    }
}
