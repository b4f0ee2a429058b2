/*
 * Abstract base type with no members, extended by the singleton location states.
 */
package app.core6;

public abstract class LocationState {
}
