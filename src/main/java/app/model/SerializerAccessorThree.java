/*
 * Forwards to QrScan's companion for its serializer and builds nothing itself.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorThree {
    public final KSerializer serializer() {
        return QrScan.Companion.serializer();
    }
}
