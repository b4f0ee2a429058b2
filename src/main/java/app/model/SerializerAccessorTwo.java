package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the WebModuleSerializer singleton; nothing is created per call.
 */
public final class SerializerAccessorTwo {
    public final KSerializer serializer() {
        return WebModuleSerializer.INSTANCE;
    }
}
