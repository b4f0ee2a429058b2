/*
 * Maps a numeric id to one of thirty Compose string resources, all read from the same commonMain
 * strings .cvr file. The id is fixed at construction, and invoke() switches on it to build a fresh
 * StringResource from the key prefixed with "string:", the bare key, and Res.items given two
 * per-entry numbers and the file path. Ids 0 to 28 have explicit cases; every other value,
 * including 29, negatives and anything larger, falls to the default entry.
 */
package app.resources;

import org.jetbrains.compose.resources.StringResource;
import app.function.NullaryFunction;

/**
 * Implementing NullaryFunction lets an instance be passed where a no-argument function returning
 * Object is expected. Because invoke() is typed Object, callers must cast the result to
 * StringResource.
 */
public final class StringEntriesA implements NullaryFunction {
  /**
   * Public and final, so once set it selects the same case on every invoke() call.
   */
  public final int id;

  public StringEntriesA(int id) {
    // No range check is done; an out-of-range id is accepted here and only shows up later as the
    // default string.
    this.id = id;
  }

  // Builds the string resource selected by id.
  @Override
  public final Object invoke() {
    // Nothing is cached here: each call allocates a new StringResource, so a caller that needs one
    // shared instance has to hold the result itself, for example in a Kotlin Lazy.
    switch (this.id) {
    case 0:
      // Each case passes the key twice, once with the "string:" prefix and once bare. Editing a
      // key means changing both strings while keeping the two numbers and the path with that
      // entry.
      return new StringResource("string:btn_pwd_rst_confirm_next", "btn_pwd_rst_confirm_next",
          Res.items(2240L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 76L));
    case 1:
      return new StringResource("string:btn_pwd_rst_otp_resent", "btn_pwd_rst_otp_resent",
          Res.items(2362L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 70L));
    case 2:
      return new StringResource("string:btn_pwd_rst_otp_resent_until", "btn_pwd_rst_otp_resent_until",
          Res.items(2317L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 44L));
    case 3:
      return new StringResource("string:btn_pwd_rst_submit", "btn_pwd_rst_submit",
          Res.items(2433L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 34L));
    case 4:
      return new StringResource("string:btn_range_filter_sheet_range", "btn_range_filter_sheet_range",
          Res.items(2468L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 60L));
    case 5:
      return new StringResource("string:btn_chlng_selfie_submit", "btn_chlng_selfie_submit",
          Res.items(939L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 39L));
    case 6:
      return new StringResource("string:btn_support_sheet_action_call", "btn_support_sheet_action_call",
          Res.items(2529L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 49L));
    case 7:
      return new StringResource("string:btn_support_sheet_action_faq", "btn_support_sheet_action_faq",
          Res.items(2579L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 76L));
    case 8:
      // Example: new StringEntriesA(8).invoke() lands here and returns the entry keyed
      // tf_hint_login_password, with id string:tf_hint_login_password.
      return new StringResource("string:tf_hint_login_password", "tf_hint_login_password",
          Res.items(2656L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 78L));
    case 9:
      return new StringResource("string:btn_att_history_attendance_type", "btn_att_history_attendance_type",
          Res.items(482L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 59L));
    case 10:
      return new StringResource("string:tf_hint_login_username", "tf_hint_login_username",
          Res.items(2735L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 90L));
    case 11:
      return new StringResource("string:tf_hint_pwd_rst_password", "tf_hint_pwd_rst_password",
          Res.items(2946L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 96L));
    case 12:
      return new StringResource("string:tf_hint_pwd_rst_password_repeat", "tf_hint_pwd_rst_password_repeat",
          Res.items(2826L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 119L));
    case 13:
      return new StringResource("string:tf_hint_pwd_rst_username", "tf_hint_pwd_rst_username",
          Res.items(3043L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 92L));
    case 14:
      return new StringResource("string:tf_lbl_login_password", "tf_lbl_login_password",
          Res.items(3136L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 49L));
    case 15:
      return new StringResource("string:tf_lbl_login_username", "tf_lbl_login_username",
          Res.items(3186L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 45L));
    case 16:
      // Case numbers do not follow key order. Id 16 returns a btn_chlng_ key among tf_ keys, so
      // callers must use the exact id assigned to each key, not a sorted position.
      return new StringResource("string:btn_chlng_selfie_uploading", "btn_chlng_selfie_uploading",
          Res.items(979L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 74L));
    case 17:
      return new StringResource("string:tf_lbl_pwd_rst_password", "tf_lbl_pwd_rst_password",
          Res.items(3319L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 63L));
    case 18:
      return new StringResource("string:tf_lbl_pwd_rst_password_repeat", "tf_lbl_pwd_rst_password_repeat",
          Res.items(3232L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 86L));
    case 19:
      return new StringResource("string:tf_lbl_pwd_rst_username", "tf_lbl_pwd_rst_username",
          Res.items(3383L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 47L));
    case 20:
      return new StringResource("string:txt_app_update_changelog", "txt_app_update_changelog",
          Res.items(3431L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 64L));
    case 21:
      return new StringResource("string:btn_bulletin_blocking_notice_confirm", "btn_bulletin_blocking_notice_confirm",
          Res.items(542L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 72L));
    case 22:
      return new StringResource("string:txt_app_update_subtitle", "txt_app_update_subtitle",
          Res.items(3496L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 207L));
    case 23:
      // Example: id 23 gives txt_app_update_title, while ids 22 and 20 give the matching subtitle
      // and changelog keys.
      return new StringResource("string:txt_app_update_title", "txt_app_update_title",
          Res.items(3704L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 84L));
    case 24:
      return new StringResource("string:txt_app_version", "txt_app_version",
          Res.items(3789L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 43L));
    case 25:
      return new StringResource("string:txt_att_history_attendance_range_from", "txt_att_history_attendance_range_from",
          Res.items(3833L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 65L));
    case 26:
      return new StringResource("string:txt_att_history_attendance_range_template", "txt_att_history_attendance_range_template",
          Res.items(3899L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 77L));
    case 27:
      return new StringResource("string:btn_conference_mandatory_camera_consent", "btn_conference_mandatory_camera_consent",
          Res.items(1054L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 71L));
    case 28:
      return new StringResource("string:txt_att_history_attendance_range_to", "txt_att_history_attendance_range_to",
          Res.items(3977L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 63L));
    // The default also serves id 29. new StringEntriesA(29) and new StringEntriesA(-1) both return
    // txt_att_history_attendance_type_check_in, and the invalid id raises no error.
    default:
      // This branch has no case label, so removing or renumbering it changes the result for every
      // id not matched above, not only for 29.
      return new StringResource("string:txt_att_history_attendance_type_check_in", "txt_att_history_attendance_type_check_in",
          Res.items(4041L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 80L));
    }
  }
}
