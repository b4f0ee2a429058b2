/*
 * Marker interface with no members. EmptyState implements it.
 */
package app.map;

public interface WebState {
}
