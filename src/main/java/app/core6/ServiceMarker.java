/*
 * Empty marker interface with no methods. Implementing it only tags a type.
 */
package app.core6;

public interface ServiceMarker {
}
