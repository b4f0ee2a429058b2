package app.model;

import app.resources.LazyValueFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import serial.annotations.SerializeWith;

@SerializeWith
public abstract class KindBase {
    public static final StatusCompanion Companion = new StatusCompanion();

    /**
     * One lazily built serializer serves the whole hierarchy; PUBLICATION mode keeps a single
     * value.
     */
    public static final Lazy serializersLazy = LazyKt.lazy(
        kotlin.LazyThreadSafetyMode.PUBLICATION,
        new LazyValueFactory(25));

    public final String name;

    public KindBase(String name) {
        this.name = name;
    }

    /**
     * No name: the serializable Kotlin subclasses need a constructor without parameters, and
     * deserializing them leaves name null.
     */
    public KindBase() {
        this.name = null;
    }

    /**
     * kind is accepted but not stored; only name is kept.
     */
    public KindBase(String name, int kind) {
        this.name = name;
    }
}
