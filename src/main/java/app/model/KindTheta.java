/*
 * Stateless serializable kind with one shared INSTANCE. Every KindTheta equals every other, the
 * hash is a constant to match, and toString returns fixed decoded text rather than name.
 */
package app.model;

import app.resources.LazyValueFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import serial.annotations.SerializeWith;
import strings.StringDecoder;

@SerializeWith
public final class KindTheta extends KindBase {
    public static final KindTheta INSTANCE = new KindTheta(StringDecoder.decode(-1087049810824831L), 0);

    public KindTheta(String name, int kind) {
        super(name, kind);
    }

    /**
     * PUBLICATION mode may run the factory once per concurrent first caller but publishes one
     * serializer. Statics initialise in order, so this is still null while INSTANCE is built.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
        kotlin.LazyThreadSafetyMode.PUBLICATION,
        new LazyValueFactory(29));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KindTheta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1318410388;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1087101350432383L);
    }
}
