package app.upload

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.core6.PermissionController
import app.core6.PermissionState
import app.permissions.NavigateToScreen
import app.permissions.ViewfinderState
import app.permissions.ViewfinderViewModel
import app.resources.Res
import app.resources.biometricPromptCancel
import app.resources.conferenceCamera
import app.resources.generalRetry
import app.resources.notificationPermissionConfirm
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import org.jetbrains.compose.resources.stringResource

// The scanner screen's pieces that PermissionsScreen calls and no file declares, written small from it.

/** The scanner's markers in the view model's events: the disclosure was accepted, or the user leaves. */
object PermissionRequest
object LeaveScanner

/** The platform locals PermissionsScreen reads (`l`: haptic feedback). */
internal object PlatformLocals {
    val l = LocalHapticFeedback
}

internal val ViewfinderViewModel.uiState get() = state

internal fun ViewfinderViewModel.dispatcher(event: ScannerEvent) = onEvent(event)

internal fun ViewfinderViewModel.onBack() = _events.tryEmit(LeaveScanner)

internal fun ViewfinderViewModel.onDisclosureAccepted() = _events.tryEmit(PermissionRequest)

internal suspend fun PermissionController.requestPermissions() = requestPermission()

/** Reports each change of the permission's state (not the state at the start, which the view model reads itself). */
internal suspend fun resolvePermissions(controller: PermissionController, showDisclosure: MutableState<Boolean>, report: (PermissionState) -> Unit) {
    controller.state.drop(1).collect {
        showDisclosure.value = it != PermissionState.Granted
        report(it)
    }
}

/** Once the camera looks for a code, the step is felt as a confirmation (as UploadStatusEffect does for HoldForDetection). */
internal fun onStepChanged(state: ViewfinderState, feedback: HapticFeedback) {
    if (state.step != NavigateToScreen.Pending) feedback.performHapticFeedback(HapticFeedbackType.Confirm)
}

/**
 * The scanner's body: its texts per step (ContentLambda kind 1: the instructions once the camera is
 * ready), the server's message for a refused code with Retry, and the host for messages.
 */
@Composable
internal fun ScannerContent(state: State<ViewfinderState>, screen: ViewfinderViewModel, hostState: SnackbarHostState) {
    val items = remember { mutableStateOf<List<*>>(emptyList<Any>()) }.apply { value = state.value.instructions }
    val details = remember { mutableStateOf<Any?>(null) }.apply { value = state.value }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        ContentLambda(items, details, 1).invoke(null, state.value.step, currentComposer, 0)
        state.value.serverSuppliedErrorMessage?.let {
            Text(it)
            Button(onClick = { screen.restartViewfinder() }) { Text(stringResource(Res.string.generalRetry)) }
        }
        SnackbarHost(hostState)
    }
}

@Composable
internal fun DisclosureHeader() = Text(stringResource(Res.string.conferenceCamera))

/** No text of the camera disclosure is known (its string is hidden); the header says what is asked. */
@Composable
internal fun DisclosureContent() = Unit

@Composable
internal fun DisclosurePositiveButton() = Text(stringResource(Res.string.notificationPermissionConfirm))

/** Closing the disclosure leaves the scanner. */
@Composable
internal fun DisclosureCloseLabel(screenManager: ViewfinderViewModel) =
    androidx.compose.material3.TextButton(onClick = { screenManager.onBack() }) { Text(stringResource(Res.string.biometricPromptCancel)) }

/** The camera permission as a [PermissionController]: asked through the activity's result launcher. */
@Composable
internal fun rememberCameraPermission(): PermissionController {
    val context = LocalContext.current
    val controller = remember { CameraPermission(context) }
    controller.launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { controller.answer() }
    return controller
}

internal class CameraPermission(private val context: Context) : PermissionController {
    override val state = MutableStateFlow(current())
    var launcher: ActivityResultLauncher<String>? = null
    private var answer: CompletableDeferred<Unit>? = null

    private fun current() =
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) PermissionState.Granted else PermissionState.Denied

    fun answer() {
        state.value = current()
        answer?.complete(Unit)
    }

    override suspend fun requestPermission() {
        val waiting = CompletableDeferred<Unit>().also { answer = it }
        launcher?.launch(Manifest.permission.CAMERA)
        waiting.await()
    }
}
