@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.model.ResetPasswordRequest
import app.api.model.ResetPasswordResponse
import app.api.model.SetPasswordRequest
import app.api.model.VerifyOtpRequest
import app.api.model.VerifyOtpResponse
import app.auth.ApiResult
import app.auth.HttpError
import app.auth.OtpSent
import app.auth.Success
import app.core6.NetworkReachability
import app.network2.ApiClient
import app.setup.Backend
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant
import tp.DialogHelper
import wl.EventSink

// The password reset's view model, written from its callers (ComposeContentSwitch kind 2, AuthSections,
// MultiTaskCoroutine kinds 8 and 11, where its reducer stands under other names): the username, then the
// SMS code, then the new password.

/** The reset's page: what the screen shows. */
sealed interface AuthPage

/** The username step; [isBusy] while the code is asked for. */
data class EntryPage(val isUsernameValid: Boolean = false, val isBusy: Boolean = false) : AuthPage

/** The code step: where the code went, its length, when it may be sent again, and the check's state. */
data class VerificationPage(
    val phoneNumber: String,
    val codeLength: Int,
    val resendAt: Instant,
    val hasError: Boolean = false,
    val isVerifying: Boolean = false,
    val isResending: Boolean = false,
    val clearEvents: Int = 0,
) : AuthPage

/** The new password step: the password's conditions and the submit's state. */
data class CompletionPage(
    val meetsLength: Boolean = false,
    val hasCapital: Boolean = false,
    val hasSpecialChars: Boolean = false,
    val passwordsMatch: Boolean = false,
    val isBusy: Boolean = false,
) : AuthPage

/** What the user did on the reset screens. */
sealed interface AuthEvent
data object DismissRequested : AuthEvent
data class UsernameChanged(val username: String) : AuthEvent
data object SendCode : AuthEvent
data class CodeChanged(val code: String) : AuthEvent
data object ResendCode : AuthEvent
data class NewPasswordChanged(val password: String) : AuthEvent
data class ConfirmPasswordChanged(val password: String) : AuthEvent
data object SubmitPassword : AuthEvent

/** One-off markers to the screen. */
sealed interface AuthEffect
/** Leave the reset; [done] when the password was set. */
data class DismissEffect(val done: Boolean) : AuthEffect
data object NoConnectionEffect : AuthEffect
data object WrongUsernameEffect : AuthEffect
data object WrongCodeEffect : AuthEffect
/** The server's own text, or null for none. */
data class LoginErrorMessage(val text: String?) : AuthEffect

