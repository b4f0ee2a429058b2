/*
 * Stateless serializable kind with one shared INSTANCE. All KindBeta objects are equal, the
 * constant hash keeps that consistent, and toString returns fixed decoded text, not name.
 */
package app.model;

import app.resources.LazyValueFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import serial.annotations.SerializeWith;
import strings.StringDecoder;

@SerializeWith
public final class KindBeta extends KindBase {
    public static final KindBeta INSTANCE = new KindBeta(StringDecoder.decode(-1081290259680895L), 0);

    public KindBeta(String name, int kind) {
        super(name, kind);
    }

    /**
     * PUBLICATION mode lets concurrent first calls each run the factory but publishes one
     * serializer. Statics initialise in order, so this is still null while INSTANCE is built.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
        kotlin.LazyThreadSafetyMode.PUBLICATION,
        new LazyValueFactory(20));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KindBeta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1166043084;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1081367569092223L);
    }
}
