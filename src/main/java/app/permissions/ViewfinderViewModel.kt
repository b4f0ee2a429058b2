package app.permissions

import android.app.Application

import androidx.lifecycle.viewModelScope

import app.camera.CameraAccess as TaggedDispatcher

import app.contract.EventSink

import app.core6.AppViewModel
import hotspot.PermissionResult as PermissionStatus
import app.core6.RecorderConfig
import app.core6.RecordingMode
import app.core6.VideoRecorder

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import app.jobs.TaskContinuation

import kotlinx.coroutines.Dispatchers as BackgroundDispatcher

import app.shared.helpers.ObjectHolder

import app.upload.ScannerEvent as ViewfinderAction

import strings.StringDecoder

/**
 * ViewModel for the viewfinder screen.
 *
 * Shows the camera permission disclosure while the permission is not available and,
 * once it is, publishes a [VideoRecorder] for visual code scanning.
 */
class ViewfinderViewModel(
    app: Application,
    val cameraSource: ObjectHolder,
    private val cameraStatus: TaggedDispatcher,
) : AppViewModel(app), EventSink<ViewfinderAction> {

    // ── State ─────────────────────────────────────────────────────────────────

    val _state = MutableStateFlow(
        ViewfinderState(null, false, emptyList(), null, NavigateToScreen.Pending)
    )
    override val state = _state.asStateFlow()

    val _events = MutableSharedFlow<Any?>(0, 2)
    override val events = _events.asSharedFlow()

    // ── Navigation events ─────────────────────────────────────────────────────

    /**
     * Recorder for the QR scanner; set once camera permission is available.
     */
    internal val cameraRecorder = MutableStateFlow<VideoRecorder?>(null)

    // ── Private ───────────────────────────────────────────────────────────────

    private var quickActions: Job? = null
    private var activityRefresh: Job? = null

    init {
        // Both startup coroutines run in viewModelScope, so they are cancelled together with the
        // ViewModel.
        viewModelScope.launch(block = TaskContinuation(this, null, 3))
        viewModelScope.launch(block = AttendanceRecordSerializer(this, null, 0))
    }

    // ── Event emitter ─────────────────────────────────────────────────────────

    override fun onEvent(event: ViewfinderAction) {

        StringDecoder.decode(-184608462458495L)
        // Each event is handled in its own coroutine, and onEvent returns without waiting for it.
        viewModelScope.launch(block = TaskContinuation(event, this, null, 4))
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
            _state.value = _state.value.copy(showPermissionDisclosure = true)
            return
        }

        // The step is set to Ready before the recorder is published.
        _state.value = _state.value.copy(
            showPermissionDisclosure = false,
            step = NavigateToScreen.Ready
        )

        // A new recorder is built on every refresh that finds permission available, and it
        // replaces the previous one in cameraRecorder.
        val recorder = VideoRecorder(application, cameraStatus, RecorderConfig.Back, RecordingMode.VisualCode)
        cameraRecorder.value = recorder

        restartViewfinder()
    }

    fun restartViewfinder() {
        // The previous job is cancelled first so that at most one viewfinder job started here is
        // active. The new job runs on BackgroundDispatcher.
        activityRefresh?.cancel(null)
        val scope = viewModelScope
        activityRefresh = scope.launch(
            BackgroundDispatcher.Default,
            block = TaskContinuation(this, null, 5)
        )
    }
}
