/*
 * Forwards to BlockingBulletinNotice's companion for its serializer and builds nothing itself.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorOne {
    public final KSerializer serializer() {
        return BlockingBulletinNotice.Companion.serializer();
    }
}
