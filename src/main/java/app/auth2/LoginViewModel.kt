/*
 * Drives the login flow: state lives in a MutableStateFlow exposed as uiState, and one-off markers
 * go out through a small shared flow that the screen collects. onEvent reduces each UI event in
 * its own coroutine, and a login click reaches resolveLogin. resolveLogin checks reachability,
 * sets submitting and runs backend.login. It then either reports the failure through
 * showLoginError or, when biometrics apply, encrypts the password under the username before
 * emitting LoginSucceeded. decryptStoredPassword reads that password back through a biometric
 * prompt, and init fills in biometric availability, the remembered user and the version label.
 */
package app.auth2

import app.markdown.Right as Success
import app.markdown.onFailure
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Objects
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.setup.Backend
import app.auth.login
import app.resources.Res
import app.resources.biometricEnrollSubtitle
import app.resources.biometricEnrollTitle
import app.resources.biometricPromptCancel
import app.resources.biometricUnlockTitle
import org.jetbrains.compose.resources.getString
import navigation.Platform
import tp.DialogHelper
import app.core6.BiometricPlatform as BiometricAuthenticator
import app.core6.BiometricError
import app.core6.BiometricAvailability as BiometricPlatform
import app.core6.BiometricFailure as DecryptError
import app.core6.KeyStoreFailure2 as DecryptKeyInvalidated
import app.core6.DecryptNotFound as DecryptKeyMissing
import app.core6.DecryptSuccess as Decrypted
import app.core6.EncryptSuccess as Encrypted
import app.core6.KeyStoreFailure as EncryptionFailed
import app.core6.Flavor as Environment
import app.core6.InstallationInfo
import app.core6.NetworkReachability
import app.core6.Prompt
import wl.EventSink
import app.auth.NoConnectionError
import app.auth.RequestFailure
import app.screen.labelRes

