/*
 * Stateless serializable kind with one shared INSTANCE. Any two KindDelta objects are equal, the
 * hash is a matching constant, and toString returns fixed decoded text instead of name.
 */
package app.model;

import app.resources.LazyValueFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import serial.annotations.SerializeWith;
import strings.StringDecoder;

@SerializeWith
public final class KindDelta extends KindBase {
    public static final KindDelta INSTANCE = new KindDelta(StringDecoder.decode(-1083008246599295L), 0);

    public KindDelta(String name, int kind) {
        super(name, kind);
    }

    /**
     * PUBLICATION mode may run the factory once per concurrent first caller but publishes one
     * serializer. Statics initialise in order, so this is still null while INSTANCE is built.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
        kotlin.LazyThreadSafetyMode.PUBLICATION,
        new LazyValueFactory(23));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KindDelta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -968829649;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1083055491239551L);
    }
}
