/*
 * Turns one bulletin-screen action into its effect: a navigation pushed through the store's event
 * sender, a one-off event emitted on its event channel, or an update to its state flow. handle
 * reads these collaborators from the store once and then branches on the action's type or
 * singleton. Several branches set sheetState to a logout, profile or biometric dialog, and later
 * actions read that sheet back, so what they do depends on which dialog an earlier action opened.
 * handle suspends, and ScreenStarted launches long-running observers into the caller's scope.
 */
package app.compose

import app.auth.ExceptionResult as Failure
import app.auth.ExternalLink
import app.auth.OpenMode
import app.core6.NetworkKind
import app.core6.PermissionState
import app.core6.Prompt
import app.map.ServiceConfig
import app.model.KindAlpha
import app.model.KindEpsilon
import app.model.PasswordReset
import app.model.WebModule
import app.resources.Res
import app.resources.biometricEnrollSubtitle
import app.resources.biometricEnrollTitle
import app.resources.biometricPromptCancel
import app.screen.labelRes
import strings.StringDecoder
import app.ui2.BiometricConfirmLogin
import app.ui2.ProfileInfo as BiometricSettings
import app.ui2.LogoutConfirmation
import app.ui2.ProfileInfo
import app.compose.ProfileActionA0.INSTANCE as OpenAppSettingsClicked
import app.compose.ProfileActionB0.INSTANCE as PermissionDialogDismissed
import app.compose.ProfileActionT.INSTANCE as CancelClicked
import app.compose.ProfileActionG0.INSTANCE as DismissDialog
import app.compose.ProfileActionI0.INSTANCE as ScreenStopped
import app.compose.ProfileActionJ0.INSTANCE as ScreenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

/**
 * Handles a single [UiAction] on behalf of [BulletinViewModel].
 */
