@file:OptIn(InternalResourceApi::class)

package app.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The app's Compose resources as the login screen and its view model name them: `Res.string.x`.
 * Each text is a record of the app's string file, at the offset and size the resource classes
 * beside this file give for its key (LoginStringFactory, StringEntriesA/B, MixedResourceLoader,
 * ChallengeStringFactory, StringResourceFactory).
 */
object Res {
    object string

    /** The string file every text is cut out of. */
    const val STRINGS_CVR =
        "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr"

    /** The text stored under [key], [size] bytes from [offset] in [STRINGS_CVR]. */
    fun text(key: String, offset: Long, size: Long): StringResource =
        StringResource("string:$key", key, setOf(ResourceItem(setOf(), STRINGS_CVR, offset, size)))

    /** The one item of a resource: [size] bytes from [offset] of [path], or the whole file where both are -1. */
    @JvmStatic
    fun items(offset: Long, path: String, size: Long): Set<ResourceItem> =
        setOf(ResourceItem(setOf(), path, offset, size))
}

/** The login screen's title. */
val Res.string.loginTitle: StringResource get() = loginTitleText
private val loginTitleText by lazy { Res.text("txt_login_title", 14625L, 47L) }

/** The line under the login title. */
val Res.string.loginSubtitle: StringResource get() = loginSubtitleText
private val loginSubtitleText by lazy { Res.text("txt_login_subtitle", 14530L, 94L) }

/** The username field's label. */
val Res.string.usernameLabel: StringResource get() = usernameLabelText
private val usernameLabelText by lazy { Res.text("tf_lbl_login_username", 3186L, 45L) }

/** The username field's hint. */
val Res.string.usernameHint: StringResource get() = usernameHintText
private val usernameHintText by lazy { Res.text("tf_hint_login_username", 2735L, 90L) }

/** The password field's label. */
val Res.string.passwordLabel: StringResource get() = passwordLabelText
private val passwordLabelText by lazy { Res.text("tf_lbl_login_password", 3136L, 49L) }

/** The password field's hint. */
val Res.string.passwordHint: StringResource get() = passwordHintText
private val passwordHintText by lazy { Res.text("tf_hint_login_password", 2656L, 78L) }

/** The submit button. */
val Res.string.loginButton: StringResource get() = loginButtonText
private val loginButtonText by lazy { Res.text("btn_login_login", 2042L, 71L) }

/** The password-reset button. */
val Res.string.forgotPasswordButton: StringResource get() = forgotPasswordButtonText
private val forgotPasswordButtonText by lazy { Res.text("btn_login_forgot_password", 1948L, 93L) }

/** The biometric login button. */
val Res.string.biometricLoginButton: StringResource get() = biometricLoginButtonText
private val biometricLoginButtonText by lazy { Res.text("btn_login_biometric_login", 1890L, 57L) }

/** The support button. */
val Res.string.supportButton: StringResource get() = supportButtonText
private val supportButtonText by lazy { Res.text("btn_login_support", 2114L, 49L) }

/** The version line; its argument is the version text. */
val Res.string.appVersion: StringResource get() = appVersionText
private val appVersionText by lazy { Res.text("txt_app_version", 3789L, 43L) }

/** The biometric unlock prompt's title; its argument is the biometric kind. */
val Res.string.biometricUnlockTitle: StringResource get() = biometricUnlockTitleText
private val biometricUnlockTitleText by lazy { Res.text("txt_login_biometric_login", 13930L, 57L) }

/** The biometric enrollment prompt's title; its argument is the biometric kind. */
val Res.string.biometricEnrollTitle: StringResource get() = biometricEnrollTitleText
private val biometricEnrollTitleText by lazy { Res.text("txt_login_prompt_biometric_title", 14167L, 92L) }

/** The biometric enrollment prompt's description. */
val Res.string.biometricEnrollSubtitle: StringResource get() = biometricEnrollSubtitleText
private val biometricEnrollSubtitleText by lazy { Res.text("txt_login_prompt_biometric_description", 13988L, 178L) }

/** The biometric prompts' negative button. */
val Res.string.biometricPromptCancel: StringResource get() = biometricPromptCancelText
private val biometricPromptCancelText by lazy { Res.text("btn_cancel", 803L, 34L) }

/** The biometric confirmation sheet's title; its argument is the biometric kind. */
val Res.string.biometricSheetTitle: StringResource get() = biometricSheetTitleText
private val biometricSheetTitleText by lazy { Res.text("txt_login_sheet_biometric_title", 14438L, 91L) }

/** The biometric confirmation sheet's text. */
val Res.string.biometricSheetDescription: StringResource get() = biometricSheetDescriptionText
private val biometricSheetDescriptionText by lazy { Res.text("txt_login_sheet_biometric_description", 14260L, 177L) }

/** A confirm button. */
val Res.string.confirm: StringResource get() = confirmText
private val confirmText by lazy { Res.text("btn_confirm", 1126L, 35L) }

/** The toast for a wrong username or password. */
val Res.string.loginToastWrongCred: StringResource get() = loginToastWrongCredText
private val loginToastWrongCredText by lazy { Res.text("txt_login_toast_wrong_cred", 15175L, 146L) }

