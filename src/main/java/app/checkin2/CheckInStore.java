/*
 * Store contract that adds no members of its own beyond those of EventSink.
 */
package app.checkin2;

import wl.EventSink;

public interface CheckInStore extends EventSink {
}
