/*
 * Two-argument callback that replays a ComposeScreens.LabeledValueRow call with the session
 * modifier, connection url, token, identity, auto-subscribe flag and the success and failure
 * callbacks captured at construction.
 */
package app.checkin.ui;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.compose.ComposeModifier;
import app.function.BinaryFunction;
import app.function.NullaryFunction;

public final class RoomStarter implements BinaryFunction {
    public final ComposeModifier session;
    public final String url;
    public final String token;
    public final String identity;
    public final boolean autoSubscribe;
    public final NullaryFunction onSuccess;
    public final NullaryFunction onFailure;

    public RoomStarter(ComposeModifier session, String url, String token, String identity, boolean autoSubscribe, NullaryFunction onSuccess, NullaryFunction onFailure, int defaultsMask) {
        this.session = session;
        this.url = url;
        this.token = token;
        this.identity = identity;
        this.autoSubscribe = autoSubscribe;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
        ((Integer) obj2).getClass();
        // The changed flags passed on are always derived from the constant 1, not from the
        // incoming integer; the cast and getClass above make a null or non-Integer second argument
        // fail before this.
        int changedFlags = IntMath.updateChangedFlags(1);
        ComposeScreens.LabeledValueRow(this.session, this.url, this.token, this.identity, this.autoSubscribe, this.onSuccess, this.onFailure, composeRecomposer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
