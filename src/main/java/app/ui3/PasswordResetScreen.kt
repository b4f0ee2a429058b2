/*
 * Shows the password reset as a Compose screen driven by AuthViewModel. PasswordResetContent
 * builds the view model from the route and the app container, and hands the screen a close
 * callback that clears the entry's view models and removes the route from the host's entries.
 * PasswordResetScreen collects the page, turns one-off effects into toasts or closing, sends Back
 * to the view model as DismissRequested, and picks one composable per page type. Each page keeps
 * its own text field states and forwards every text change through Follow as an event. The page
 * copies the view model publishes then flow back to enable buttons, mark a wrong code and clear
 * the code field.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.byValue
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedSecureTextField
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth2.ScreenComposables
import app.function.TernaryFunction
import app.map.AttendanceScreens
import app.map.LocalMessageShower
import app.model.PasswordReset
import app.resources.Res
import app.resources.pwdRstConditionCap
import app.resources.pwdRstConditionChars
import app.resources.pwdRstConditionLength
import app.resources.pwdRstConditionMatch
import app.resources.pwdRstNext
import app.resources.pwdRstOtpResend
import app.resources.pwdRstOtpSubtitle
import app.resources.pwdRstOtpTitle
import app.resources.pwdRstPasswordSubtitle
import app.resources.pwdRstPasswordTitle
import app.resources.pwdRstSubmit
import app.resources.pwdRstToastWrongOtp
import app.resources.pwdRstToastWrongUsername
import app.resources.pwdRstUsernameSubtitle
import app.resources.pwdRstUsernameTitle
import app.screen.EventEffect
import app.setup.AppContainer
import app.setup.Backend
import kotlinx.coroutines.delay
import kotlin.time.Clock
import navigation.Composables
import navigation.Environment
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

// The password reset in its plainest form until AuthSections compiles: the username, the SMS code
// (AttendanceScreens.CodeInput) and the new password with its conditions, one page at a time; the fields'
// labels and hints are the first commit's slots (AuthSections).

/** The reset route's destination: its view model over the app-wide account; leaving pops the route. */
class PasswordResetContent(private val store: AppContainer, private val host: Environment) : TernaryFunction {
    /**
     * p1 is the route and p2 the composer; p3 is not read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Composables.call(p2 as androidx.compose.runtime.Composer) {
        val route = p1 as PasswordReset
        val viewModel = viewModel {
            // The lambda runs only when this entry's store holds no AuthViewModel yet, so the
            // route's username and skip flag count only on the first composition of the entry.
            AuthViewModel(store.resolve<Backend>(Backend::class).state as Backend, store.dialogHelper, route.username, route.skipUsernameEntry)
        }
        // The entry's view models go with it, so the next reset starts afresh.
        val owner = LocalViewModelStoreOwner.current!!
        // The done flag is not read here: a set password and a dismissal both clear the store and
        // then remove the route.
        PasswordResetScreen(viewModel) {
            owner.viewModelStore.clear()
            host.entries.remove(route)
        }
    }
}

/**
 * Renders the current page of [viewModel] and reacts to its effects; [onClose] is called with
 * DismissEffect's done flag.
 */
@Composable
fun PasswordResetScreen(viewModel: AuthViewModel, onClose: (done: Boolean) -> Unit) {
    // collectAsState starts from the flow's current value and recomposes on each new page.
    val page by viewModel.uiState.collectAsState()
    val messageShower = LocalMessageShower.current
    // getString is the suspending resource lookup, so these toasts resolve their text inside the
    // effect handler rather than during composition.
    EventEffect(viewModel, null) { effect ->
        when (effect) {
            is DismissEffect -> onClose(effect.done)
            WrongUsernameEffect -> messageShower.showToast(getString(Res.string.pwdRstToastWrongUsername))
            WrongCodeEffect -> messageShower.showToast(getString(Res.string.pwdRstToastWrongOtp))
            is LoginErrorMessage -> effect.text?.let { messageShower.showToast(it) }
            // A lost connection shows no toast on this screen.
            NoConnectionEffect -> Unit
        }
    }
    // The view model answers DismissRequested with DismissEffect(false), so Back closes through
    // the same onClose path as every other exit.
    BackHandler { viewModel.onEvent(DismissRequested) }
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // page is a delegated property and cannot be smart cast, so it is bound to a local
            // first.
            when (val current = page) {
                is EntryPage -> EntryContent(viewModel, current)
                is VerificationPage -> VerificationContent(viewModel, current)
                is CompletionPage -> CompletionContent(viewModel, current)
            }
        }
    }
}

@Composable
private fun Heading(title: StringResource, subtitle: String) {
    // The title is resolved here, while the subtitle comes in resolved because some subtitles take
    // arguments, such as the phone number.
    Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
}

/** One of the first commit's slot lambdas (AuthSections), shown in place. */
@Composable
private fun Slot(slot: ComposableLambda) {
    // Invokes the slot in the current composition with no changed flags.
    slot.invoke(currentComposer, 0)
}

/** Hands every change of [state]'s text to [onChange]. */
@Composable
private fun Follow(state: TextFieldState, onChange: (String) -> Unit) {
    // Keyed on the state, the collector restarts only for a new TextFieldState. snapshotFlow emits
    // the current text first and then each distinct change, so a prefilled field is reported once
    // at the start.
    LaunchedEffect(state) { snapshotFlow { state.text.toString() }.collect { onChange(it) } }
}

