package app.resources

import org.jetbrains.compose.resources.StringResource

// The profile screen's sheets' texts (app.ui2.DialogsKt), at the offsets ChallengeStringFactory,
// MixedResourceLoader and LoginStringFactory give for their keys.

/** The logout sheet's title. */
val Res.string.logoutSheetTitle: StringResource get() = logoutSheetTitleText
private val logoutSheetTitleText by lazy { Res.text("txt_home_logout_sheet_title", 11310L, 131L) }

/** The line under the logout sheet's title. */
val Res.string.logoutSheetSubtitle: StringResource get() = logoutSheetSubtitleText
private val logoutSheetSubtitleText by lazy { Res.text("txt_home_logout_sheet_subtitle", 11111L, 198L) }

/** The logout sheet's logout button. */
val Res.string.logoutSheetLogout: StringResource get() = logoutSheetLogoutText
private val logoutSheetLogoutText by lazy { Res.text("btn_home_logout_sheet_logout", 1496L, 48L) }

/** The profile sheet's title. */
val Res.string.profileTitle: StringResource get() = profileTitleText
private val profileTitleText by lazy { Res.text("txt_home_profile_title", 11784L, 58L) }
