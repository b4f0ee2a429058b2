/*
 * Composes the scanner screen over a view model. On entry it resolves permissions and dispatches
 * each result as an event. It then collects the UI state and reacts to step changes. Back presses
 * go to the view model, and a disclosure dialog shows while the state asks for it.
 */
package app.upload

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.base.ApplicationBase
import app.dialog.PermissionDisclosureDialog
import app.core6.PermissionController
import app.screen.Scaffold
import androidx.activity.compose.BackHandler as ScreenBackHandler
import androidx.compose.material3.SnackbarHostState as f5_2
import app.upload.PlatformLocals as k1_2
import app.permissions.ViewfinderViewModel as SelfieCapture

@Composable
internal fun PermissionsScreen(screenManager: SelfieCapture, permissionController: PermissionController) {
    // Remembered so the snackbar host keeps its state across recompositions.
    val hostState = remember { f5_2() }
    val showDisclosure = remember { mutableStateOf(false) }

    // Keyed on Unit, so permission resolution starts once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        resolvePermissions(permissionController, showDisclosure) { state ->
            screenManager.dispatcher(
                OnPermissionsStateUpdated(state)
            )
        }
    }

    rememberCoroutineScope()

    ApplicationBase(screenManager, null) { _ ->
        permissionController.requestPermissions()
    }

    val state = screenManager.uiState.collectAsState()

    // CompositionLocal values can only be read during composition, so this value is captured here
    // for the effect below.
    val feedback = k1_2.l.current

    // Runs again whenever the scanner step changes.
    LaunchedEffect(state.value.step) {
        onStepChanged(state.value, feedback)
    }

    ScreenBackHandler(onBack = { screenManager.onBack() })

    Scaffold(null, null) {
        ScannerContent(
            state = state,
            screen = screenManager,
            hostState = hostState,
        )
    }

    when {
        // The dialog leaves composition as soon as the view model clears this flag.
        state.value.showPermissionDisclosure -> {
            PermissionDisclosureDialog(
                { DisclosureHeader() },
                { DisclosureContent() },
                { DisclosurePositiveButton() },
                { DisclosureCloseLabel(screenManager) },
                { screenManager.onDisclosureAccepted() }
            )
        }
    }
}
