package app.core6;

/**
 * Declares no members, so implementers have nothing to provide.
 */
public interface UpdateListener {
}
