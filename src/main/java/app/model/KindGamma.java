/*
 * Stateless serializable kind with one shared INSTANCE. Every KindGamma equals every other, the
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
public final class KindGamma extends KindBase {
    public static final KindGamma INSTANCE = new KindGamma(StringDecoder.decode(-1082342526668415L), 0);

    public KindGamma(String name, int kind) {
        super(name, kind);
    }

    /**
     * PUBLICATION mode may run the factory once per concurrent first caller but publishes one
     * serializer. Statics initialise in order, so this is still null while INSTANCE is built.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
        kotlin.LazyThreadSafetyMode.PUBLICATION,
        new LazyValueFactory(22));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KindGamma)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1078123994;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1082381181374079L);
    }
}