class AuthViewModel(
    val backend: Backend,
    val dialogHelper: DialogHelper,
    initialUsername: String?,
    skipUsernameEntry: Boolean,
) : ViewModel(), EventSink<AuthPage, AuthEvent, AuthEffect> {
    val uiState = MutableStateFlow<AuthPage>(EntryPage())
    val effects = MutableSharedFlow<AuthEffect>(extraBufferCapacity = 2)
    val username = MutableStateFlow(initialUsername.orEmpty())
    val newPassword = MutableStateFlow("")
    val confirmPassword = MutableStateFlow("")
    private var limitedScopeToken: String? = null
    private var codeLifetime = Duration.ZERO

    override val state: StateFlow<AuthPage> get() = uiState.asStateFlow()

    init {
        onEvent(UsernameChanged(username.value))
        if (skipUsernameEntry && initialUsername != null) onEvent(SendCode)
    }

    override fun events(): SharedFlow<AuthEffect> = effects

    override fun onStart() = Unit

    override fun onEvent(event: AuthEvent) {
        viewModelScope.launch { reduce(event) }
    }

    private suspend fun call(block: suspend ApiClient.() -> ApiResult): ApiResult =
        withContext(backend.scope as CoroutineDispatcher) { (backend.service as ApiClient).block() }

    private fun offline(): Boolean =
        (dialogHelper.reachability.value == NetworkReachability.NotReachable).also { if (it) effects.tryEmit(NoConnectionEffect) }

    private suspend fun reduce(event: AuthEvent) {
        when (event) {
            DismissRequested -> effects.emit(DismissEffect(false))
            is UsernameChanged -> {
                username.value = event.username
                // Exactly ten digits, as on the login screen.
                val valid = event.username.length == 10 && event.username.all { it.isDigit() }
                uiState.update { if (it is EntryPage) it.copy(isUsernameValid = valid) else it }
            }
            SendCode -> {
                if (offline()) return
                uiState.update { if (it is EntryPage) it.copy(isBusy = true) else it }
                val result = call { sendReport(ResetPasswordRequest(username.value)) }
                uiState.update { if (it is EntryPage) it.copy(isBusy = false) else it }
                if (result is Success) {
                    val sent = (result.value as ResetPasswordResponse).toOtpSent()
                    codeLifetime = sent.expiresAt - Clock.System.now()
                    uiState.value = VerificationPage(sent.toPhoneNumber, sent.otpLength, sent.expiresAt)
                } else {
                    effects.emit(if (result is HttpError && result.statusCode == 400) WrongUsernameEffect else failure(result))
                }
            }
            is CodeChanged -> {
                val page = uiState.value as? VerificationPage ?: return
                uiState.value = page.copy(hasError = false)
                // Only a complete code is sent.
                if (!(event.code.length == page.codeLength && event.code.all { it.isDigit() })) return
                if (offline()) return
                uiState.value = page.copy(hasError = false, isVerifying = true)
                val result = call { postWithErrorReporting(VerifyOtpRequest(event.code, username.value)) }
                if (result is Success) {
                    limitedScopeToken = (result.value as VerifyOtpResponse).limitedScopeToken
                    uiState.value = CompletionPage()
                } else {
                    uiState.value = page.copy(hasError = true, isVerifying = false, clearEvents = page.clearEvents + 1)
                    effects.emit(if (result is HttpError && result.statusCode == 400) WrongCodeEffect else failure(result))
                }
            }
            ResendCode -> {
                val page = uiState.value as? VerificationPage ?: return
                if (offline()) return
                uiState.value = page.copy(isResending = true)
                val result = call { sendEnvelope(ResetPasswordRequest(username.value)) }
                if (result is Success) {
                    // The new code lives as long as the first one did.
                    uiState.value = page.copy(isResending = false, resendAt = Clock.System.now() + codeLifetime, clearEvents = page.clearEvents + 1)
                } else {
                    uiState.value = page.copy(isResending = false)
                    effects.emit(failure(result))
                }
            }
            is NewPasswordChanged -> {
                newPassword.value = event.password
                validatePassword()
            }
            is ConfirmPasswordChanged -> {
                confirmPassword.value = event.password
                validatePassword()
            }
            SubmitPassword -> {
                val page = uiState.value as? CompletionPage ?: return
                if (offline()) return
                uiState.value = page.copy(isBusy = true)
                val token = limitedScopeToken.orEmpty()
                val result = call { submitAuthorized(SetPasswordRequest(newPassword.value), token) }
                uiState.value = page.copy(isBusy = false)
                effects.emit(if (result is Success) DismissEffect(true) else failure(result))
            }
        }
    }

    private fun failure(result: ApiResult): AuthEffect =
        if (result is HttpError) LoginErrorMessage(result.message) else NoConnectionEffect

    /** The new password's conditions: eight characters, a capital letter, a character other than a letter or digit, and both fields alike. */
    private fun validatePassword() {
        val password = newPassword.value
        uiState.update {
            if (it !is CompletionPage) it else it.copy(
                meetsLength = password.length >= 8,
                hasCapital = password.any { c -> c.isUpperCase() },
                hasSpecialChars = password.any { c -> !c.isLetterOrDigit() },
                passwordsMatch = password.isNotEmpty() && password == confirmPassword.value,
            )
        }
    }
}

/** The server's reply to a reset request, as the app keeps it: the expiry is in epoch milliseconds. */
fun ResetPasswordResponse.toOtpSent(): OtpSent = OtpSent(phoneNumber, otpLength, Instant.fromEpochMilliseconds(expiresAt))
