/*
 * Lets an implementer expose a coil3 ImageRequest through a single getter, getConfig.
 */
package app.core.access;

public interface ConfigOwner {

    public abstract coil3.request.ImageRequest getConfig();
}
