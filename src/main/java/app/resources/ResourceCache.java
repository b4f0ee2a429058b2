/*
 * Holds one shared, lazily built resource cache, created on first access.
 */
package app.resources;

import app.initializers.LazyInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ResourceCache {
    public static final Lazy cachedResources =
            LazyKt.lazy(new LazyInitializer(20));
}
