package app.checkin2;

import app.store.EventSink;

/**
 * Declares no members beyond those inherited from EventSink.
 */
public interface CheckInStore extends EventSink {
}
