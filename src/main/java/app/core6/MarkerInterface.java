/*
 * Empty interface with no members. Implementing it adds no behavior.
 */
package app.core6;

public interface MarkerInterface {
}
