/*
 * Holds a keys list and a values list for kotlinx.serialization. The static descriptor names both
 * elements, and the seen0 constructor is the deserialization path, which rejects any missing
 * field. The ArrayList constructor builds instances directly and performs no checks.
 */
package app.core.tags;

import app.lambda.LocalDefaultsProvider;

import java.util.ArrayList;
import java.util.List;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serial.annotations.SerializeWith;

@SerializeWith
public final class SparseArraySurrogate<T> {
    public static final SparseArraySurrogateCompanion Companion = new SparseArraySurrogateCompanion();
    /**
     * Slot 0 holds the keys serializer, built lazily from LocalDefaultsProvider(3) in PUBLICATION
     * mode, where concurrent first calls may each build it but only one result is kept. Slot 1 is
     * null, so no cached serializer is supplied for values.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LocalDefaultsProvider(3)), null};
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final List keys;
    public final List values;

    static {
        String string = "androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate";
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(string, null, 2);
        pluginGeneratedSerialDescriptor.addElement("keys", false);
        pluginGeneratedSerialDescriptor.addElement("values", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public SparseArraySurrogate(int seen0, List keys, List values) {
        // Bit 0 of seen0 marks keys as present and bit 1 marks values; both are required, so any
        // mask other than 3 is reported as a missing field.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, descriptor);
            // throwMissingFieldException always throws, so this line is never reached.
            throw null;
        }
        this.keys = keys;
        this.values = values;
    }

    public SparseArraySurrogate(ArrayList keys, ArrayList values) {
        this.keys = keys;
        this.values = values;
    }
}
