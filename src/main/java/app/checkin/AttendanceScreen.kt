package app.checkin

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.AttendanceStatus
import app.auth.QrChallenge
import app.auth.SelfieChallenge
import app.camera.CameraAccess
import app.recording.RecordingViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.model.QrScan
import app.function.TernaryFunction
import app.resources.Res
import app.resources.attendanceCheckIn
import app.resources.attendanceCheckOut
import app.resources.attendanceCheckedIn
import app.resources.attendanceCheckedOut
import app.resources.attendanceInvalidClientState
import app.resources.attendanceLocationOff
import app.resources.attendanceNoWorkplaces
import app.resources.attendanceTitle
import app.resources.historySeeAll
import app.setup.AppContainer
import navigation.Composables
import navigation.Environment
import routes.FilterRoute
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.viewinterop.AndroidView
import app.auth.WorkplaceInfo
import app.checkin.ui.ParticipantPlacer
import app.map.MapController
import app.map.MapReadyListener
import app.map.ViewLambda
import app.map.rememberMapState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.maplibre.android.MapLibre
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import java.text.DateFormat
import java.util.Date

/**
 * The attendance destination (the home's attendance card opens it): builds the check-in view model
 * over the container's attendance holder, location client, cells and Wi-Fi scanner, and shows [AttendanceScreen].
 */
class AttendanceDestination(private val store: AppContainer, private val host: Environment) : TernaryFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Composables.call(p2 as Composer) {
        val viewModel = viewModel { CheckInViewModel(store.mapSource, store.linkHandler, store.networkState, store.cacheInvalidator) }
        var selfie by remember { mutableStateOf(false) }
        // A QR step opens the graph's code route (QrScan) with the challenge's instructions; a selfie
        // step shows the selfie screen here (the graph has no route of its own for it).
        LaunchedEffect(viewModel) {
            viewModel.challenges.collect { if (it is QrChallenge) host.push(QrScan(it.instructions)) else if (it is SelfieChallenge) selfie = true }
        }
        if (selfie) {
            val recording = viewModel { RecordingViewModel(store.application, store.mapSource, CameraAccess(store.application)) }
            SelfieChallengeScreen(recording) { selfie = false }
        } else {
            AttendanceScreen(viewModel) { host.push(FilterRoute) }
        }
    }
}

/**
 * The attendance screen in its plainest form until the first commit's attendance composables
 * compile: the state from the server (its time and message), the workplace picker (title, code,
 * branch), the check-in or check-out button, the history button, and the view model's toasts.
 */
@Composable
fun AttendanceScreen(viewModel: CheckInViewModel, onHistory: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            val text = when (event) {
                is ShowServerSuppliedToast -> event.message
                is ShowPredefinedToast -> getString(
                    when (event.message) {
                        ToastMessage.CheckedIn -> Res.string.attendanceCheckedIn
                        ToastMessage.CheckedOut -> Res.string.attendanceCheckedOut
                        ToastMessage.InvalidClientState -> Res.string.attendanceInvalidClientState
                        ToastMessage.NoWorkplacesDefined -> Res.string.attendanceNoWorkplaces
                        ToastMessage.LocationUnavailable -> Res.string.attendanceLocationOff
                    }
                )
                else -> null
            }
            if (text != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
    val checkedIn = state.status == AttendanceStatus.CheckedIn
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(Res.string.attendanceTitle), style = MaterialTheme.typography.titleLarge)
        when (state.status) {
            AttendanceStatus.CheckedIn -> Text(stringResource(Res.string.attendanceCheckedIn))
            AttendanceStatus.CheckedOut, AttendanceStatus.AutoCheckedOut -> Text(stringResource(Res.string.attendanceCheckedOut))
            AttendanceStatus.Unknown -> {}
        }
        state.timestamp?.let { Text(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(it))) }
        state.message?.let { Text(it) }
        state.workplaces.forEachIndexed { index, workplace ->
            Row(
                Modifier.fillMaxWidth().selectable(index == state.selected) { viewModel.dispatchAction(OnWorkplaceSelected(index)) }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(index == state.selected, null)
                Column {
                    Text(workplace.title)
                    Text("${workplace.code} · ${workplace.branch}")
                }
            }
        }
        if (state.workplaces.isNotEmpty()) AttendanceMap(state.workplaces, state.selected)
        Button(
            onClick = { viewModel.dispatchAction(if (checkedIn) OnCheckOut else OnCheckIn) },
            enabled = !state.isSubmitting && state.workplaces.isNotEmpty(),
        ) {
            Text(stringResource(if (checkedIn) Res.string.attendanceCheckOut else Res.string.attendanceCheckIn))
        }
        // The history (FilterRoute, the graph's filter destination).
        Button(onClick = onHistory) { Text(stringResource(Res.string.historySeeAll)) }
    }
}

/**
 * The workplaces' map, a non-interactive MapLibre view, as the first commit's map pieces run it:
 * [MapReadyListener] hands the map to the controller, [ParticipantPlacer] (kind 1) puts a marker on
 * each workplace's place and moves the camera to the selected one, and `ViewLambda` kind 0 keeps the
 * controller's zoom while shown.
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun AttendanceMap(workplaces: List<WorkplaceInfo>, selected: Int) {
    val controller: MapController = rememberMapState(currentComposer)
    val map = remember { mutableStateOf<MapLibreMap?>(null) }
    AndroidView(
        factory = { context ->
            MapLibre.getInstance(context)
            MapView(context).also {
                it.onCreate(null)
                it.onStart()
                it.getMapAsync(MapReadyListener(false, it, controller, map))
            }
        },
        modifier = Modifier.fillMaxWidth().height(200.dp).padding(vertical = 8.dp),
        onRelease = { it.onStop(); it.onDestroy() },
    )
    DisposableEffect(controller, map.value) { ViewLambda(0, controller, map).invoke(null) as DisposableEffectResult }
    // Run again when the workplaces or the selection change, as the first commit keys it.
    LaunchedEffect(workplaces, selected) {
        val places = workplaces.map { AuthorizedLocationInfo(it.lat, it.lng, null, it.title, it.code, it.branch) }
        (ParticipantPlacer(controller, MutableStateFlow(State(places, selected)), null, 1) as suspend CoroutineScope.() -> Unit)(this)
    }
}
