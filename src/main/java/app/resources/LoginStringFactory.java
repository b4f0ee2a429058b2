/*
 * Builds a Compose Multiplatform StringResource from the integer kind fixed at construction, for a
 * second group of keys in the same commonMain strings file that ChallengeStringFactory uses.
 * invoke switches on kind and returns a new object on each call; nothing is stored here. Kinds 0
 * to 27 return from their own case. Kind 28 has an empty label that leaves the switch and reaches
 * the return after it. Any other value, negatives included, takes the default branch. Its keys
 * continue the sorted sequence of the other factory, starting at txt_home_profile_title right
 * after txt_home_profile_personnel_code.
 */
package app.resources;

import org.jetbrains.compose.resources.StringResource;
import app.function.NullaryFunction;

/**
 * Maps each kind to a string resource key and its position in the resource file.
 */
public final class LoginStringFactory
implements NullaryFunction {
    /**
     * Chooses the case in invoke. It is final and assigned once in the constructor, so an instance
     * never changes which key it produces.
     */
    public final int kind;

    /**
     * Stores n as given with no range check. Out-of-range values surface only later, as the
     * txt_login_toast_biometric_auth_fail entry from the default branch.
     */
    public LoginStringFactory(int n) {
        this.kind = n;
    }

    /**
     * Like ChallengeStringFactory.invoke, each branch passes "string:" plus the key as the id and
     * the bare key as the key. The shared file path and two numbers go to Res.items. The result is
     * returned as Object for the caller to cast.
     */
    @Override
    public final Object invoke() {
        // Case order follows kind, not the keys: the numbers rise with the alphabetical order of
        // the key names. Each entry's first number is the previous sorted entry's first number
        // plus that entry's second number plus one.
        switch (this.kind) {
            // Taken for kind values below 0 or above 28, which therefore all map to the same
            // biometric failure toast. Its first number is txt_login_title's 14625 + 47 + 1 =
            // 14673.
            default: {
                return new StringResource("string:txt_login_toast_biometric_auth_fail", "txt_login_toast_biometric_auth_fail", Res.items(14673L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 87L));
            }
            // Kind 0 continues directly from ChallengeStringFactory's default entry: 11712 + 71 +
            // 1 = 11784. From here kinds 1, 2 and 3 follow in sorted order, for example 11784 + 58
            // + 1 = 11843.
            case 0: {
                long l = 11784L;
                long l2 = 58L;
                return new StringResource("string:txt_home_profile_title", "txt_home_profile_title", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l2));
            }
            case 1: {
                long l = 11843L;
                long l3 = 153L;
                return new StringResource("string:txt_home_recent_att_load_failure_subtitle", "txt_home_recent_att_load_failure_subtitle", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l3));
            }
            case 2: {
                return new StringResource("string:txt_home_recent_att_load_failure_title", "txt_home_recent_att_load_failure_title", Res.items(11997L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 98L));
            }
            case 3: {
                long l = 12096L;
                long l4 = 128L;
                return new StringResource("string:txt_home_segment_load_empty_subtitle", "txt_home_segment_load_empty_subtitle", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l4));
            }
            // Kinds 4, 7, 15, 19 and 26 hold keys that sort before txt_home_profile_title, which
            // is why their first numbers are lower than kind 0's. Kind 15 follows this one at
            // 10073 + 192 + 1 = 10266, and kind 26 at 10266 + 77 + 1 = 10344.
            case 4: {
                long l = 10073L;
                long l5 = 192L;
                return new StringResource("string:txt_home_card_notice_gps", "txt_home_card_notice_gps", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l5));
            }
            case 5: {
                long l = 12225L;
                long l6 = 77L;
                return new StringResource("string:txt_home_segment_load_empty_title", "txt_home_segment_load_empty_title", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l6));
            }
            case 6: {
                long l = 12303L;
                long l7 = 176L;
                return new StringResource("string:txt_home_state_load_failure_subtitle", "txt_home_state_load_failure_subtitle", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l7));
            }
            case 7: {
                // Continues the txt_env_checks run from ChallengeStringFactory kind 25: 9029 + 80
                // + 1 = 9110. Kind 19 comes next at 9110 + 231 + 1 = 9342.
                long l = 9110L;
                long l8 = 231L;
                return new StringResource("string:txt_env_checks_failure_subtitle", "txt_env_checks_failure_subtitle", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l8));
            }
            case 8: {
                long l = 12480L;
                long l9 = 117L;
                return new StringResource("string:txt_home_state_load_failure_title", "txt_home_state_load_failure_title", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l9));
            }
            case 9: {
                long l = 12598L;
                long l10 = 217L;
                return new StringResource("string:txt_home_state_no_workplaces_defined_subtitle", "txt_home_state_no_workplaces_defined_subtitle", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l10));
            }
            // The txt_home_state and txt_home_toast keys at kinds 6 and 8 to 13 chain in sorted
            // order, for example 12598 + 217 + 1 = 12816 here.
            case 10: {
                long l = 12816L;
                long l11 = 130L;
                return new StringResource("string:txt_home_state_no_workplaces_defined_title", "txt_home_state_no_workplaces_defined_title", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l11));
            }
            case 11: {
                long l = 12947L;
                long l12 = 163L;
                return new StringResource("string:txt_home_toast_invalid_client_state", "txt_home_toast_invalid_client_state", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l12));
            }
            case 12: {
                long l = 13111L;
                long l13 = 132L;
                return new StringResource("string:txt_home_toast_no_workplaces_defined", "txt_home_toast_no_workplaces_defined", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l13));
            }
            case 13: {
                long l = 13244L;
                long l14 = 127L;
                return new StringResource("string:txt_home_toast_not_in_range", "txt_home_toast_not_in_range", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l14));
            }
            case 14: {
                long l = 13372L;
                long l15 = 59L;
                return new StringResource("string:txt_home_video_disclaimer_title", "txt_home_video_disclaimer_title", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l15));
            }
            case 15: {
                long l = 10266L;
                long l16 = 77L;
                return new StringResource("string:txt_home_card_waiting_on_location", "txt_home_card_waiting_on_location", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l16));
            }
            case 16: {
                long l = 13432L;
                long l17 = 152L;
                return new StringResource("string:txt_location_activation_desc", "txt_location_activation_desc", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l17));
            }
            case 17: {
                long l = 13585L;
                long l18 = 85L;
                return new StringResource("string:txt_location_activation_title", "txt_location_activation_title", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l18));
            }
            case 18: {
                long l = 13671L;
                long l19 = 172L;
                return new StringResource("string:txt_location_permission_desc", "txt_location_permission_desc", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l19));
            }
            case 19: {
                long l = 9342L;
                long l20 = 144L;
                return new StringResource("string:txt_env_checks_failure_title", "txt_env_checks_failure_title", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l20));
            }
            case 20: {
                long l = 13844L;
                long l21 = 85L;
                return new StringResource("string:txt_location_permission_title", "txt_location_permission_title", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l21));
            }
            // The txt_login keys at kinds 21 to 25 and 27 chain one after another: 13930 + 57 + 1
            // = 13988, and so on up to 14530 for kind 27.
            case 21: {
                long l = 13930L;
                long l22 = 57L;
                return new StringResource("string:txt_login_biometric_login", "txt_login_biometric_login", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l22));
            }
            case 22: {
                long l = 13988L;
                long l23 = 178L;
                return new StringResource("string:txt_login_prompt_biometric_description", "txt_login_prompt_biometric_description", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l23));
            }
            case 23: {
                return new StringResource("string:txt_login_prompt_biometric_title", "txt_login_prompt_biometric_title", Res.items(14167L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 92L));
            }
            case 24: {
                long l = 14260L;
                long l24 = 177L;
                return new StringResource("string:txt_login_sheet_biometric_description", "txt_login_sheet_biometric_description", Res.items(l, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l24));
            }
            case 25: {
                return new StringResource("string:txt_login_sheet_biometric_title", "txt_login_sheet_biometric_title", Res.items(14438L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 91L));
            }
            case 26: {
                long l25 = 10344L;
                long l26 = 132L;
                return new StringResource("string:txt_home_challenge_fallback_subtitle", "txt_home_challenge_fallback_subtitle", Res.items(l25, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l26));
            }
            case 27: {
                long l27 = 14530L;
                long l28 = 94L;
                return new StringResource("string:txt_login_subtitle", "txt_login_subtitle", Res.items(l27, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", l28));
            }
            // This label has no body and no break. Control therefore leaves the switch and runs
            // the return that follows it, so kind 28 yields txt_login_title, exactly as if that
            // return were written inside the case.
            case 28: 
        }
        // Reached only for kind 28, since every other case and the default already return inside
        // the switch. Its first number comes from kind 27: 14530 + 94 + 1 = 14625.
        return new StringResource("string:txt_login_title", "txt_login_title", Res.items(14625L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 47L));
    }
}
