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

/** The help sheet's action that calls support. */
val Res.string.supportSheetCall: StringResource get() = supportSheetCallText
private val supportSheetCallText by lazy { Res.text("btn_support_sheet_action_call", 2529L, 49L) }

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

/** The notification disclosure on home: its title, its text and the button that asks for the permission. */
val Res.string.notificationPermissionTitle: StringResource get() = notificationPermissionTitleText
private val notificationPermissionTitleText by lazy { Res.text("txt_notification_permission_title", 15968L, 85L) }
val Res.string.notificationPermissionDesc: StringResource get() = notificationPermissionDescText
private val notificationPermissionDescText by lazy { Res.text("txt_notification_permission_desc", 15663L, 304L) }
val Res.string.notificationPermissionConfirm: StringResource get() = notificationPermissionConfirmText
private val notificationPermissionConfirmText by lazy { Res.text("btn_notification_permission_confirm", 2164L, 75L) }


/** The line under the logout confirmation's title. */
val Res.string.logoutSheetSubtitle: StringResource get() = logoutSheetSubtitleText
private val logoutSheetSubtitleText by lazy { Res.text("txt_home_logout_sheet_subtitle", 11111L, 198L) }

/** The password reset's first step: its title. */
val Res.string.pwdRstUsernameTitle: StringResource get() = pwdRstUsernameTitleText
private val pwdRstUsernameTitleText by lazy { Res.text("txt_pwd_rst_username_title", 17624L, 74L) }

/** The line under it. */
val Res.string.pwdRstUsernameSubtitle: StringResource get() = pwdRstUsernameSubtitleText
private val pwdRstUsernameSubtitleText by lazy { Res.text("txt_pwd_rst_username_subtitle", 17454L, 169L) }



/** The button that asks for the code. */
val Res.string.pwdRstNext: StringResource get() = pwdRstNextText
private val pwdRstNextText by lazy { Res.text("btn_pwd_rst_confirm_next", 2240L, 76L) }

/** The code step's title. */
val Res.string.pwdRstOtpTitle: StringResource get() = pwdRstOtpTitleText
private val pwdRstOtpTitleText by lazy { Res.text("txt_pwd_rst_otp_title", 16910L, 81L) }

/** The line under it; its argument is the phone number. */
val Res.string.pwdRstOtpSubtitle: StringResource get() = pwdRstOtpSubtitleText
private val pwdRstOtpSubtitleText by lazy { Res.text("txt_pwd_rst_otp_subtitle", 16589L, 104L) }

/** The button that sends the code again. */
val Res.string.pwdRstOtpResend: StringResource get() = pwdRstOtpResendText
private val pwdRstOtpResendText by lazy { Res.text("btn_pwd_rst_otp_resent", 2362L, 70L) }

/** The new password step's title. */
val Res.string.pwdRstPasswordTitle: StringResource get() = pwdRstPasswordTitleText
private val pwdRstPasswordTitleText by lazy { Res.text("txt_pwd_rst_password_title", 17142L, 86L) }

/** The line under it. */
val Res.string.pwdRstPasswordSubtitle: StringResource get() = pwdRstPasswordSubtitleText
private val pwdRstPasswordSubtitleText by lazy { Res.text("txt_pwd_rst_password_subtitle", 16992L, 149L) }





/** The password's conditions: its length, */
val Res.string.pwdRstConditionLength: StringResource get() = pwdRstConditionLengthText
private val pwdRstConditionLengthText by lazy { Res.text("txt_pwd_rst_condition_length", 16348L, 120L) }

/** a capital letter, */
val Res.string.pwdRstConditionCap: StringResource get() = pwdRstConditionCapText
private val pwdRstConditionCapText by lazy { Res.text("txt_pwd_rst_condition_cap", 16054L, 153L) }

/** a character other than a letter or a digit, */
val Res.string.pwdRstConditionChars: StringResource get() = pwdRstConditionCharsText
private val pwdRstConditionCharsText by lazy { Res.text("txt_pwd_rst_condition_chars", 16208L, 139L) }

/** and both fields alike. */
val Res.string.pwdRstConditionMatch: StringResource get() = pwdRstConditionMatchText
private val pwdRstConditionMatchText by lazy { Res.text("txt_pwd_rst_condition_match", 16469L, 119L) }

/** The button that sets the new password. */
val Res.string.pwdRstSubmit: StringResource get() = pwdRstSubmitText
private val pwdRstSubmitText by lazy { Res.text("btn_pwd_rst_submit", 2433L, 34L) }

