/*
 * Composable content lambdas that place a SnackbarHost bound to one shared SnackbarHostState, with
 * kind choosing the variant. Kinds 0 and 3 pad the host from the bottom through
 * AttachmentPaddings.bottom, by 24 and 56. The other kinds pass no modifier. Every branch either
 * draws the host or skips its group, then returns Unit.
 */
package app.attachments;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import strings.StringDecoder;

/**
 * Compose calls invoke with the Composer as the first argument and the changed-flags Integer as
 * the second. Any other types fail the casts with ClassCastException.
 */
public final class ButtonRowContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The same host state goes to SnackbarHost in every branch, so all variants show whatever is
     * queued on it.
     */
    public final SnackbarHostState state;
    /**
     * Kinds 0 to 4 have their own cases and any other value takes the default branch. Kinds 1, 2
     * and 4 and the default make identical calls.
     */
    public final int kind;

    public ButtonRowContent(SnackbarHostState hostState, int i) {
        this.kind = i;
        this.state = hostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException if obj2 is null, before any branch runs.
        int i = (Integer) obj2;
        switch (this.kind) {
            // The host is the library's SnackbarHost with its default snackbar (default bit 4): the app's
            // own toast look is not written yet (see ToastKt.showMessage).
            case 0:
                Composer composer = (Composer) obj;
                StringDecoder.decode(-422553945624191L);
                // The host is drawn only when composer.shouldExecute(...) accepts the flags. For example, i =
                // 2 gives (i & 3) != 2 false with bit 0 clear, and i = 3 gives true with bit 0
                // set. Otherwise composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The bottom padding of 24 is the only thing that sets this kind apart from
                    // kind 3, which uses 56.
                    Modifier modifier = AttachmentPaddings.bottom(Modifier.Companion, 24);
                    // With a modifier supplied, the changed mask is 54 and only the third
                    // parameter is marked defaulted (mask 4), so the padded modifier is used.
                    SnackbarHostKt.SnackbarHost(this.state, modifier, null, composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                StringDecoder.decode(-678336427970175L);
                if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
                    // Default mask 6 marks both modifier and snackbar as defaulted, so the null
                    // modifier here is replaced by the library default rather than used.
                    SnackbarHostKt.SnackbarHost(this.state, null, null, composer2, 6, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                StringDecoder.decode(-1018918744608383L);
                if (composer3.shouldExecute((i & 3) != 2, i & 1)) {
                    SnackbarHostKt.SnackbarHost(this.state, null, null, composer3, 6, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                StringDecoder.decode(-1073675282665087L);
                if (composer4.shouldExecute((i & 3) != 2, i & 1)) {
                    // The same call as kind 0, but with 56 of bottom padding instead of 24.
                    Modifier modifier2 = AttachmentPaddings.bottom(Modifier.Companion, 56);
                    SnackbarHostKt.SnackbarHost(this.state, modifier2, null, composer4, 54, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                StringDecoder.decode(-163889540222591L);
                if (composer5.shouldExecute((i & 3) != 2, i & 1)) {
                    SnackbarHostKt.SnackbarHost(this.state, null, null, composer5, 6, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                StringDecoder.decode(-213887254515327L);
                if (composer6.shouldExecute((i & 3) != 2, i & 1)) {
                    SnackbarHostKt.SnackbarHost(this.state, null, null, composer6, 6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
