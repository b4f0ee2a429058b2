/*
 * Renders the login screen from one LoginState snapshot and turns user actions into LoginViewModel
 * calls; the form never changes the state itself. Two derived flags from BiometricLoginCondition
 * decide whether the biometric button shows and whether submit is enabled. Submitting, by button
 * or keyboard Done, sends OnLoginClicked with the two fields' current text. The biometric path
 * first awaits decryptStoredPassword in a coroutine and sends the same event only when it yields a
 * password. The support sheet appears and goes away purely by state.showSupportSheet, so opening
 * and closing it both go through EventDispatcher events.
 */
package app.auth2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedSecureTextField
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.appVersion
import app.resources.biometricLoginButton
import app.resources.forgotPasswordButton
import app.resources.loginButton
import app.resources.loginSubtitle
import app.resources.loginTitle
import app.resources.passwordHint
import app.resources.passwordLabel
import app.resources.usernameHint
import app.resources.usernameLabel
import app.resources.supportButton
import app.resources.supportSheetCall
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.ui.platform.LocalContext
import strings.StringDecoder
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The login form: title, the username field (digits only), the password field, the submit
 * button, the biometric login button where [BiometricLoginCondition] kind 0 offers it, the
 * password-reset button, the support button with its help sheet and the version line.
 * [screenConfig] is the padding the host gives the screen; snackbars show in [snackbarHostState].
 */
@Composable
fun LoginContent(
    viewModel: LoginViewModel,
    screenConfig: PaddingValues,
    usernameState: TextFieldState,
    passwordState: TextFieldState,
    loginState: State<LoginState>,
    snackbarHostState: SnackbarHostState
) {
    // Reading loginState.value here subscribes this composable, so each new LoginState recomposes
    // the form; the spinner, enabled flags, sheet and version line below all use this one
    // snapshot.
    val state = loginState.value
    // remember is keyed on the three state objects, so the derived state is rebuilt only when a
    // caller passes different objects; derivedStateOf reruns kind 0 only when a state it reads
    // changes, and readers recompose only when the Boolean result flips.
    val canOfferBiometrics by remember(usernameState, passwordState, loginState) {
        derivedStateOf { BiometricLoginCondition(usernameState, passwordState, loginState, 0).invoke() }
    }
    // Same scheme as above with kind 1; its result is the only input to the submit button's
    // enabled flag.
    val canSubmit by remember(usernameState, passwordState, loginState) {
        derivedStateOf { BiometricLoginCondition(usernameState, passwordState, loginState, 1).invoke() }
    }
    val keyboard = LocalSoftwareKeyboardController.current
    // The scope is tied to this composition, so a biometric decrypt still pending when
    // LoginContent leaves the screen is cancelled and submits nothing.
    val scope = rememberCoroutineScope()
    Scaffold(
        modifier = Modifier.fillMaxSize().padding(screenConfig),
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(stringResource(Res.string.loginTitle), style = MaterialTheme.typography.headlineMedium)
            Text(stringResource(Res.string.loginSubtitle), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                state = usernameState,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(Res.string.usernameLabel)) },
                placeholder = { Text(stringResource(Res.string.usernameHint)) },
                // A change that brings in any non-digit is undone, so the field keeps digits only.
                inputTransformation = InputTransformation {
                    // The whole edit is judged, not one character: with "12" in the field, typing
                    // "a" gives "12a" and reverts to "12", and pasting "1 2" is reverted too
                    // because a space is no digit. Character.isDigit also accepts other Unicode
                    // decimal digits, such as Arabic-Indic ones, so those pass.
                    if (asCharSequence().any { !Character.isDigit(it) }) revertAllChanges()
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                lineLimits = TextFieldLineLimits.SingleLine
            )
            OutlinedSecureTextField(
                state = passwordState,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(Res.string.passwordLabel)) },
                placeholder = { Text(stringResource(Res.string.passwordHint)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                // Done hides the keyboard and, unless a login is running, submits the two fields.
                onKeyboardAction = HideKeyboardAndNavigate(keyboard, viewModel, usernameState, passwordState, loginState)
            )
            // The texts are read when the click happens, not when the button is composed, so the
            // latest edits are always sent.
            Button(
                onClick = {
                    viewModel.onEvent(OnLoginClicked(usernameState.text.toString(), passwordState.text.toString()))
                },
                enabled = canSubmit,
                modifier = Modifier.fillMaxWidth()
            ) {
                // While a login is submitting, the spinner replaces the label; whether the button
                // can be pressed then depends on canSubmit alone.
                if (state.submitting) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(Res.string.loginButton))
                }
            }
            // The button exists only while kind 0 holds; when it turns false, the button leaves
            // the layout.
            if (canOfferBiometrics) {
                // The stored password of the remembered user is unlocked and submitted as a login.
                OutlinedButton(
                    onClick = {
                        val username = usernameState.text.toString()
                        scope.launch {
                            // The username is captured before launch, so edits made during
                            // decryption don't change which user is submitted; a null password
                            // sends nothing and leaves the form as it was.
                            val password = viewModel.decryptStoredPassword(username)
                            if (password != null) viewModel.onEvent(OnLoginClicked(username, password))
                        }
                    },
                    enabled = !state.submitting,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(stringResource(Res.string.biometricLoginButton))
                }
            }
            // The current username goes with the reset request, which may be empty; unlike the
            // support button, this one stays enabled while submitting.
            TextButton(
                onClick = { viewModel.onEvent(OnInitiatePasswordResetClicked(usernameState.text.toString())) },
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Text(stringResource(Res.string.forgotPasswordButton))
            }
            // Disabled while a login is submitting, so the sheet's event can't be dispatched
            // mid-login.
            TextButton(
                onClick = { EventDispatcher(viewModel, 2).invoke() },
                enabled = !state.submitting,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Text(stringResource(Res.string.supportButton))
            }
            // The sheet stays composed for as long as showSupportSheet is true; dismissing it only
            // dispatches the kind 4 event, and it disappears once a new state clears the flag.
            if (state.showSupportSheet) SupportSheet { EventDispatcher(viewModel, 4).invoke() }
            // With a null version string the line is left out entirely, not shown with an empty
            // value.
            val version = state.appVersionString
            if (version != null) {
                Text(
                    stringResource(Res.string.appVersion, version),
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}

/**
 * The login's help sheet: the support line to call, the number the password reset's code step names
 * as support's. Dismissing it calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SupportSheet(onDismiss: () -> Unit) {
    // The context is taken during composition and used later in the click handler to start the
    // dialer.
    val context = LocalContext.current
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(Res.string.supportButton), style = MaterialTheme.typography.titleMedium)
            // ACTION_DIAL only opens the dialer with the number filled in; the user places the
            // call, so no call permission is involved.
            OutlinedButton(
                onClick = {
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + StringDecoder.decode(-1060128955813503L))))
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(Res.string.supportSheetCall))
            }
        }
    }
}
