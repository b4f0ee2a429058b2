package app.resources;

import app.coroutine.ResourceString;
import app.function.NullaryFunction;

/**
 * Maps a fixed id to one string resource. Ids 0 to 28 each select their own case. Every other
 * value, including 29, negatives and anything larger, falls to the default. Each invoke builds a
 * new ResourceString, so a caller that wants one shared instance must cache the result itself, for
 * example by wrapping this in a Lazy.
 */
public final class StringEntriesA implements NullaryFunction {
  /**
   * Set once in the constructor. Renumbering the cases changes what every existing holder of an id
   * receives.
   */
  public final int id;

  public StringEntriesA(int id) {
    this.id = id;
  }

  // Builds the string resource selected by id.
  @Override
  public final Object invoke() {
    // Case numbers do not follow key order. Ids 5, 9, 16, 21 and 27 return btn_ keys in the middle
    // of otherwise sorted keys, so find an id's key by reading its case, not by guessing from its
    // neighbours.
    switch (this.id) {
    case 0:
      // Every case passes the same path and two numbers to io.sentry.d_2.v. Those numbers belong
      // to the key in the same case and must move with it whenever a case is renumbered or copied.
      return new ResourceString("string:btn_pwd_rst_confirm_next",
          io.sentry.d_2.v(2240L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 76L));
    case 1:
      return new ResourceString("string:btn_pwd_rst_otp_resent",
          io.sentry.d_2.v(2362L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 70L));
    case 2:
      return new ResourceString("string:btn_pwd_rst_otp_resent_until",
          io.sentry.d_2.v(2317L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 44L));
    case 3:
      return new ResourceString("string:btn_pwd_rst_submit",
          io.sentry.d_2.v(2433L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 34L));
    case 4:
      return new ResourceString("string:btn_range_filter_sheet_range",
          io.sentry.d_2.v(2468L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 60L));
    case 5:
      return new ResourceString("string:btn_chlng_selfie_submit",
          io.sentry.d_2.v(939L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 39L));
    case 6:
      return new ResourceString("string:btn_support_sheet_action_call",
          io.sentry.d_2.v(2529L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 49L));
    case 7:
      return new ResourceString("string:btn_support_sheet_action_faq",
          io.sentry.d_2.v(2579L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 76L));
    case 8:
      return new ResourceString("string:tf_hint_login_password",
          io.sentry.d_2.v(2656L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 78L));
    case 9:
      return new ResourceString("string:btn_att_history_attendance_type",
          io.sentry.d_2.v(482L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 59L));
    case 10:
      return new ResourceString("string:tf_hint_login_username",
          io.sentry.d_2.v(2735L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 90L));
    case 11:
      return new ResourceString("string:tf_hint_pwd_rst_password",
          io.sentry.d_2.v(2946L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 96L));
    case 12:
      return new ResourceString("string:tf_hint_pwd_rst_password_repeat",
          io.sentry.d_2.v(2826L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 119L));
    case 13:
      return new ResourceString("string:tf_hint_pwd_rst_username",
          io.sentry.d_2.v(3043L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 92L));
    case 14:
      return new ResourceString("string:tf_lbl_login_password",
          io.sentry.d_2.v(3136L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 49L));
    case 15:
      return new ResourceString("string:tf_lbl_login_username",
          io.sentry.d_2.v(3186L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 45L));
    case 16:
      return new ResourceString("string:btn_chlng_selfie_uploading",
          io.sentry.d_2.v(979L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 74L));
    case 17:
      return new ResourceString("string:tf_lbl_pwd_rst_password",
          io.sentry.d_2.v(3319L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 63L));
    case 18:
      return new ResourceString("string:tf_lbl_pwd_rst_password_repeat",
          io.sentry.d_2.v(3232L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 86L));
    case 19:
      return new ResourceString("string:tf_lbl_pwd_rst_username",
          io.sentry.d_2.v(3383L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 47L));
    case 20:
      return new ResourceString("string:txt_app_update_changelog",
          io.sentry.d_2.v(3431L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 64L));
    case 21:
      return new ResourceString("string:btn_bulletin_blocking_notice_confirm",
          io.sentry.d_2.v(542L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 72L));
    case 22:
      return new ResourceString("string:txt_app_update_subtitle",
          io.sentry.d_2.v(3496L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 207L));
    case 23:
      return new ResourceString("string:txt_app_update_title",
          io.sentry.d_2.v(3704L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 84L));
    case 24:
      return new ResourceString("string:txt_app_version",
          io.sentry.d_2.v(3789L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 43L));
    case 25:
      return new ResourceString("string:txt_att_history_attendance_range_from",
          io.sentry.d_2.v(3833L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 65L));
    case 26:
      return new ResourceString("string:txt_att_history_attendance_range_template",
          io.sentry.d_2.v(3899L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 77L));
    case 27:
      return new ResourceString("string:btn_conference_mandatory_camera_consent",
          io.sentry.d_2.v(1054L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 71L));
    case 28:
      return new ResourceString("string:txt_att_history_attendance_range_to",
          io.sentry.d_2.v(3977L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 63L));
    // The default serves as case 29 and as the fallback for any unexpected id. A bad id therefore
    // returns this check-in string instead of throwing.
    default:
      return new ResourceString("string:txt_att_history_attendance_type_check_in",
          io.sentry.d_2.v(4041L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 80L));
    }
  }
}
