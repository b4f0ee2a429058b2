/*
 * Maps a fixed integer index to one Compose DrawableResource descriptor, covering a second set of
 * small icons and larger illus_ images. The constructor stores the index and invoke switches on
 * it, returning a newly built descriptor. Each descriptor holds an id with the drawable: prefix
 * and the xml path under the drawable folder. Nothing is read from disk or cached here, and each
 * call allocates again. The result comes back as Object through the NullaryFunction contract, so
 * callers cast it to use it.
 */
package app.resources;

import app.function.NullaryFunction;

/**
 * Holds no state beyond the index, so one instance keeps returning a descriptor for the same
 * drawable. Its public field lets code that holds the function still see which entry it will
 * produce.
 */
public final class IllustrationDrawableLoader implements NullaryFunction {
    /**
     * Chooses the switch branch in invoke. It is final, so it cannot change after construction. No
     * bounds check exists, and any value below 0 or above 28 gets the default entry.
     */
    public final int index;

    /**
     * Stores the index as given, without validation, and does no other work. The lookup itself is
     * deferred until invoke.
     */
    public IllustrationDrawableLoader(int index) {
        this.index = index;
    }

    // Returns the resource for the index: its id and its item (offset, path, size; -1 for a whole file).
    @Override
    public final Object invoke() {
        // Each branch returns at once, so no case falls through. The order of indexes does not
        // follow a naming pattern: ic_ icons and illus_ images are interleaved. A case must
        // therefore be found by its name, not guessed from its position.
        switch (index) {
            // Example: index 0 yields the id drawable:ic_play and a path ending in
            // drawable/ic_play.xml. The -1 values in both numeric slots give no byte range within
            // the file.
            case 0: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_play", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_play.xml", -1L));
            case 1: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_play_circled", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_play_circled.xml", -1L));
            case 2: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_plus", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_plus.xml", -1L));
            case 3: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_profile", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_profile.xml", -1L));
            case 4: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_retry", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_retry.xml", -1L));
            case 5: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_camera_on", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_camera_on.xml", -1L));
            case 6: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_screen_share_off", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_screen_share_off.xml", -1L));
            case 7: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_screen_share_on", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_screen_share_on.xml", -1L));
            case 8: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_support", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_support.xml", -1L));
            case 9: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_ticketing_large", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_ticketing_large.xml", -1L));
            case 10: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_up", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_up.xml", -1L));
            // The only entry in this switch whose id and file name differ. The id uses an
            // underscore (compose_multiplatform), while the path uses a hyphen
            // (compose-multiplatform.xml). Renaming either one therefore needs care, because they
            // cannot be derived from each other by adding the prefix and extension.
            case 11: return new org.jetbrains.compose.resources.DrawableResource("drawable:compose_multiplatform", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/compose-multiplatform.xml", -1L));
            case 12: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_warning", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_warning.xml", -1L));
            case 13: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_webinar_large", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_webinar_large.xml", -1L));
            case 14: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_app_update", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_app_update.xml", -1L));
            case 15: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_camera_permission", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_camera_permission.xml", -1L));
            case 16: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_caret_down", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_caret_down.xml", -1L));
            // A separate _dark file sits beside the camera permission image at index 15. Both are
            // distinct entries with their own indexes, and this switch does no choosing between
            // them.
            case 17: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_camera_permission_dark", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_camera_permission_dark.xml", -1L));
            case 18: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_home_punch_in_card_failure", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_home_punch_in_card_failure.xml", -1L));
            case 19: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_location_permission", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_location_permission.xml", -1L));
            case 20: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_location_services", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_location_services.xml", -1L));
            case 21: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_logout", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_logout.xml", -1L));
            case 22: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_mandatory_app_update", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_mandatory_app_update.xml", -1L));
            case 23: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_arrow_left", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_arrow_left.xml", -1L));
            case 24: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_microphone_permission", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_microphone_permission.xml", -1L));
            case 25: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_not_found", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_not_found.xml", -1L));
            case 26: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_notification_permission", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_notification_permission.xml", -1L));
            case 27: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_checkin", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_checkin.xml", -1L));
            case 28: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_password_entry", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_password_entry.xml", -1L));
            // Reached by every index outside 0 to 28, so this loader never throws on a bad index.
            // Any index out of range, such as 30 or -5, returns illus_recent_attendances_empty
            // rather than an error.
            default: return new org.jetbrains.compose.resources.DrawableResource("drawable:illus_recent_attendances_empty", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/illus_recent_attendances_empty.xml", -1L));
        }
    }
}
