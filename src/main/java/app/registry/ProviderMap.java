package app.registry;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.Serializable;
import java.util.HashMap;

/**
 * registerEncoder casts providers and binders to HashMap, so both must hold HashMaps before it is called.
 */
public final class ProviderMap implements EncoderConfig {
    public static final MapEntryEncoder EMPTY = new MapEntryEncoder(1);
    public Object providers;
    public Serializable binders;
    public Object aliases;

    @Override
    public EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        // Stores the encoder in the first map and drops the type from the second.
        ((HashMap) this.providers).put(type, encoder);
        ((HashMap) this.binders).remove(type);
        // Returns itself so calls can be chained.
        return this;
    }

    // The interface's other half: a value encoder goes in the second map, as the mirror of the above.
    @Override
    public EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
        ((HashMap) this.binders).put(type, encoder);
        ((HashMap) this.providers).remove(type);
        return this;
    }
}
