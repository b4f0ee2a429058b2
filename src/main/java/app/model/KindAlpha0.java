/*
 * Stateless serializable kind with one shared INSTANCE. Every KindAlpha0 equals every other, the
 * hash is a constant to match, and toString returns fixed decoded text rather than name.
 */
package app.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import serial.annotations.SerializeWith;
import strings.StringDecoder;

@SerializeWith
public final class KindAlpha0 extends KindBase {
    public static final KindAlpha0 INSTANCE = new KindAlpha0(StringDecoder.decode(-1087831494872703L), 0);

    public KindAlpha0(String name, int kind) {
        super(name, kind);
    }

    /**
     * Built by ProviderFactory under PUBLICATION mode, so racing first calls may each run it but
     * one serializer is kept. It is null while INSTANCE is constructed, because statics initialise
     * in order.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
        kotlin.LazyThreadSafetyMode.PUBLICATION,
        new ProviderFactory(1));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KindAlpha0)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1153430672;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1087865854611071L);
    }
}
