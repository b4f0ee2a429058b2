package app.core6;

/**
 * This marker interface declares no methods for implementers.
 */
public interface UpdateCallback {
}
