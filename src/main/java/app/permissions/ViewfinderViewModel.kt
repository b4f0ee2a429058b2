package app.permissions

import android.app.Application

import androidx.lifecycle.viewModelScope

import app.common.TaggedDispatcher

import app.contract.EventSink

import app.core6.AppViewModel
import app.core6.PermissionStatus
import app.core6.RecorderConfig
import app.core6.RecordingMode
import app.core6.VideoRecorder

import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherSet
import app.coroutines.Job

import app.flow2.StateFlowFactory

import app.jobs.TaskContinuation

import app.scheduling.BackgroundDispatcher

import app.shared.helpers.ObjectHolder

import strings.StringDecoder

/**
 * ViewModel for the viewfinder screen.
 *
 * Shows the camera permission disclosure while the permission is not available and,
 * once it is, publishes a [VideoRecorder] for visual code scanning.
 */
class ViewfinderViewModel(
    app: Application,
    private val cameraSource: ObjectHolder,
    private val cameraStatus: TaggedDispatcher,
) : AppViewModel(app), EventSink<ViewfinderAction> {

    // ── State ─────────────────────────────────────────────────────────────────

    private val _state = StateFlowFactory.mutableState(
        ViewfinderState(null, false, emptyList(), null, NavigateToScreen.Pending)
    )
    override val state = StateFlowFactory.asReadOnly(_state)

    private val _events = StateFlowFactory.mutableShared(0, 2, null, 5)
    override val events = StateFlowFactory.asReadOnlyShared(_events)

    // ── Navigation events ─────────────────────────────────────────────────────

    /**
     * Recorder for the QR scanner; set once camera permission is available.
     */
    val cameraRecorder = StateFlowFactory.mutableState<VideoRecorder?>(null)

    // ── Private ───────────────────────────────────────────────────────────────

    private var quickActions: Job? = null
    private var activityRefresh: Job? = null

    init {
        val executionOrder = ArrayList<Any?>()
        // Both startup coroutines run in viewModelScope, so they are cancelled together with the
        // ViewModel.
        CoroutineLauncher.launch(
            viewModelScope,
            null,
            null,
            TaskContinuation(this, null, 3),
            3)
        CoroutineLauncher.launch(
            viewModelScope,
            null,
            null,
            AttendanceRecordSerializer(this, null, 0),
            3)
    }

    // ── Event emitter ─────────────────────────────────────────────────────────

    override fun onEvent(event: ViewfinderAction) {

        StringDecoder.decode(-184608462458495L)
        // Each event is handled in its own coroutine, and onEvent returns without waiting for it.
        CoroutineLauncher.launch(viewModelScope, null,
            null, TaskContinuation(event, this, null, 4), 3)
    }

    // ── Private ───────────────────────────────────────────────────────────────

    /**
     * Refreshes the screen state based on the current camera permission status.
     *
     * - If permission is [PermissionStatus.Available] → ready to show the scanner.
     * - Otherwise → show the permission disclosure UI.
     */
    suspend fun refreshState() {
        val status = cameraStatus.permissionStatus()

        // Any status other than Available keeps the disclosure visible. The step stays unchanged
        // and no recorder is created.
        if (status != PermissionStatus.Available) {
            _state.updateState(
                null,
                _state.value.copy(showPermissionDisclosure = true)
            )
            return
        }

        // The step is set to Ready before the recorder is published.
        _state.updateState(null,
            _state.value.copy(
                showPermissionDisclosure = false,
                step = NavigateToScreen.Ready
            )
        )

        // A new recorder is built on every refresh that finds permission available, and it
        // replaces the previous one in cameraRecorder.
        val recorder = VideoRecorder(application, cameraStatus, RecorderConfig.Back, RecordingMode.VisualCode)
        cameraRecorder.updateState(null, recorder)

        restartViewfinder()
    }

    fun restartViewfinder() {
        // The previous job is cancelled first so that at most one viewfinder job started here is
        // active. The new job runs on BackgroundDispatcher.
        activityRefresh?.cancel(null)
        val scope = viewModelScope
        DispatcherSet.shared
        activityRefresh = CoroutineLauncher.launch(
            scope,
            BackgroundDispatcher.instance,
            null,
            TaskContinuation(this, null, 5), 2
        )
    }
}