class ScreenActionHandler(
    private val action: UiAction,
    private val store: BulletinViewModel
) {
    suspend fun handle(scope: CoroutineScope) {
        val uiEvents = store.uiEvents
        val analyticsUseCase = store.analytics
        val eventSender = store.eventSender
        val eventChannel = store.eventChannel
        val eventFlow = store.stateFlow

        when (val action = action) {
            is OnCardClicked -> {
                // If no launcher item has the clicked id, for example because the list changed
                // after the card was drawn, the click does nothing.
                val service = store.launcherItems.value.firstOrNull { it.id == action.id } ?: return
                val serviceUri = service.startUri
                when (service.openMode) {
                    OpenMode.AppScreen -> when (serviceUri) {
                        // The start URI is compared by string equality with decoded constants, and
                        // only an exact match pushes a screen.
                        StringDecoder.decode(-995476813106815L) -> eventSender.push(KindAlpha.INSTANCE)

                        StringDecoder.decode(-995575597354623L) -> eventSender.push(KindEpsilon.INSTANCE)

                        else -> {
                            // Unknown app screen: nothing is opened
                            StringDecoder.decode(-995661496700543L)
                            service.toString()
                        }
                    }

                    OpenMode.WebView -> {
                        // A null title falls back to a decoded default, and the other fields go
                        // into the config unchanged.
                        val serviceConfig = ServiceConfig(
                            service.id,
                            service.title ?: StringDecoder.decode(-995691561471615L),
                            service.startUri,
                            service.auth,
                            service.permissions
                        )
                        eventSender.push(WebModule(serviceConfig))
                    }

                    // Browser items open their start URI through the one-off event channel rather
                    // than the navigation sender.
                    OpenMode.Browser -> eventChannel.emit(OpenUrl(serviceUri))
                }
            }

            is PermissionStateUpdated -> if (action.state == PermissionState.Denied) {
                eventFlow.update { it.copy(showNotificationPermissionDisclosure = true) }
            }

            // A null network kind emits nothing. Ethernet and Other both open the general network
            // settings.
            OpenConnectionSettings -> when (store.permissionHandler.getUpdateStatus()) {
                NetworkKind.Wifi -> eventChannel.emit(OpenWifiSettings)
                NetworkKind.Cellular -> eventChannel.emit(OpenMobileDataSettings)
                NetworkKind.Ethernet, NetworkKind.Other -> eventChannel.emit(OpenNetworkSettings)
                null -> {}
            }

            DismissDialog -> store.clearState()
            ScreenStarted -> {
                // Each observer runs in its own coroutine so they collect concurrently, and all
                // three end when the scope is cancelled. The unread count is fetched again.
                scope.launch { store.observeLauncherItems() }
                scope.launch { store.observeBanners() }
                scope.launch { store.observeProfile() }
                scope.launch { store.refreshUnreadCount() }
            }

            ScreenStopped -> {}
            // false marks this dialog as not opened from the profile, so dismissing it clears
            // state instead of restoring the profile.
            LogoutClicked -> eventFlow.update { it.copy(sheetState = LogoutConfirmation(false)) }
            ForgotPasswordClicked -> eventSender.push(PasswordReset())
            Refresh -> store.refreshBulletins()

            is OnBannerAction -> {
                val models = eventFlow.value.banners
                // bannerId is used as a list index. getOrNull makes an out-of-range id, such as 5
                // with three banners, a no-op, and actions that are not ExternalLink are ignored.
                val bannerAction = models.getOrNull(action.bannerId)?.action
                if (bannerAction is ExternalLink) {
                    eventChannel.emit(OpenUrl(bannerAction.link))
                }
            }

            RetryClicked -> store.refreshBulletins()

            is OnBiometricConfirmLoginConfirmClicked -> {
                // This throws if no last email is stored. The branch assumes a signed-in user.
                val email = analyticsUseCase.getLastEmail()!!
                val password = action.password
                // submitting is set only while the sheet is still BiometricConfirmLogin. If the
                // sheet has changed, state is left as it is, and the reset after verification does
                // the same.
                eventFlow.update { state ->
                    val confirmDialog = state.sheetState as? BiometricConfirmLogin
                    if (confirmDialog != null) state.copy(sheetState = confirmDialog.copy(submitting = true)) else state
                }
                // Password verification runs on the use case's IO dispatcher, and the handler
                // resumes on its own context.
                val result = withContext(analyticsUseCase.ioDispatcher) {
                    analyticsUseCase.verifyPassword(email, password)
                }
                eventFlow.update { state ->
                    val confirmDialog = state.sheetState as? BiometricConfirmLogin
                    if (confirmDialog != null) state.copy(sheetState = confirmDialog.copy(submitting = false)) else state
                }
                // A failed check closes the sheet and skips enrollment entirely.
                if (result is Failure) {
                    store.clearState()
                    return
                }
                // The enroll title is formatted with the label for the device's biometric type.
                // This throws if no type is reported.
                val title = getString(
                    Res.string.biometricEnrollTitle,
                    getString(labelRes(uiEvents.getBiometricType()!!))
                )
                val subtitle = getString(Res.string.biometricEnrollSubtitle)
                val cancel = getString(Res.string.biometricPromptCancel)
                // The password is stored as its UTF-8 bytes under the email, behind a prompt that
                // uses the strings just loaded. After that, refreshBulletins runs.
                uiEvents.encrypt(email, password.encodeToByteArray(), Prompt(title, subtitle, cancel))
                store.refreshBulletins()
            }

            NavigateToPasswordReset -> {
                store.clearState()
                val email = analyticsUseCase.getLastEmail()
                // skipUsernameEntry is true exactly when an email is known. A null email gives
                // username null with skip false, so the user types it.
                eventSender.push(PasswordReset(username = email, skipUsernameEntry = email != null))
            }

            LogoutDialogDismissed -> {
                val logoutDialog = eventFlow.value.sheetState as? LogoutConfirmation
                // fromProfile is true only for a dialog opened by BulletinLogoutClicked.
                // Dismissing that dialog puts the profile back instead of clearing state.
                if (logoutDialog != null && logoutDialog.fromProfile) {
                    store.refreshBulletins()
                } else {
                    store.clearState()
                }
            }

            // State is cleared first, then local session data is deleted, then the session is
            // cleared on the IO dispatcher.
            LogoutConfirmed -> {
                store.clearState()
                store.sessionStorage.deleteAllData()
                withContext(analyticsUseCase.ioDispatcher) {
                    analyticsUseCase.clearSession()
                }
            }

            OpenAppSettingsClicked -> {
                // The disclosure flag is cleared before settings open, so the dialog is gone when
                // the user comes back.
                eventFlow.update { it.copy(showNotificationPermissionDisclosure = false) }
                eventChannel.emit(OpenAppSettings)
            }

            PermissionDialogDismissed -> eventFlow.update { it.copy(showNotificationPermissionDisclosure = false) }

            is OnProfileBiometricLoginStateChanged -> {
                // Turning the switch on opens a password confirm dialog, which later arrives as
                // OnBiometricConfirmLoginConfirmClicked. This happens only while the profile sheet
                // is showing; otherwise nothing happens.
                if (action.newState) {
                    val settings = eventFlow.value.sheetState as? BiometricSettings
                    if (settings != null) {
                        eventFlow.update {
                            // This throws if the profile sheet has no biometric device kind.
                            it.copy(sheetState = BiometricConfirmLogin(settings.biometricDeviceKind!!, false))
                        }
                    }
                } else {
                    // The email is required to remove the stored key, and this throws if it is
                    // missing.
                    val email = analyticsUseCase.getLastEmail()!!
                    // Disabling takes effect immediately and the profile shows it switched off.
                    uiEvents.removeKey(email)
                    val settings = eventFlow.value.sheetState as? BiometricSettings
                    if (settings != null) {
                        eventFlow.update { it.copy(sheetState = settings.copy(biometricLoginEnabled = false)) }
                    }
                }
            }

            // true marks the dialog as opened from the profile, and LogoutDialogDismissed checks
            // that mark.
            BulletinLogoutClicked -> eventFlow.update { it.copy(sheetState = LogoutConfirmation(true)) }

            // Same effect as NavigateToPasswordReset, reached from a dialog instead.
            ResetPasswordFromDialog -> {
                store.clearState()
                val email = analyticsUseCase.getLastEmail()
                eventSender.push(PasswordReset(username = email, skipUsernameEntry = email != null))
            }

            CancelClicked -> store.clearState()
            ShowProfileInfo -> {
                // Whatever profileInfo returns becomes the open sheet, replacing any dialog.
                val profile = store.profileInfo()
                eventFlow.update { it.copy(sheetState = profile) }
            }
        }
    }
}
