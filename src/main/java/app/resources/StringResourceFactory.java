/*
 * Turns an integer selector into a Compose Multiplatform StringResource, and is used as a
 * no-argument callback that builds one string from the shared strings.commonMain.cvr table on
 * demand. StringResources2 wraps instances in kotlin.Lazy, so the first getValue there runs invoke
 * and later reads return the stored result. invoke itself caches nothing and builds a new
 * StringResource on every call. The numbering is a contract with StringResources2's static block,
 * which passes bare literal kinds.
 */
package app.resources;

import org.jetbrains.compose.resources.StringResource;
import app.function.NullaryFunction;

/** Builds the string resource selected by {@code kind}; any index not listed falls back to the history-empty title. */
public final class StringResourceFactory implements NullaryFunction {
    /**
     * Selector read by invoke and fixed at construction, so one instance always yields the same
     * string. Values 0 to 28 pick a listed case; every other value, including 29 and negatives,
     * takes the default branch.
     */
    public final int kind;

     /**
      * Accepts any int without checking. An unlisted value is not treated as an error and silently
      * produces the default resource, so a mistyped kind shows up only as the wrong text.
      */
     public StringResourceFactory(int kind) {
          this.kind = kind;
     }

      /**
       * Called with no arguments by whatever holds this as a NullaryFunction, such as LazyKt.lazy
       * in StringResources2. The declared return type is Object, so callers receive the
       * StringResource untyped.
       */
      @Override
      public final Object invoke() {
          // Every case returns at once, so cases never fall through. Each branch passes a key
          // equal to the name prefixed with "string:", then a Res.items call with two per-string
          // numbers and the same .cvr path. When adding a string, keep the key and name in step.
          switch (this.kind) {
              case 0:
                  // StringResources2 uses kind 0 for loginToastBiometricEnableFail. Both sides use
                  // bare literals, so renumbering either one silently breaks the link.
                  return new StringResource("string:txt_login_toast_biometric_enable_fail", "txt_login_toast_biometric_enable_fail", Res.items(14761L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 125L));
              case 1:
                  // Kinds 1 and 13 are the load-failure subtitle and title. They are not adjacent,
                  // so a kind cannot be inferred from the string name and must be looked up.
                  return new StringResource("string:txt_general_load_failure_subtitle", "txt_general_load_failure_subtitle", Res.items(9487L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 149L));
              case 2:
                  return new StringResource("string:txt_login_toast_password_confirm_failed", "txt_login_toast_password_confirm_failed", Res.items(14887L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 159L));
              case 3:
                  return new StringResource("string:txt_login_toast_session_expired", "txt_login_toast_session_expired", Res.items(15047L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 127L));
              case 4:
                  return new StringResource("string:txt_login_toast_wrong_cred", "txt_login_toast_wrong_cred", Res.items(15175L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 146L));
              case 5:
                  return new StringResource("string:txt_mandatory_update_subtitle", "txt_mandatory_update_subtitle", Res.items(15322L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 185L));
              case 6:
                  return new StringResource("string:txt_mandatory_update_title", "txt_mandatory_update_title", Res.items(15508L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 154L));
              case 7:
                  // Kind 7 feeds StringResources2's homeChallengeFallbackTitle delegate.
                  return new StringResource("string:txt_home_challenge_fallback_title", "txt_home_challenge_fallback_title", Res.items(10477L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 105L));
              case 8:
                  return new StringResource("string:txt_notification_permission_desc", "txt_notification_permission_desc", Res.items(15663L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 304L));
              case 9:
                  return new StringResource("string:txt_notification_permission_title", "txt_notification_permission_title", Res.items(15968L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 85L));
              case 10:
                  return new StringResource("string:txt_pwd_rst_condition_cap", "txt_pwd_rst_condition_cap", Res.items(16054L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 153L));
              case 11:
                  return new StringResource("string:txt_pwd_rst_condition_chars", "txt_pwd_rst_condition_chars", Res.items(16208L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 139L));
              case 12:
                  return new StringResource("string:txt_pwd_rst_condition_length", "txt_pwd_rst_condition_length", Res.items(16348L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 120L));
              case 13:
                  return new StringResource("string:txt_general_load_failure_title", "txt_general_load_failure_title", Res.items(9637L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 90L));
              case 14:
                  return new StringResource("string:txt_pwd_rst_condition_match", "txt_pwd_rst_condition_match", Res.items(16469L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 119L));
              case 15:
                  return new StringResource("string:txt_pwd_rst_otp_subtitle", "txt_pwd_rst_otp_subtitle", Res.items(16589L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 104L));
              case 16:
                  return new StringResource("string:txt_pwd_rst_otp_support", "txt_pwd_rst_otp_support", Res.items(16694L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 215L));
              case 17:
                  return new StringResource("string:txt_pwd_rst_otp_title", "txt_pwd_rst_otp_title", Res.items(16910L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 81L));
              case 18:
                  // Kind 18 gives the history-empty subtitle. Its title has no case and is reached
                  // only through default, via kind 29 in StringResources2.
                  return new StringResource("string:txt_home_history_empty_subtitle", "txt_home_history_empty_subtitle", Res.items(10583L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 219L));
              case 19:
                  return new StringResource("string:txt_pwd_rst_password_subtitle", "txt_pwd_rst_password_subtitle", Res.items(16992L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 149L));
              case 20:
                  return new StringResource("string:txt_pwd_rst_password_title", "txt_pwd_rst_password_title", Res.items(17142L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 86L));
              case 21:
                  return new StringResource("string:txt_pwd_rst_toast_wrong_otp", "txt_pwd_rst_toast_wrong_otp", Res.items(17229L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 91L));
              case 22:
                  return new StringResource("string:txt_pwd_rst_toast_wrong_username", "txt_pwd_rst_toast_wrong_username", Res.items(17321L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 132L));
              case 23:
                  return new StringResource("string:txt_pwd_rst_username_subtitle", "txt_pwd_rst_username_subtitle", Res.items(17454L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 169L));
              case 24:
                  return new StringResource("string:txt_pwd_rst_username_title", "txt_pwd_rst_username_title", Res.items(17624L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 74L));
              case 25:
                  // Kind 25 sits among unrelated strings and feeds
                  // homeAcquiringLocationScrimSubtitle.
                  return new StringResource("string:txt_home_acquiring_location_scrim_subtitle", "txt_home_acquiring_location_scrim_subtitle", Res.items(9728L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 90L));
              case 26:
                  return new StringResource("string:txt_radio_bulletin_list_state_read", "txt_radio_bulletin_list_state_read", Res.items(17699L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 114L));
              case 27:
                  return new StringResource("string:txt_radio_bulletin_list_state_unread", "txt_radio_bulletin_list_state_unread", Res.items(17814L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 124L));
              case 28:
                  // Highest listed kind. A new case 29 would capture homeHistoryEmptyTitle's kind
                  // in StringResources2, and that delegate would stop reaching the default branch.
                  return new StringResource("string:txt_range_filter_sheet_range_from", "txt_range_filter_sheet_range_from", Res.items(17939L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 61L));
              default:
                  // Reached by kind 29 from the homeHistoryEmptyTitle delegate, and equally by any
                  // other unlisted value: kind 30 or -1 also returns this title.
                  return new StringResource("string:txt_home_history_empty_title", "txt_home_history_empty_title", Res.items(10803L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 100L));
          }
      }
}
