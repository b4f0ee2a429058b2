package app.prejoin;

import app.compose.BulletinCard;
import app.compose.BulletinViewModel;
import app.compose.OnCardClicked;
import wl.EventSink;

/**
 * Three kinds: 0 joins a conference, 1 opens a bulletin card, and other kinds run the frame
 * reading loop (in ConnectionLoop.rest.java until it compiles).
 */
public final class ConnectionLoop implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;
    public final Object target;

    public ConnectionLoop(EventSink eventSink, Object obj, int kind) {
        this.kind = kind;
        this.target = eventSink;
        this.source = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((PrejoinEvents) this.target).onEvent(new OnJoinClicked(((ConferenceEvent) this.source).getId()));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((BulletinViewModel) this.target).onEvent(new OnCardClicked(((BulletinCard) this.source).getId()));
                return kotlin.Unit.INSTANCE;
            default:
                // Kind 2, the frame reading loop, is in ConnectionLoop.rest.java until it compiles.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
