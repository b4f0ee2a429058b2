/*
 * Maps a fixed integer index to one Compose DrawableResource descriptor, built when asked for. The
 * constructor stores the index and invoke switches on it, returning a new descriptor. Each
 * descriptor pairs an id of the form drawable:name with the path of name.xml under the drawable
 * folder. Nothing is loaded or cached here: every call allocates a fresh descriptor. The caller
 * receives it typed as Object through the NullaryFunction contract, so it must cast. Thirty
 * entries can be reached: indexes 0 through 28 and one default branch.
 */
package app.resources;

import app.function.NullaryFunction;

/**
 * Holds no state but the index, so repeated invoke calls on one instance describe the same
 * resource. Instances for different indexes can be created up front and handed out as deferred
 * suppliers.
 */
public final class IconDrawableLoader implements NullaryFunction {
    /**
     * Selects the branch taken in invoke. It is public and final, so it cannot change after
     * construction. No range check is made: any value outside 0 to 28, including negatives,
     * reaches the default entry instead of failing.
     */
    public final int index;

    /**
     * Accepts any int without validation and only stores it. Choosing the resource waits until
     * invoke runs, so building an instance is cheap.
     */
    public IconDrawableLoader(int index) {
        this.index = index;
    }

    // Returns the resource for the index: its id and its item (offset, path, size; -1 for a whole file).
    @Override
    public final Object invoke() {
        // Every case returns directly, so control never falls through to the next case. Here each
        // id is the drawable: prefix followed by exactly the file name without .xml, so a case can
        // be found by searching for either one.
        switch (index) {
            // Example: index 0 gives the id drawable:ic_close_small and a path ending in
            // drawable/ic_close_small.xml. Both numeric slots hold -1, so no slice within the file
            // is named.
            case 0: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_close_small", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_close_small.xml", -1L));
            case 1: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_condition_check", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_condition_check.xml", -1L));
            case 2: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_calendar_inline", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_calendar_inline.xml", -1L));
            case 3: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_exit", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_exit.xml", -1L));
            case 4: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_exit_fullscreen", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_exit_fullscreen.xml", -1L));
            case 5: return new org.jetbrains.compose.resources.DrawableResource("drawable:bg_card_placeholder", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/bg_card_placeholder.xml", -1L));
            case 6: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_faceid_16", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_faceid_16.xml", -1L));
            case 7: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_file_small", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_file_small.xml", -1L));
            case 8: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_fingerprint_16", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_fingerprint_16.xml", -1L));
            case 9: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_forum_large", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_forum_large.xml", -1L));
            case 10: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_hand", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_hand.xml", -1L));
            case 11: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_inbox", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_inbox.xml", -1L));
            case 12: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_location", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_location.xml", -1L));
            case 13: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_camera_flip", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_camera_flip.xml", -1L));
            case 14: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_lock", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_lock.xml", -1L));
            case 15: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_logo", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_logo.xml", -1L));
            case 16: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_logotype", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_logotype.xml", -1L));
            case 17: return new org.jetbrains.compose.resources.DrawableResource("drawable:bg_card_ticketing", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/bg_card_ticketing.xml", -1L));
            case 18: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_map", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_map.xml", -1L));
            case 19: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_mic_off", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_mic_off.xml", -1L));
            case 20: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_mic_on", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_mic_on.xml", -1L));
            case 21: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_minus", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_minus.xml", -1L));
            case 22: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_more_vert", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_more_vert.xml", -1L));
            case 23: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_paper_small", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_paper_small.xml", -1L));
            case 24: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_camera_off", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_camera_off.xml", -1L));
            case 25: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_password_hide", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_password_hide.xml", -1L));
            case 26: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_password_reveal", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_password_reveal.xml", -1L));
            case 27: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_pause", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_pause.xml", -1L));
            case 28: return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_pause_circled", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_pause_circled.xml", -1L));
            // Catches every index other than 0 to 28, so this loader never throws on a bad index.
            // For example, 29, 100 and -1 all yield bg_card_webinar, and the caller cannot tell
            // from the result whether its index was in range.
            default: return new org.jetbrains.compose.resources.DrawableResource("drawable:bg_card_webinar", Res.items(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/bg_card_webinar.xml", -1L));
        }
    }
}
