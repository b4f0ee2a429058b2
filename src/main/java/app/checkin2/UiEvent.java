/*
 * Marker type with no members; the Back, CheckIn, CheckOut, NoOp and Refresh events implement it.
 */
package app.checkin2;

public interface UiEvent {
}