@Composable
private fun EntryContent(viewModel: AuthViewModel, page: EntryPage) {
    Heading(Res.string.pwdRstUsernameTitle, stringResource(Res.string.pwdRstUsernameSubtitle))
    // Starts from the view model's username, so a username handed in with the route appears in the
    // field.
    val username = rememberTextFieldState(viewModel.username.value)
    Follow(username) { viewModel.onEvent(UsernameChanged(it)) }
    // Ten characters at most, digits only (ScreenComposables kind 8), as the first commit's field has it.
    @Suppress("UNCHECKED_CAST")
    val digitsOnly = InputTransformation.maxLength(10).byValue(ScreenComposables(8) as (CharSequence, CharSequence) -> CharSequence)
    // Editing stops while the code is being asked for.
    OutlinedTextField(
        state = username,
        modifier = Modifier.fillMaxWidth(),
        enabled = !page.isBusy,
        label = { Slot(AuthSections.usernameLabel) },
        placeholder = { Slot(AuthSections.usernamePlaceholder) },
        inputTransformation = digitsOnly,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
    // Enabled only for a username the view model found valid (ten digits) and while no request is
    // running.
    Button(onClick = { viewModel.onEvent(SendCode) }, enabled = page.isUsernameValid && !page.isBusy, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(Res.string.pwdRstNext))
    }
}

@Composable
private fun VerificationContent(viewModel: AuthViewModel, page: VerificationPage) {
    // Resolved separately because the semantics block below needs a plain string.
    val title = stringResource(Res.string.pwdRstOtpTitle)
    Heading(Res.string.pwdRstOtpTitle, stringResource(Res.string.pwdRstOtpSubtitle, page.phoneNumber))
    // This state is dropped with the page, so returning to a later page starts with an empty code.
    val code = rememberTextFieldState()
    Follow(code) { viewModel.onEvent(CodeChanged(it)) }
    // A wrong code and a new code clear the field.
    LaunchedEffect(page.clearEvents) { if (page.clearEvents > 0) code.clearText() }
    // The field shows the error flag, accepts input only while neither a check nor a resend is
    // running, and expects page.codeLength digits.
    AttendanceScreens.CodeInput(
        code,
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).semantics { text = AnnotatedString(title) },
        page.hasError,
        !page.isVerifying && !page.isResending,
        page.codeLength,
    )
    // Seconds until the code may be sent again, counted down once a second.
    val remaining = remember { mutableStateOf<Long?>(null) }
    // Relaunched when resendAt changes, which a successful resend does.
    LaunchedEffect(page.resendAt) {
        while (true) {
            // A resendAt already past gives 0 at once; inWholeSeconds drops the fraction, so 0.9 s
            // left already reads 0.
            val left = (page.resendAt - Clock.System.now()).inWholeSeconds.coerceAtLeast(0)
            remaining.value = left
            if (left == 0L) break
            delay(1_000)
        }
    }
    // Null until the countdown first runs, which keeps the button disabled and the suffix empty.
    val left = remaining.value
    // For example 65 seconds left gives " 1:05"; 0 gives no suffix.
    val suffix = if (left != null && left > 0) " ${left / 60}:${(left % 60).toString().padStart(2, '0')}" else ""
    TextButton(
        onClick = { viewModel.onEvent(ResendCode) },
        enabled = left == 0L && !page.isResending && !page.isVerifying,
    ) { Text(stringResource(Res.string.pwdRstOtpResend) + suffix) }
}

@Composable
private fun CompletionContent(viewModel: AuthViewModel, page: CompletionPage) {
    Heading(Res.string.pwdRstPasswordTitle, stringResource(Res.string.pwdRstPasswordSubtitle))
    // Each field reports its own text; the view model rechecks the conditions on either change.
    val password = rememberTextFieldState()
    val repeat = rememberTextFieldState()
    Follow(password) { viewModel.onEvent(NewPasswordChanged(it)) }
    Follow(repeat) { viewModel.onEvent(ConfirmPasswordChanged(it)) }
    // Both fields lock while the password is being submitted.
    OutlinedSecureTextField(
        state = password,
        modifier = Modifier.fillMaxWidth(),
        enabled = !page.isBusy,
        label = { Slot(AuthSections.newPasswordLabel) },
        placeholder = { Slot(AuthSections.newPasswordPlaceholder) },
    )
    OutlinedSecureTextField(
        state = repeat,
        modifier = Modifier.fillMaxWidth(),
        enabled = !page.isBusy,
        label = { Slot(AuthSections.confirmPasswordLabel) },
        placeholder = { Slot(AuthSections.confirmPasswordPlaceholder) },
    )
    // The conditions, each marked once it is met.
    listOf(
        Res.string.pwdRstConditionLength to page.meetsLength,
        Res.string.pwdRstConditionCap to page.hasCapital,
        Res.string.pwdRstConditionChars to page.hasSpecialChars,
        Res.string.pwdRstConditionMatch to page.passwordsMatch,
    ).forEach { (condition, met) ->
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The first glyph marks a met condition, the second an open one.
            Text(if (met) "\u2713" else "\u2022")
            Text(stringResource(condition), style = MaterialTheme.typography.bodySmall)
        }
    }
    // The view model's SubmitPassword handler does not recheck these conditions, so this flag
    // decides when a submit can start.
    val ready = page.meetsLength && page.hasCapital && page.hasSpecialChars && page.passwordsMatch
    // Disabled while a submit is running, so a second tap cannot start another request.
    Button(onClick = { viewModel.onEvent(SubmitPassword) }, enabled = ready && !page.isBusy, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(Res.string.pwdRstSubmit))
    }
}
