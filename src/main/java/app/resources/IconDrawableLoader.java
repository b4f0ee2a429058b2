package app.resources;

import app.function.NullaryFunction;

/**
 * Holds one index fixed at construction. Each invoke returns the drawable entry for that index,
 * and the result depends on nothing else.
 */
public final class IconDrawableLoader implements NullaryFunction {
    /**
     * Final, so one instance always yields the same resource.
     */
    public final int index;

    /**
     * Any int is accepted here. There is no range check at construction, and invoke sends unknown
     * values to the default case.
     */
    public IconDrawableLoader(int index) {
        this.index = index;
    }

    // Returns the resource for the index: its id and its item (offset, path, size; -1 for a whole file).
    @Override
    public final Object invoke() {
        // The index is a position in this fixed order. Moving, removing or inserting a case
        // changes which resource every later index returns, so this order must stay in step with
        // whatever code passes the index in.
        switch (index) {
            // In this class every id is "drawable:" plus the file name without ".xml". Each call
            // builds a new object, and nothing is cached here.
            case 0: return new aq.g_2("drawable:ic_close_small", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_close_small.xml", -1L));
            case 1: return new aq.g_2("drawable:ic_condition_check", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_condition_check.xml", -1L));
            case 2: return new aq.g_2("drawable:ic_calendar_inline", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_calendar_inline.xml", -1L));
            case 3: return new aq.g_2("drawable:ic_exit", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_exit.xml", -1L));
            case 4: return new aq.g_2("drawable:ic_exit_fullscreen", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_exit_fullscreen.xml", -1L));
            case 5: return new aq.g_2("drawable:bg_card_placeholder", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/bg_card_placeholder.xml", -1L));
            case 6: return new aq.g_2("drawable:ic_faceid_16", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_faceid_16.xml", -1L));
            case 7: return new aq.g_2("drawable:ic_file_small", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_file_small.xml", -1L));
            case 8: return new aq.g_2("drawable:ic_fingerprint_16", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_fingerprint_16.xml", -1L));
            case 9: return new aq.g_2("drawable:ic_forum_large", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_forum_large.xml", -1L));
            case 10: return new aq.g_2("drawable:ic_hand", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_hand.xml", -1L));
            case 11: return new aq.g_2("drawable:ic_inbox", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_inbox.xml", -1L));
            case 12: return new aq.g_2("drawable:ic_location", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_location.xml", -1L));
            case 13: return new aq.g_2("drawable:ic_camera_flip", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_camera_flip.xml", -1L));
            case 14: return new aq.g_2("drawable:ic_lock", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_lock.xml", -1L));
            case 15: return new aq.g_2("drawable:ic_logo", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_logo.xml", -1L));
            case 16: return new aq.g_2("drawable:ic_logotype", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_logotype.xml", -1L));
            case 17: return new aq.g_2("drawable:bg_card_ticketing", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/bg_card_ticketing.xml", -1L));
            case 18: return new aq.g_2("drawable:ic_map", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_map.xml", -1L));
            case 19: return new aq.g_2("drawable:ic_mic_off", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_mic_off.xml", -1L));
            case 20: return new aq.g_2("drawable:ic_mic_on", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_mic_on.xml", -1L));
            case 21: return new aq.g_2("drawable:ic_minus", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_minus.xml", -1L));
            case 22: return new aq.g_2("drawable:ic_more_vert", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_more_vert.xml", -1L));
            case 23: return new aq.g_2("drawable:ic_paper_small", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_paper_small.xml", -1L));
            case 24: return new aq.g_2("drawable:ic_camera_off", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_camera_off.xml", -1L));
            case 25: return new aq.g_2("drawable:ic_password_hide", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_password_hide.xml", -1L));
            case 26: return new aq.g_2("drawable:ic_password_reveal", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_password_reveal.xml", -1L));
            case 27: return new aq.g_2("drawable:ic_pause", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_pause.xml", -1L));
            case 28: return new aq.g_2("drawable:ic_pause_circled", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_pause_circled.xml", -1L));
            // Any index outside 0 to 28 lands here, including negatives and 30 or more. A bad
            // index therefore returns bg_card_webinar and does not throw.
            default: return new aq.g_2("drawable:bg_card_webinar", io.sentry.d_2.v(-1L, "composeResources/hamahangg.composeapp.generated.resources/drawable/bg_card_webinar.xml", -1L));
        }
    }
}
