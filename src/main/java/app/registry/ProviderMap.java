package app.registry;

import java.io.Serializable;
import java.util.HashMap;

/**
 * a() casts providers and binders to HashMap, so both must hold HashMaps before it is called.
 */
public final class ProviderMap implements bg.a_2 {
    public static final MapEntryEncoder EMPTY = new MapEntryEncoder(1);
    public Object providers;
    public Serializable binders;
    public Object aliases;

    @Override
    public bg.a_2 a(Class type, ag.d_2 encoder) {
        // Stores the encoder in the first map and drops the type from the second.
        ((HashMap) this.providers).put(type, encoder);
        ((HashMap) this.binders).remove(type);
        // Returns itself so calls can be chained.
        return this;
    }
}
