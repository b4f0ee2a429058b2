/*
 * Stateless serializable kind with one shared INSTANCE. All KindBeta0 objects are equal, the
 * constant hash agrees with that, and toString returns fixed decoded text, not name.
 */
package app.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import serial.annotations.SerializeWith;
import strings.StringDecoder;

@SerializeWith
public final class KindBeta0 extends KindBase {
    public static final KindBeta0 INSTANCE = new KindBeta0(StringDecoder.decode(-1088063423106687L), 0);

    public KindBeta0(String name, int kind) {
        super(name, kind);
    }

    /**
     * Built by ProviderFactory under PUBLICATION mode, so racing first calls may each run it but
     * one serializer is kept. It is null during INSTANCE's construction.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
        kotlin.LazyThreadSafetyMode.PUBLICATION,
        new ProviderFactory(2));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KindBeta0)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -388599144;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1088132142583423L);
    }
}
