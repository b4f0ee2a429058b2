/*
 * Holds one shared BoundedCache built with the arguments 128 and 3.
 */
package resource;

import cache.BoundedCache;

public abstract class Defaults {

    public static final BoundedCache DEFAULT_CACHE = new BoundedCache(128, 3);
}
