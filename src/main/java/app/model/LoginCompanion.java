/*
 * Hands out AttachmentSerializer.INSTANCE, the serializer that Login's constructor checks fields
 * against.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class LoginCompanion {
    public final KSerializer serializer() {
        return AttachmentSerializer.INSTANCE;
    }
}
