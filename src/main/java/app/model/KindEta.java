/*
 * Stateless serializable kind with one shared INSTANCE. Every KindEta equals every other, the hash
 * is a constant to match, and toString returns fixed decoded text rather than name.
 */
package app.model;

import app.resources.LazyValueFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import serial.annotations.SerializeWith;
import strings.StringDecoder;

@SerializeWith
public final class KindEta extends KindBase {
    public static final KindEta INSTANCE = new KindEta(StringDecoder.decode(-1086207997234815L), 0);

    public KindEta(String name, int kind) {
        super(name, kind);
    }

    /**
     * PUBLICATION mode may run the factory once per concurrent first caller but publishes one
     * serializer. Statics initialise in order, so this is still null while INSTANCE is built.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
        kotlin.LazyThreadSafetyMode.PUBLICATION,
        new LazyValueFactory(28));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KindEta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 157000355;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1086276716711551L);
    }
}
