package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the WebModule serializer; nothing is created per call.
 */
public final class SerializerAccessorTwo {
    public final KSerializer serializer() {
        return WebModule.Companion.serializer();
    }
}
