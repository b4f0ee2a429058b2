package app.prejoin;

import wl.EventSink;

/**
 * Adds no members to EventSink; it serves as the type for receivers of prejoin events.
 */
public interface PrejoinEvents extends EventSink {
}