/** The message for an expired session. */
val Res.string.loginToastSessionExpired: StringResource get() = loginToastSessionExpiredText
private val loginToastSessionExpiredText by lazy { Res.text("txt_login_toast_session_expired", 15047L, 127L) }

/** The message for a failed password confirmation. */
val Res.string.loginToastPasswordConfirmFailed: StringResource get() = loginToastPasswordConfirmFailedText
private val loginToastPasswordConfirmFailedText by lazy { Res.text("txt_login_toast_password_confirm_failed", 14887L, 159L) }

/** The toast for a failed biometric check. */
val Res.string.loginToastBiometricAuthFail: StringResource get() = loginToastBiometricAuthFailText
private val loginToastBiometricAuthFailText by lazy { Res.text("txt_login_toast_biometric_auth_fail", 14673L, 87L) }

/** The toast for a failed biometric enrollment. */
val Res.string.loginToastBiometricEnableFail: StringResource get() = loginToastBiometricEnableFailText
private val loginToastBiometricEnableFailText by lazy { Res.text("txt_login_toast_biometric_enable_fail", 14761L, 125L) }

/** The fingerprint biometric kind. */
val Res.string.biometryFingerprint: StringResource get() = biometryFingerprintText
private val biometryFingerprintText by lazy { Res.text("txt_biometry_fingerprint", 4443L, 56L) }

/** The face biometric kind. */
val Res.string.biometryFace: StringResource get() = biometryFaceText
private val biometryFaceText by lazy { Res.text("txt_biometry_face", 4405L, 37L) }

/** The iris biometric kind. */
val Res.string.biometryIris: StringResource get() = biometryIrisText
private val biometryIrisText by lazy { Res.text("txt_biometry_iris", 4500L, 49L) }

/** Any other biometric kind. */
val Res.string.biometryOther: StringResource get() = biometryOtherText
private val biometryOtherText by lazy { Res.text("txt_biometry_other", 4550L, 54L) }

/** The profile's title, and the home screen's way to the profile. */
val Res.string.profileTitle: StringResource get() = profileTitleText
private val profileTitleText by lazy { Res.text("txt_home_profile_title", 11784L, 58L) }

/** The label of the profile's personnel code. */
val Res.string.profilePersonnelCode: StringResource get() = profilePersonnelCodeText
private val profilePersonnelCodeText by lazy { Res.text("txt_home_profile_personnel_code", 11712L, 71L) }

/** The profile's logout button. */
val Res.string.profileLogout: StringResource get() = profileLogoutText
private val profileLogoutText by lazy { Res.text("btn_home_profile_logout", 1545L, 79L) }

/** The logout confirmation's title. */
val Res.string.logoutSheetTitle: StringResource get() = logoutSheetTitleText
private val logoutSheetTitleText by lazy { Res.text("txt_home_logout_sheet_title", 11310L, 131L) }

/** The logout confirmation's confirm button. */
val Res.string.logoutSheetLogout: StringResource get() = logoutSheetLogoutText
private val logoutSheetLogoutText by lazy { Res.text("btn_home_logout_sheet_logout", 1496L, 48L) }

/** The profile's biometric login switch. */
val Res.string.profileBiometricLogin: StringResource get() = profileBiometricLoginText
private val profileBiometricLoginText by lazy { Res.text("txt_home_profile_biometric_login", 11619L, 92L) }


/** The line under the logout confirmation's title. */
val Res.string.logoutSheetSubtitle: StringResource get() = logoutSheetSubtitleText
private val logoutSheetSubtitleText by lazy { Res.text("txt_home_logout_sheet_subtitle", 11111L, 198L) }

/** The meetings list's title. */
val Res.string.conferenceListTitle: StringResource get() = conferenceListTitleText
private val conferenceListTitleText by lazy { Res.text("txt_conference_list_title", 7662L, 49L) }

/** The meetings list's title when there is no meeting. */
val Res.string.conferenceListEmptyTitle: StringResource get() = conferenceListEmptyTitleText
private val conferenceListEmptyTitleText by lazy { Res.text("txt_conference_list_empty_title", 7554L, 107L) }

/** The line under it. */
val Res.string.conferenceListEmptySubtitle: StringResource get() = conferenceListEmptySubtitleText
private val conferenceListEmptySubtitleText by lazy { Res.text("txt_conference_list_empty_subtitle", 7319L, 234L) }

/** Retry after a failed load. */
val Res.string.generalRetry: StringResource get() = generalRetryText
private val generalRetryText by lazy { Res.text("btn_general_retry", 1162L, 49L) }

/** The pre-join's microphone. */
val Res.string.conferenceMic: StringResource get() = conferenceMicText
private val conferenceMicText by lazy { Res.text("txt_conference_mic_permission_title", 8597L, 83L) }

/** The pre-join's camera. */
val Res.string.conferenceCamera: StringResource get() = conferenceCameraText
private val conferenceCameraText by lazy { Res.text("txt_conference_camera_permission_title", 7236L, 82L) }
