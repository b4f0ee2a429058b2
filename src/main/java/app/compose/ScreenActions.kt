package app.compose

// The home and profile actions that [ScreenActionHandler] names and no other file declares.

data object OpenConnectionSettings : UiAction

data object LogoutClicked : UiAction

data object ForgotPasswordClicked : UiAction

data object Refresh : UiAction

data object RetryClicked : UiAction

data object NavigateToPasswordReset : UiAction

/** The logout confirmation's dismiss (ProfileActionDispatcher kind 10). */
data object LogoutDialogDismissed : UiAction

/** The logout confirmation's confirm (ProfileActionDispatcher kind 9). */
data object LogoutConfirmed : UiAction

data object BulletinLogoutClicked : UiAction

data object ResetPasswordFromDialog : UiAction

/** Opens the profile sheet (ProfileActionDispatcher kind 8). */
data object ShowProfileInfo : UiAction

// The one-off updates the handler emits beside [OpenUrl]: open a system settings screen.

data object OpenWifiSettings : UiUpdate

data object OpenMobileDataSettings : UiUpdate

data object OpenNetworkSettings : UiUpdate

data object OpenAppSettings : UiUpdate