/** The toast for a wrong or expired code. */
val Res.string.pwdRstToastWrongOtp: StringResource get() = pwdRstToastWrongOtpText
private val pwdRstToastWrongOtpText by lazy { Res.text("txt_pwd_rst_toast_wrong_otp", 17229L, 91L) }

/** The toast for an unknown username. */
val Res.string.pwdRstToastWrongUsername: StringResource get() = pwdRstToastWrongUsernameText
private val pwdRstToastWrongUsernameText by lazy { Res.text("txt_pwd_rst_toast_wrong_username", 17321L, 132L) }
/** The attendance screen's title. */
val Res.string.attendanceTitle: StringResource get() = attendanceTitleText
private val attendanceTitleText by lazy { Res.text("txt_attendance_main_title", 4351L, 53L) }

/** The attendance check-in button. */
val Res.string.attendanceCheckIn: StringResource get() = attendanceCheckInText
private val attendanceCheckInText by lazy { Res.text("btn_home_card_clock_in", 1212L, 50L) }

/** The attendance check-out button. */
val Res.string.attendanceCheckOut: StringResource get() = attendanceCheckOutText
private val attendanceCheckOutText by lazy { Res.text("btn_home_card_clock_out", 1263L, 51L) }

/** The attendance state "checked in", and its toast. */
val Res.string.attendanceCheckedIn: StringResource get() = attendanceCheckedInText
private val attendanceCheckedInText by lazy { Res.text("txt_att_history_attendance_type_check_in", 4041L, 80L) }

/** The attendance state "checked out", and its toast. */
val Res.string.attendanceCheckedOut: StringResource get() = attendanceCheckedOutText
private val attendanceCheckedOutText by lazy { Res.text("txt_att_history_attendance_type_check_out", 4122L, 81L) }

/** The attendance toast for a failure without the server's text. */
val Res.string.attendanceInvalidClientState: StringResource get() = attendanceInvalidClientStateText
private val attendanceInvalidClientStateText by lazy { Res.text("txt_home_toast_invalid_client_state", 12947L, 163L) }

/** The attendance toast for a user without workplaces. */
val Res.string.attendanceNoWorkplaces: StringResource get() = attendanceNoWorkplacesText
private val attendanceNoWorkplacesText by lazy { Res.text("txt_home_toast_no_workplaces_defined", 13111L, 132L) }

/** The attendance toast for location switched off or not permitted. */
val Res.string.attendanceLocationOff: StringResource get() = attendanceLocationOffText
private val attendanceLocationOffText by lazy { Res.text("txt_location_activation_title", 13585L, 85L) }

/** The attendance screen's button that opens the history. */
val Res.string.historySeeAll: StringResource get() = historySeeAllText
private val historySeeAllText by lazy { Res.text("btn_home_history_see_all", 1375L, 60L) }

/** The history screen's title. */
val Res.string.historyTitle: StringResource get() = historyTitleText
private val historyTitleText by lazy { Res.text("txt_att_history_title", 4305L, 45L) }

/** A history record's type: check-in, check-out. */
val Res.string.historyItemCheckIn: StringResource get() = historyItemCheckInText
private val historyItemCheckInText by lazy { Res.text("txt_att_history_item_check_in", 4204L, 49L) }
val Res.string.historyItemCheckOut: StringResource get() = historyItemCheckOutText
private val historyItemCheckOutText by lazy { Res.text("txt_att_history_item_check_out", 4254L, 50L) }

/** The history's filter buttons, the range sheet's title and the sheets' apply button. */
val Res.string.historyTypeFilter: StringResource get() = historyTypeFilterText
private val historyTypeFilterText by lazy { Res.text("btn_att_history_attendance_type", 482L, 59L) }
val Res.string.historyRangeFilter: StringResource get() = historyRangeFilterText
private val historyRangeFilterText by lazy { Res.text("btn_att_history_attendance_range", 417L, 64L) }
val Res.string.historyRangeSheet: StringResource get() = historyRangeSheetText
private val historyRangeSheetText by lazy { Res.text("btn_range_filter_sheet_range", 2468L, 60L) }
val Res.string.historyApply: StringResource get() = historyApplyText
private val historyApplyText by lazy { Res.text("btn_apply", 383L, 33L) }
// The announcements: their list, its read-state filter and an announcement's details.

/** The announcement list's title. */
val Res.string.bulletinListTitle: StringResource get() = bulletinListTitleText
private val bulletinListTitleText by lazy { Res.text("txt_bulletin_list_title", 5396L, 71L) }

