package app.checkin

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.auth.ChallengeSession
import app.auth.VerifiedResult
import app.core6.PermissionState
import app.permissions.ViewfinderViewModel
import app.recording.RecordPhase
import app.recording.RecordingViewModel
import app.resources.Res
import app.resources.conferenceCamera
import app.resources.generalRetry
import app.upload.OnPermissionsStateUpdated
import app.upload.LeaveScanner
import app.upload.PermissionsScreen
import app.upload.Scanned
import app.upload.rememberCameraPermission
import kotlinx.coroutines.flow.MutableStateFlow
import org.jetbrains.compose.resources.stringResource

/**
 * The QR challenge: the first commit's scanner screen (app/upload/PermissionsScreen.kt: the
 * workplace's instructions, the server's message for a refused code with Retry, and, without the
 * camera permission, its disclosure) over the camera, whose frames go to the view model's analyzer.
 * [onDone] runs once the code passed or the user leaves; leaving before a pass drops the session.
 */
@Composable
fun QrChallengeScreen(viewModel: ViewfinderViewModel, @Suppress("UNUSED_PARAMETER") instructions: List<String>, onDone: () -> Unit) {
    val recorder by viewModel.cameraRecorder.collectAsState()
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    LaunchedEffect(viewModel) {
        viewModel.events.collect { if (it is Scanned || it === LeaveScanner) onDone() }
    }
    DisposableEffect(viewModel) {
        onDispose {
            @Suppress("UNCHECKED_CAST")
            val sessions = viewModel.cameraSource.sixth as MutableStateFlow<Any?>
            if ((sessions.value as? ChallengeSession)?.getChallenge()?.getBody() !is VerifiedResult) sessions.value = null
        }
    }
    val analysis = recorder?.videoCapture
    if (analysis != null) {
        LaunchedEffect(analysis) {
            ProcessCameraProvider.awaitInstance(context).bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, analysis)
        }
        DisposableEffect(analysis) {
            onDispose { analysis.clearAnalyzer() }
        }
    }
    PermissionsScreen(viewModel, rememberCameraPermission())
}

/**
 * The selfie challenge in its plainest form until the first commit's recording screen
 * (app/recording) compiles: the challenge's statement, the front camera (recorded, its frames
 * sampled for faces), the recording's progress and the samples taken, the server's message for a
 * refusal with Retry, and, without the camera permission, a button that asks for it. [onDone] runs
 * once the selfie passed; back leaves it first and drops the session.
 */
@Composable
fun SelfieChallengeScreen(viewModel: RecordingViewModel, onDone: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val recorder by viewModel.recorder.collectAsState()
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onEvent(OnPermissionsStateUpdated(if (granted) PermissionState.Granted else PermissionState.Denied))
    }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { if (it === RecordingViewModel.Done) onDone() }
    }
    BackHandler {
        @Suppress("UNCHECKED_CAST")
        (viewModel.holder.sixth as MutableStateFlow<Any?>).value = null
        onDone()
    }
    val video = recorder
    if (video != null) {
        LaunchedEffect(video) {
            ProcessCameraProvider.awaitInstance(context).bindToLifecycle(owner, CameraSelector.DEFAULT_FRONT_CAMERA, video.videoCapture, video.recorder)
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(state.statement)
        if (state.phase == RecordPhase.Pending && video == null) {
            Button(onClick = { permission.launch(Manifest.permission.CAMERA) }) { Text(stringResource(Res.string.conferenceCamera)) }
        }
        if (state.phase == RecordPhase.Recording || state.phase == RecordPhase.Uploading) {
            LinearProgressIndicator(progress = { state.seconds.toFloat() / state.maxSeconds })
            Text("${state.seconds} / ${state.maxSeconds} s · ${state.samples}")
        }
        if (state.failed) {
            state.serverSuppliedErrorMessage?.let { Text(it) }
            Button(onClick = { viewModel.onEvent(RecordPhase.Ready) }) { Text(stringResource(Res.string.generalRetry)) }
        }
    }
}
