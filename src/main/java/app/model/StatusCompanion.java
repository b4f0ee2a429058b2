/*
 * Returns KindBase's shared serializer, which is built lazily on the first call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class StatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) KindBase.serializersLazy.getValue();
    }
}
