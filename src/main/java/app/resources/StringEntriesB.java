/*
 * Provides a second id-to-string-resource table shaped like StringEntriesA, but with thirty keys
 * that do not appear there, covering attendance history, biometry, bulletin list, camera
 * permission and selfie challenge strings. invoke() reads the id stored at construction and builds
 * a new StringResource from the key prefixed with "string:", the bare key, and Res.items given two
 * numbers fixed for that key and the shared .cvr path. Ids 0 to 28 match explicit cases, and all
 * other ids return the txt_chlng_selfie_title entry.
 */
package app.resources;

import org.jetbrains.compose.resources.StringResource;
import app.function.NullaryFunction;

/**
 * invoke() returns Object, so every caller sees an untyped value and must cast it to
 * StringResource.
 */
public final class StringEntriesB implements NullaryFunction {
  /**
   * Every invoke() call reads this field. It cannot change after construction, so one instance
   * always produces resources with the same key.
   */
  public final int id;

  public StringEntriesB(int id) {
    // Any int is stored as given with no validation, so a wrong id silently selects the default
    // case instead of failing.
    this.id = id;
  }

  // Builds the string resource selected by id.
  @Override
  public final Object invoke() {
    // Each invoke() allocates a fresh StringResource. Two calls on one instance return distinct
    // objects with the same key, so an identity comparison between them is false.
    switch (this.id) {
      case 0:
        // Id 0 here continues from the attendance-type entry that StringEntriesA returns by
        // default: check_in there, check_out here.
        return new StringResource("string:txt_att_history_attendance_type_check_out", "txt_att_history_attendance_type_check_out",
            Res.items(4122L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 81L));
      case 1:
        return new StringResource("string:txt_att_history_item_check_in", "txt_att_history_item_check_in",
            Res.items(4204L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 49L));
      case 2:
        return new StringResource("string:txt_att_history_item_check_out", "txt_att_history_item_check_out",
            Res.items(4254L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 50L));
      case 3:
        return new StringResource("string:btn_bulletin_list_published_date", "btn_bulletin_list_published_date",
            Res.items(615L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 68L));
      case 4:
        return new StringResource("string:txt_att_history_title", "txt_att_history_title",
            Res.items(4305L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 45L));
      case 5:
        return new StringResource("string:txt_attendance_main_title", "txt_attendance_main_title",
            Res.items(4351L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 53L));
      case 6:
        return new StringResource("string:txt_biometry_face", "txt_biometry_face",
            Res.items(4405L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 37L));
      case 7:
        return new StringResource("string:txt_biometry_fingerprint", "txt_biometry_fingerprint",
            Res.items(4443L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 56L));
      case 8:
        // Example: new StringEntriesB(8).invoke() returns the btn_confirm entry with id
        // string:btn_confirm. The prefixed id and the bare key must stay in step in every case.
        return new StringResource("string:btn_confirm", "btn_confirm",
            Res.items(1126L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 35L));
      case 9:
        return new StringResource("string:txt_biometry_iris", "txt_biometry_iris",
            Res.items(4500L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 49L));
      case 10:
        return new StringResource("string:txt_biometry_other", "txt_biometry_other",
            Res.items(4550L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 54L));
      case 11:
        return new StringResource("string:txt_bulletin_details_title", "txt_bulletin_details_title",
            Res.items(4605L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 82L));
      case 12:
        return new StringResource("string:txt_bulletin_list_item_attachment", "txt_bulletin_list_item_attachment",
            Res.items(4688L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 81L));
      case 13:
        return new StringResource("string:txt_bulletin_list_load_empty_subtitle", "txt_bulletin_list_load_empty_subtitle",
            Res.items(4770L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 129L));
      case 14:
        return new StringResource("string:txt_bulletin_list_load_empty_title", "txt_bulletin_list_load_empty_title",
            Res.items(4900L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 78L));
      case 15:
        // Key order and case order are independent. Id 15 is a btn_ key among txt_bulletin_ keys,
        // so lookups must use the assigned number.
        return new StringResource("string:btn_bulletin_list_state", "btn_bulletin_list_state",
            Res.items(684L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 47L));
      case 16:
        return new StringResource("string:txt_bulletin_list_load_failure_subtitle", "txt_bulletin_list_load_failure_subtitle",
            Res.items(4979L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 155L));
      case 17:
        return new StringResource("string:txt_bulletin_list_load_failure_title", "txt_bulletin_list_load_failure_title",
            Res.items(5135L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 120L));
      case 18:
        return new StringResource("string:txt_bulletin_list_state_read", "txt_bulletin_list_state_read",
            Res.items(5256L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 64L));
      case 19:
        return new StringResource("string:btn_general_retry", "btn_general_retry",
            Res.items(1162L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 49L));
      case 20:
        return new StringResource("string:txt_bulletin_list_state_unread", "txt_bulletin_list_state_unread",
            Res.items(5321L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 74L));
      case 21:
        return new StringResource("string:txt_bulletin_list_title", "txt_bulletin_list_title",
            Res.items(5396L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 71L));
      case 22:
        // The same path string is repeated in every case of both tables. Nothing here shares it,
        // so moving the resource file means editing each occurrence.
        return new StringResource("string:txt_camera_permissions_desc", "txt_camera_permissions_desc",
            Res.items(5468L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 251L));
      case 23:
        // Ids 22 and 23 give the description and title keys for the camera permission prompt, and
        // id 27 gives its confirm button key.
        return new StringResource("string:txt_camera_permissions_title", "txt_camera_permissions_title",
            Res.items(5720L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 88L));
      case 24:
        return new StringResource("string:txt_chlng_selfie_record_title", "txt_chlng_selfie_record_title",
            Res.items(5809L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 137L));
      case 25:
        return new StringResource("string:txt_chlng_selfie_review_bar_title", "txt_chlng_selfie_review_bar_title",
            Res.items(5947L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 73L));
      case 26:
        return new StringResource("string:txt_chlng_selfie_review_title", "txt_chlng_selfie_review_title",
            Res.items(6021L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 105L));
      case 27:
        return new StringResource("string:btn_camera_permissions_confirm", "btn_camera_permissions_confirm",
            Res.items(732L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 70L));
      case 28:
        return new StringResource("string:txt_chlng_selfie_tips_title", "txt_chlng_selfie_tips_title",
            Res.items(6127L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 71L));
      // Reached for 29 and for any id outside 0 to 28, for example -5 or 100, all returning the
      // same selfie title entry.
      default:
        // The default branch is also what lets this method compile. Without it, ids outside the
        // listed cases would leave the non-void method with no return statement.
        return new StringResource("string:txt_chlng_selfie_title", "txt_chlng_selfie_title",
            Res.items(6199L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 54L));
    }
  }
}
