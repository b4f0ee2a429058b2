/*
 * Login screen composable that binds a LoginViewModel to the UI. It collects the view model's
 * state and routes the view model's one-off markers to callbacks, toasts or onNavigate. It also
 * shows a snackbar once for the failure reason it was opened with and prefills the username from
 * the remembered user. The text field states, the collected state and the snackbar host are all
 * handed to LoginContent.
 */
package app.auth2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.settings.AuthFailureReason
import androidx.compose.foundation.layout.PaddingValues as ScreenConfig
import app.core6.SystemBarAppearance
import app.core6.ThemeMode
import app.map.LocalMessageShower
import app.screen.EventEffect
import app.resources.Res
import app.resources.loginToastPasswordConfirmFailed
import app.resources.loginToastSessionExpired
import app.resources.loginToastWrongCred
import org.jetbrains.compose.resources.getString

@Composable
fun ResetPasswordScreen(
    viewModel: LoginViewModel,
    authFailureReason: AuthFailureReason?,
    screenConfig: ScreenConfig,
    onNavigate: (StateMarker) -> Unit,
    onLoggedIn: () -> Unit,
    onClose: () -> Unit
) {
    SystemBarAppearance(ThemeMode.Light, null)
    // Remembered so one host survives recomposition; the failure-reason effect shows its snackbars
    // on it, and the same host is passed to LoginContent.
    val snackbarHostState = remember { SnackbarHostState() }
    val loginState = viewModel.uiState.collectAsState()
    LaunchedEffect(loginState.value) {}
    val messageShower = LocalMessageShower.current
    val scope = rememberCoroutineScope()
    // LoginSucceeded is handled by onLoggedIn and login errors show as toasts; every other marker
    // from the view model goes to onNavigate.
    EventEffect(viewModel, null) { event ->
        when (event) {
            // The view model emits LoginSucceeded only at the end of resolveLogin, after the
            // backend login and any enrollment prompt.
            LoginSucceeded -> onLoggedIn()
            is ShowServerSuppliedToast -> messageShower.showToast(event.message)
            // LoginFailed covers any failure that is neither a lost connection nor a server
            // message, so it always shows the wrong-credentials text.
            LoginFailed -> messageShower.showToast(getString(Res.string.loginToastWrongCred))
            else -> onNavigate(event)
        }
    }
    // Surface the failure reason the screen was opened with
    LaunchedEffect(authFailureReason) {
        if (authFailureReason != null) {
            // The effect runs again only when the reason changes, so recomposition does not repeat
            // it. Other shows nothing.
            when (authFailureReason) {
                AuthFailureReason.SessionExpired ->
                    snackbarHostState.showSnackbar(getString(Res.string.loginToastSessionExpired))
                AuthFailureReason.PasswordConfirmationFailed ->
                    snackbarHostState.showSnackbar(getString(Res.string.loginToastPasswordConfirmFailed))
                AuthFailureReason.Other -> Unit
            }
        }
    }
    // Field state lives in composition, not in the view model; the prefill effect below writes
    // into it.
    val usernameState = rememberTextFieldState()
    // Prefill the username field with the remembered user
    LaunchedEffect(loginState.value.rememberedUsername) {
        // Re-runs only when rememberedUsername changes; a null value leaves the field as typed,
        // and a new name replaces whatever text the field holds.
        loginState.value.rememberedUsername?.let { usernameState.setTextAndPlaceCursorAtEnd(it) }
    }
    val passwordState = rememberTextFieldState()
    Surface(modifier = Modifier.fillMaxSize()) {
        // loginState is passed as the State object, not its value, so LoginContent reads
        // submitting and the other flags itself.
        LoginContent(viewModel, screenConfig, usernameState, passwordState, loginState, snackbarHostState)
    }
}
