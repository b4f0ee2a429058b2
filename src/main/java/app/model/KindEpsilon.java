/*
 * Stateless serializable kind with one shared INSTANCE. Any two KindEpsilon objects are equal, the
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
public final class KindEpsilon extends KindBase {
    public static final KindEpsilon INSTANCE = new KindEpsilon(StringDecoder.decode(-1083278829538943L), 0);

    public KindEpsilon(String name, int kind) {
        super(name, kind);
    }

    /**
     * PUBLICATION mode may run the factory once per concurrent first caller but publishes a single
     * serializer. Statics initialise in order, so this is still null while INSTANCE is built.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
        kotlin.LazyThreadSafetyMode.PUBLICATION,
        new LazyValueFactory(24));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KindEpsilon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1869662489;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1083343254048383L);
    }
}