class LoginViewModel(
    val backend: Backend,
    val dialogHelper: DialogHelper,
    val biometricAuthenticator: BiometricAuthenticator,
    val installationInfo: InstallationInfo
) : ViewModel(), EventSink<LoginState, LoginUiEvent, StateMarker> {
    /**
     * Public and mutable because the reduce extension updates it directly; every field starts null
     * or false until init fills some in.
     */
    val mutableUiState = MutableStateFlow(
        LoginState(
            rememberedUsername = null,
            canAttemptBiometricLogin = false,
            biometricDeviceKind = null,
            showBiometricLoginConfirmation = false,
            submitting = false,
            appVersionString = null,
            showSupportSheet = false
        )
    )

    val uiState = mutableUiState.asStateFlow()

    /**
     * No replay and two spare slots: with no collector an emit returns at once and the marker is
     * lost, and with a slow collector a third pending emit suspends while tryEmit returns false
     * instead.
     */
    val eventChannel = MutableSharedFlow<StateMarker>(extraBufferCapacity = 2)
    val eventFlow = eventChannel.asSharedFlow()

    init {
        // Until this check finishes, canAttemptBiometricLogin stays false and biometricDeviceKind
        // stays null.
        viewModelScope.launch {
            // Any availability value other than Available counts as false.
            val available = biometricAuthenticator.checkAvailability() == BiometricPlatform.Available
            mutableUiState.update {
                it.copy(canAttemptBiometricLogin = available, biometricDeviceKind = biometricAuthenticator.getBiometricType())
            }
        }

        // The remembered user is the stored session the backend loaded at start (its auth slot).
        mutableUiState.update { it.copy(rememberedUsername = (backend.auth as StateFlow<*>).value as String?) }

        // Each flavor selects its own decoded suffix, which is appended to versionName with no
        // separator added here.
        val env = when (installationInfo.flavor) {
            Environment.Dev -> strings.StringDecoder.decode(-1034913202818687L)
            Environment.Staging -> strings.StringDecoder.decode(-1034943267589759L)
            Environment.Prod -> strings.StringDecoder.decode(-1034986217262719L)
            Environment.Other -> strings.StringDecoder.decode(-1034990512230015L)
        }
        mutableUiState.update {
            it.copy(appVersionString = installationInfo.versionName + env)
        }
    }

    /**
     * Holds the username and password while enrollment waits for confirmation; resolveLogin sets
     * it only on that path, otherwise it stays null.
     */
    val _alertState = MutableStateFlow<Pair<String, String>?>(null)

    /**
     * Needs biometricDeviceKind set by the init check: the !! throws if the kind is still null
     * when this runs.
     */
    suspend fun decryptStoredPassword(username: String): String? {
        val title = getString(
            Res.string.biometricUnlockTitle,
            getString(labelRes(mutableUiState.value.biometricDeviceKind!!))
        )
        val subtitle = strings.StringDecoder.decode(-1035054936739455L)
        val negativeButton = getString(Res.string.biometricPromptCancel)
        val result = biometricAuthenticator.decrypt(username, Prompt(title, subtitle, negativeButton))
        if (result is Decrypted) {
            // The bytes are the UTF-8 password that enableBiometricUnlock encrypted under the same
            // username.
            return result.data.decodeToString()
        }
        // Only a broken or missing key disables biometric unlock
        if (result is DecryptError && result.failure == BiometricError.UserCancellation
            || result !is DecryptError && result !is DecryptKeyInvalidated && result !is DecryptKeyMissing
        ) {
            return null
        }
        // Reached for a key-invalidated or key-missing result, or for a biometric failure other
        // than user cancellation; a cancellation or any other result type has already returned
        // null with state untouched.
        mutableUiState.update { it.copy(canAttemptBiometricLogin = false) }
        eventChannel.emit(BiometricUnlockUnavailable)
        strings.StringDecoder.decode(-1035059231706751L)
        Objects.toString(result)
        return null
    }

    override fun events(): SharedFlow<StateMarker> = eventFlow

    /**
     * Each event gets its own coroutine in viewModelScope, so events are not serialized, and any
     * still running are cancelled when the view model is cleared.
     */
    override fun onEvent(event: LoginUiEvent) {
        strings.StringDecoder.decode(-1035029166935679L)
        viewModelScope.launch {
            event.reduce(this@LoginViewModel)
        }
    }

    override fun onStart() {
        strings.StringDecoder.decode(-1035995534577279L)
        strings.StringDecoder.decode(-1036055664119423L)
    }

    /**
     * Unlike decryptStoredPassword, this fetches the biometric kind fresh; a null kind makes the
     * !! throw.
     */
    suspend fun enableBiometricUnlock(username: String, password: String) {
        val title = getString(
            Res.string.biometricEnrollTitle,
            getString(labelRes(biometricAuthenticator.getBiometricType()!!))
        )
        val subtitle = getString(Res.string.biometricEnrollSubtitle)
        val negativeButton = getString(Res.string.biometricPromptCancel)
        val result = biometricAuthenticator.encrypt(
            username,
            password.encodeToByteArray(),
            Prompt(title, subtitle, negativeButton)
        )
        strings.StringDecoder.decode(-1035724951637631L)
        Objects.toString(result)
        // BiometricEnabled is sent on success and also when encryption failed after the prompt was
        // shown; a failure before the prompt, or any other result, sends nothing.
        if (result is Encrypted || result is EncryptionFailed && result.happenedAfterPrompt) {
            eventChannel.emit(BiometricEnabled)
        }
    }

    suspend fun resolveLogin(username: String, password: String, enableBiometrics: Boolean) {
        // Checked before submitting is set, so an offline attempt leaves the form idle; tryEmit
        // drops the marker if both buffer slots are full.
        if (dialogHelper.reachability.value == NetworkReachability.NotReachable) {
            eventChannel.tryEmit(NetworkUnavailable)
            return
        }
        mutableUiState.update { it.copy(submitting = true) }
        // Compared against the remembered user before logging in, since enrollment depends on it.
        val sameUser = mutableUiState.value.rememberedUsername == username
        val outcome = withContext(backend.scope as kotlinx.coroutines.CoroutineDispatcher) { backend.login(username, password) }
        // Any non-Success outcome resets the submitting flag and tells the screen why.
        if (outcome.onFailure { mutableUiState.update { it.copy(submitting = false) } } !is Success) {
            showLoginError((outcome as app.markdown.Left).value)
            return
        }
        val biometricsAvailable = biometricAuthenticator.checkAvailability() == BiometricPlatform.Available
        // Equivalent to available and (new user or enableBiometrics). With remembered user user1,
        // logging in as user1 with enableBiometrics false skips enrollment, while logging in as
        // user2 enrolls.
        val shouldEnroll = biometricsAvailable && (!sameUser || sameUser && enableBiometrics)
        if (shouldEnroll) {
            // Only taken on iOS: enrollment waits for the UI to confirm
            if (Platform.Android == Platform.Ios) {
                mutableUiState.update {
                    it.copy(biometricDeviceKind = biometricAuthenticator.getBiometricType(), showBiometricLoginConfirmation = true)
                }
                // Returns before LoginSucceeded with submitting still true, leaving the stored
                // credentials for the confirmation step.
                _alertState.update { Pair(username, password) }
                return
            }
            // Awaited to completion; LoginSucceeded follows whatever the enrollment result, and
            // submitting is not reset on this success path.
            enableBiometricUnlock(username, password)
        }
        strings.StringDecoder.decode(-1035329814646399L)
        strings.StringDecoder.decode(-1035389944188543L)
        eventChannel.emit(LoginSucceeded)
    }

    /**
     * The EventSink state is the same read-only flow as uiState.
     */
    override val state: StateFlow<LoginState>
        get() = uiState
}

/**
 * How [LoginViewModel.onEvent] reduces an event: a login click tries the login with the typed
 * fields, a password-reset click sends [GoToPasswordReset] with the typed username, and the
 * support button and the help sheet's dismissal show and hide the help sheet. Other events change
 * nothing here.
 */
suspend fun LoginUiEvent.reduce(viewModel: LoginViewModel) {
    // Login clicks always pass enableBiometrics as false, so a repeat login by the remembered user
    // never enrolls from here.
    when (this) {
        is OnLoginClicked -> viewModel.resolveLogin(username, password, false)
        is OnInitiatePasswordResetClicked -> viewModel.eventChannel.emit(GoToPasswordReset(typedOutUsername))
        // The support button (EventDispatcher kind 2) opens the help sheet; its dismissal (kind 4) closes it.
        is RefreshingState -> viewModel.mutableUiState.update { it.copy(showSupportSheet = true) }
        is UnknownState -> viewModel.mutableUiState.update { it.copy(showSupportSheet = false) }
    }
}

/**
 * Tells the screen why the login failed: no reply is [NetworkUnavailable], a reply with the
 * server's own text is shown as that text, and any other failure as [LoginFailed].
 */
suspend fun LoginViewModel.showLoginError(error: Any?) {
    eventChannel.emit(
        when {
            error == NoConnectionError -> NetworkUnavailable
            // A RequestFailure whose message is null falls through to LoginFailed, so the screen
            // shows its wrong-credentials toast.
            error is RequestFailure && error.message != null -> ShowServerSuppliedToast(error.message!!)
            else -> LoginFailed
        }
    )
}
