/*
 * Maps a fixed integer index to one Compose resource descriptor of three kinds. Indexes 0 to 8
 * give drawables, 9 to 12 give fonts, and 13 through the default give strings. The constructor
 * stores the index, and invoke switches on it and returns a new descriptor each time, typed as
 * Object. Drawables and fonts name a whole file with -1 in both numeric slots. String entries
 * instead all point into one strings.commonMain.cvr file, each with its own byte offset and
 * length. Callers must therefore know which index range they asked for before casting the result.
 */
package app.resources;

import app.function.NullaryFunction;
import org.jetbrains.compose.resources.StringResource;

/**
 * Holds only the index, so one instance keeps returning a descriptor for the same entry. The
 * returned type still depends on the index: DrawableResource, FontResource or StringResource.
 */
public final class MixedResourceLoader implements NullaryFunction {
    /**
     * Picks the branch in invoke. It is final, so it never changes after construction. It is not
     * range-checked, so any value outside 0 to 28, negatives included, returns the default string
     * entry.
     */
    public final int index;

    /**
     * Stores the index unchecked and defers all work to invoke.
     */
    public MixedResourceLoader(int index) {
        this.index = index;
    }

    // Returns the resource for the index: its id and its item (offset, path, size; -1 for a whole file).
    @Override
    public final Object invoke() {
        // Every case returns directly, with no fall-through. The result type changes at index 9
        // and again at index 13. Moving an entry across those bounds changes what a caller
        // receives, even though the method signature stays Object.
        switch (index) {
            // Example: index 0 yields the id drawable:illus_recent_attendances_failure for the xml
            // file of that name. Like every drawable here, it names the whole file, not a slice of
            // it.
            case 0: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_recent_attendances_failure", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_recent_attendances_failure.xml", -1L));
            case 1: return new org.jetbrains.compose.resources.DrawableResource("drawable:outline_face_mask", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/outline_face_mask.xml", -1L));
            case 2: return new org.jetbrains.compose.resources.DrawableResource("drawable:outline_login_header", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/outline_login_header.xml", -1L));
            case 3: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_attendance_large", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_attendance_large.xml", -1L));
            case 4: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_audio_device", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_audio_device.xml", -1L));
            case 5: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_avatar_placeholder", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_avatar_placeholder.xml", -1L));
            case 6: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_checkout", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_checkout.xml", -1L));
            case 7: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_chevron_left", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_chevron_left.xml", -1L));
            case 8: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_chevron_left_circled", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_chevron_left_circled.xml", -1L));
            // Font entries use the font: prefix and point at .ttf files under the font folder.
            // Each of the four weights is its own entry, and each names the whole file with -1 in
            // both numeric slots.
            case 9: return new org.jetbrains.compose.resources.FontResource("font:iransans_x_fa_num_bold",   Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/font/iransans_x_fa_num_bold.ttf",   -1L));
            case 10: return new org.jetbrains.compose.resources.FontResource("font:iransans_x_fa_num_light",  Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/font/iransans_x_fa_num_light.ttf",  -1L));
            case 11: return new org.jetbrains.compose.resources.FontResource("font:iransans_x_fa_num_medium", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/font/iransans_x_fa_num_medium.ttf", -1L));
            case 12: return new org.jetbrains.compose.resources.FontResource("font:iransans_x_fa_num_regular",Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/font/iransans_x_fa_num_regular.ttf",-1L));
            // String entries pass a key (the id without the string: prefix) and a byte range in
            // the shared .cvr file. Example: offset 336 with length 46 covers bytes 336 to 381.
            // The next entry in file order, at index 15, starts at 383.
            case 13: return new StringResource       ("string:btn_app_update", "btn_app_update", Res.items(336L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr",  46L));
            // Entries 14 and 16 to 23, 25, 26, 28 and the default, taken in file order, follow one
            // rule. Each next offset is the previous offset plus its length plus 1. For example,
            // 1375 + 60 + 1 = 1436, which is the offset of index 16.
            case 14: return new StringResource       ("string:btn_home_history_see_all", "btn_home_history_see_all", Res.items(1375L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr",  60L));
            case 15: return new StringResource       ("string:btn_apply", "btn_apply", Res.items(383L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 33L));
            case 16: return new StringResource       ("string:btn_home_locations_navigate", "btn_home_locations_navigate", Res.items(1436L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr",  59L));
            case 17: return new StringResource       ("string:btn_home_logout_sheet_logout", "btn_home_logout_sheet_logout", Res.items(1496L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr",  48L));
            case 18: return new StringResource       ("string:btn_home_profile_logout", "btn_home_profile_logout", Res.items(1545L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 79L));
            case 19: return new StringResource       ("string:btn_home_profile_reset_password", "btn_home_profile_reset_password", Res.items(1625L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 75L));
            case 20: return new StringResource       ("string:btn_home_support", "btn_home_support", Res.items(1701L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 48L));
            case 21: return new StringResource       ("string:btn_location_activation_confirm", "btn_location_activation_confirm", Res.items(1750L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 67L));
            case 22: return new StringResource       ("string:btn_location_permission_confirm", "btn_location_permission_confirm", Res.items(1818L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 71L));
            case 23: return new StringResource       ("string:btn_login_biometric_login", "btn_login_biometric_login", Res.items(1890L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 57L));
            // Index order does not match file order. This entry's offset of 896 lies well before
            // its neighbours at 1890 and 1948. Any change to the .cvr file must therefore be
            // matched by checking each offset on its own, not by shifting consecutive cases.
            case 24: return new StringResource       ("string:btn_chlng_selfie_start", "btn_chlng_selfie_start", Res.items(896L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 42L));
            case 25: return new StringResource       ("string:btn_login_forgot_password", "btn_login_forgot_password", Res.items(1948L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 93L));
            case 26: return new StringResource       ("string:btn_login_login", "btn_login_login", Res.items(2042L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 71L));
            // Another entry out of index order: offset 417 with length 64 spans bytes 417 to 480.
            // That places it right after btn_apply (383 + 33 + 1 = 417).
            case 27: return new StringResource       ("string:btn_att_history_attendance_range", "btn_att_history_attendance_range", Res.items(417L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 64L));
            case 28: return new StringResource       ("string:btn_login_support", "btn_login_support", Res.items(2114L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 49L));
            // Reached by every index other than 0 to 28, so this loader never throws. An index out
            // of range, such as 30 or -1, returns this string descriptor. Its byte range starts at
            // 2164 and runs 75 bytes, to 2238.
            default: return new StringResource       ("string:btn_notification_permission_confirm", "btn_notification_permission_confirm", Res.items(2164L, "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr", 75L));
        }
    }
}
