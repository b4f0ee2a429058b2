/*
 * Builds one Compose Multiplatform StringResource per call, chosen by the integer kind fixed when
 * the object is constructed. invoke switches on kind and pairs a resource id and key with the
 * result of Res.items for the shared commonMain strings file. Nothing is cached here, so each
 * invoke call makes a new object. StringResources wraps instances in Lazy holders, so a given kind
 * is built once per holder. Kinds 0 to 28 each name a distinct key, and every other value,
 * negatives included, falls to the default branch.
 */
package app.resources;

import org.jetbrains.compose.resources.StringResource;
import app.function.NullaryFunction;

/**
 * Maps each kind to a string resource key and its position in the resource file.
 */
public final class ChallengeStringFactory
implements NullaryFunction {
    /**
     * Selects the branch taken in invoke. It is final and set only by the constructor, so one
     * instance always yields the same key. StringResources passes literals, for example 9 for
     * btn_cancel and 0 for btn_home_card_clock_in.
     */
    public final int kind;

    /**
     * Accepts any int without a range check. A value outside 0 to 28 is not rejected here; instead
     * it makes invoke return the default entry, txt_home_profile_personnel_code.
     */
    public ChallengeStringFactory(int n) {
        this.kind = n;
    }

    /**
     * Every branch has the same shape, and a new entry must keep it. The key is passed twice: once
     * with the "string:" prefix as the id and once bare. The same strings.commonMain.cvr path goes
     * to Res.items together with two numbers. The return type is Object, so callers cast the
     * result, as the StringResources getters do.
     */
    @Override
    public final Object invoke() {
        // The cases follow kind order, but the numbers follow the alphabetical order of the keys.
        // Taking the keys sorted, each entry's first number equals the previous entry's first
        // number plus its second number plus one.
        switch (this.kind) {
            // Reached for any kind outside 0 to 28, so a mistyped kind silently gives the
            // personnel-code string instead of failing. Its first number continues from
            // txt_home_profile_biometric_login at kind 27: 11619 + 92 + 1 = 11712.
            default: {
                return new StringResource("string:txt_home_profile_personnel_code", "txt_home_profile_personnel_code", Res.items(11712L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 71L));
            }
            // Kind 0 and kind 11 are alphabetical neighbours: 1212 + 50 + 1 = 1263, which is the
            // first number used for btn_home_card_clock_out.
            case 0: {
                return new StringResource("string:btn_home_card_clock_in", "btn_home_card_clock_in", Res.items(1212L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 50L));
            }
            case 1: {
                // These locals only hold the two numbers handed to Res.items. The chain continues
                // into kind 2: 6254 + 108 + 1 = 6363, and then 6363 + 171 + 1 = 6535 for kind 3.
                long l = 6254L;
                long l2 = 108L;
                return new StringResource("string:txt_chlng_selfie_toast_upload_failed", "txt_chlng_selfie_toast_upload_failed", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l2));
            }
            case 2: {
                long l = 6363L;
                long l3 = 171L;
                return new StringResource("string:txt_chlng_selfie_toast_video_not_enough_samples", "txt_chlng_selfie_toast_video_not_enough_samples", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l3));
            }
            case 3: {
                return new StringResource("string:txt_chlng_selfie_toast_video_record_failed", "txt_chlng_selfie_toast_video_record_failed", Res.items(6535L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 154L));
            }
            case 4: {
                return new StringResource("string:txt_chlng_selfie_toast_video_single_face", "txt_chlng_selfie_toast_video_single_face", Res.items(6690L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 124L));
            }
            case 5: {
                long l = 6815L;
                long l4 = 110L;
                return new StringResource("string:txt_chlng_selfie_toast_video_too_short", "txt_chlng_selfie_toast_video_too_short", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l4));
            }
            case 6: {
                // From kind 1 through kind 8 the keys are consecutive in sorted order, so each
                // first number follows from the previous case, for example 6815 + 110 + 1 = 6926
                // here.
                long l = 6926L;
                long l5 = 67L;
                return new StringResource("string:txt_chlng_title", "txt_chlng_title", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l5));
            }
            case 7: {
                long l = 6994L;
                long l6 = 241L;
                return new StringResource("string:txt_conference_camera_permission_desc", "txt_conference_camera_permission_desc", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l6));
            }
            case 8: {
                long l = 7236L;
                long l7 = 82L;
                return new StringResource("string:txt_conference_camera_permission_title", "txt_conference_camera_permission_title", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l7));
            }
            // btn_cancel has the smallest first number in this class, 803.
            // btn_chlng_selfie_record_again at kind 21 comes next alphabetically, at 803 + 34 + 1
            // = 838.
            case 9: {
                long l = 803L;
                long l2 = 34L;
                return new StringResource("string:btn_cancel", "btn_cancel", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l2));
            }
            // Kind 10 continues from kind 8: 7236 + 82 + 1 = 7319. Kinds 12 and 13 then follow it
            // in turn.
            case 10: {
                return new StringResource("string:txt_conference_list_empty_subtitle", "txt_conference_list_empty_subtitle", Res.items(7319L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 234L));
            }
            case 11: {
                long l = 1263L;
                long l8 = 51L;
                return new StringResource("string:btn_home_card_clock_out", "btn_home_card_clock_out", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l8));
            }
            case 12: {
                return new StringResource("string:txt_conference_list_empty_title", "txt_conference_list_empty_title", Res.items(7554L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 107L));
            }
            case 13: {
                long l9 = 7662L;
                long l10 = 49L;
                return new StringResource("string:txt_conference_list_title", "txt_conference_list_title", Res.items(l9, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l10));
            }
            case 14: {
                long l = 7712L;
                long l11 = 183L;
                return new StringResource("string:txt_conference_mandatory_camera_disclosure_desc", "txt_conference_mandatory_camera_disclosure_desc", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l11));
            }
            case 15: {
                return new StringResource("string:txt_conference_mandatory_camera_disclosure_title", "txt_conference_mandatory_camera_disclosure_title", Res.items(7896L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 104L));
            }
            // The txt_conference keys at kinds 14 to 20 run in sorted order, for example 8001 +
            // 255 + 1 = 8257 for kind 17.
            case 16: {
                long l = 8001L;
                long l12 = 255L;
                return new StringResource("string:txt_conference_mandatory_camera_permission_desc", "txt_conference_mandatory_camera_permission_desc", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l12));
            }
            case 17: {
                return new StringResource("string:txt_conference_mandatory_camera_permission_title", "txt_conference_mandatory_camera_permission_title", Res.items(8257L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 104L));
            }
            case 18: {
                long l13 = 8362L;
                long l14 = 234L;
                return new StringResource("string:txt_conference_mic_permission_desc", "txt_conference_mic_permission_desc", Res.items(l13, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l14));
            }
            case 19: {
                long l15 = 8597L;
                long l16 = 83L;
                return new StringResource("string:txt_conference_mic_permission_title", "txt_conference_mic_permission_title", Res.items(l15, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l16));
            }
            case 20: {
                long l17 = 8681L;
                long l18 = 123L;
                return new StringResource("string:txt_conference_room_preconditions_not_fulfilled", "txt_conference_room_preconditions_not_fulfilled", Res.items(l17, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l18));
            }
            case 21: {
                long l19 = 838L;
                long l20 = 57L;
                return new StringResource("string:btn_chlng_selfie_record_again", "btn_chlng_selfie_record_again", Res.items(l19, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l20));
            }
            case 22: {
                long l21 = 1315L;
                long l22 = 59L;
                return new StringResource("string:btn_home_challenge_fallback_confirm", "btn_home_challenge_fallback_confirm", Res.items(l21, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l22));
            }
            // txt_env_checks_dev_subtitle continues the txt_conference run at 8681 + 123 + 1 =
            // 8805. Kind 25 follows at 8805 + 223 + 1 = 9029. The next key in that order starts at
            // 9029 + 80 + 1 = 9110, which is LoginStringFactory kind 7.
            case 23: {
                long l23 = 8805L;
                long l24 = 223L;
                return new StringResource("string:txt_env_checks_dev_subtitle", "txt_env_checks_dev_subtitle", Res.items(l23, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l24));
            }
            case 24: {
                long l = 11111L;
                long l25 = 198L;
                return new StringResource("string:txt_home_logout_sheet_subtitle", "txt_home_logout_sheet_subtitle", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l25));
            }
            case 25: {
                long l = 9029L;
                long l26 = 80L;
                return new StringResource("string:txt_env_checks_dev_title", "txt_env_checks_dev_title", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l26));
            }
            case 26: {
                long l = 11310L;
                long l27 = 131L;
                return new StringResource("string:txt_home_logout_sheet_title", "txt_home_logout_sheet_title", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l27));
            }
            case 27: {
                long l28 = 11619L;
                long l29 = 92L;
                return new StringResource("string:txt_home_profile_biometric_login", "txt_home_profile_biometric_login", Res.items(l28, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l29));
            }
            // Kinds 24, 26, 28 and 27, in that order, chain 11111, 11310, 11442 and 11619. The
            // default entry at 11712 follows directly, so these five keys sit next to each other
            // in the sorted sequence.
            case 28: {
                return new StringResource("string:txt_home_profile_biometric_login_sheet_title", "txt_home_profile_biometric_login_sheet_title", Res.items(11442L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 176L));
            }
        }
    }
}