/** A read announcement in the list. */
val Res.string.bulletinListStateRead: StringResource get() = bulletinListStateReadText
private val bulletinListStateReadText by lazy { Res.text("txt_bulletin_list_state_read", 5256L, 64L) }

/** An unread announcement in the list. */
val Res.string.bulletinListStateUnread: StringResource get() = bulletinListStateUnreadText
private val bulletinListStateUnreadText by lazy { Res.text("txt_bulletin_list_state_unread", 5321L, 74L) }

/** The read-state filter's choice of read announcements. */
val Res.string.bulletinFilterRead: StringResource get() = bulletinFilterReadText
private val bulletinFilterReadText by lazy { Res.text("txt_radio_bulletin_list_state_read", 17699L, 114L) }

/** The read-state filter's choice of unread announcements. */
val Res.string.bulletinFilterUnread: StringResource get() = bulletinFilterUnreadText
private val bulletinFilterUnreadText by lazy { Res.text("txt_radio_bulletin_list_state_unread", 17814L, 124L) }

/** The list's published-date filter button, which opens the range sheet. */
val Res.string.bulletinFilterPublished: StringResource get() = bulletinFilterPublishedText
private val bulletinFilterPublishedText by lazy { Res.text("btn_bulletin_list_published_date", 615L, 68L) }

/** A list item's attachment count; its argument is the count. */
val Res.string.bulletinListItemAttachment: StringResource get() = bulletinListItemAttachmentText
private val bulletinListItemAttachmentText by lazy { Res.text("txt_bulletin_list_item_attachment", 4688L, 81L) }

/** The list's text when no announcement matches. */
val Res.string.bulletinListEmptyTitle: StringResource get() = bulletinListEmptyTitleText
private val bulletinListEmptyTitleText by lazy { Res.text("txt_bulletin_list_load_empty_title", 4900L, 78L) }

/** The list's text when the announcements could not load. */
val Res.string.bulletinListFailureTitle: StringResource get() = bulletinListFailureTitleText
private val bulletinListFailureTitleText by lazy { Res.text("txt_bulletin_list_load_failure_title", 5135L, 120L) }

/** A retry button. */
val Res.string.generalRetry: StringResource get() = generalRetryText
private val generalRetryText by lazy { Res.text("btn_general_retry", 1162L, 49L) }

/** An announcement's details' title. */
val Res.string.bulletinDetailsTitle: StringResource get() = bulletinDetailsTitleText
private val bulletinDetailsTitleText by lazy { Res.text("txt_bulletin_details_title", 4605L, 82L) }

/** The mandatory notice's confirm button. */
val Res.string.bulletinNoticeConfirm: StringResource get() = bulletinNoticeConfirmText
private val bulletinNoticeConfirmText by lazy { Res.text("btn_bulletin_blocking_notice_confirm", 542L, 72L) }
/** The auth status destination's title (the connection failed). */
val Res.string.generalLoadFailureTitle: StringResource get() = generalLoadFailureTitleText
private val generalLoadFailureTitleText by lazy { Res.text("txt_general_load_failure_title", 9637L, 90L) }

/** The auth status destination's text. */
val Res.string.generalLoadFailureSubtitle: StringResource get() = generalLoadFailureSubtitleText
private val generalLoadFailureSubtitleText by lazy { Res.text("txt_general_load_failure_subtitle", 9487L, 149L) }
/** The meetings list's title. */
val Res.string.conferenceListTitle: StringResource get() = conferenceListTitleText
private val conferenceListTitleText by lazy { Res.text("txt_conference_list_title", 7662L, 49L) }

/** The meetings list's title when there is no meeting. */
val Res.string.conferenceListEmptyTitle: StringResource get() = conferenceListEmptyTitleText
private val conferenceListEmptyTitleText by lazy { Res.text("txt_conference_list_empty_title", 7554L, 107L) }

/** The line under it. */
val Res.string.conferenceListEmptySubtitle: StringResource get() = conferenceListEmptySubtitleText
private val conferenceListEmptySubtitleText by lazy { Res.text("txt_conference_list_empty_subtitle", 7319L, 234L) }

/** The pre-join's microphone. */
val Res.string.conferenceMic: StringResource get() = conferenceMicText
private val conferenceMicText by lazy { Res.text("txt_conference_mic_permission_title", 8597L, 83L) }

/** The pre-join's camera. */
val Res.string.conferenceCamera: StringResource get() = conferenceCameraText
private val conferenceCameraText by lazy { Res.text("txt_conference_camera_permission_title", 7236L, 82L) }
