/*
 * Turns objects into JSON through an android.util.JsonWriter wrapped around the caller's Writer.
 * It serves both as the object context that encoders write named fields into and as the value
 * context for single values. appendValue decides how to write a value by checking, in order, null,
 * numbers, arrays, collections, maps, registered object encoders, registered value encoders, enums
 * and finally the fallback encoder; appendField writes a field name before it. Nested maps,
 * collections and encoder calls recurse through the same context and writer, so every name and
 * value lands in one JSON stream in call order.
 */
package json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A {@link ObjectEncoderContext} which encodes the input object into a JSON-compatible format, and
 * writes it to the given {@code writer}.
 */
public final class JsonDataEncoderContext implements ObjectEncoderContext, ValueEncoderContext {

    /**
     * Keyed by exact runtime class, and consulted only after the object encoders fail to match.
     */
    public final Map valueEncoders;
    /**
     * Applies only to the Object-valued field paths; the primitive field adds always write their
     * name and value.
     */
    public final boolean ignoreNullValues;
    /**
     * Keyed by exact runtime class, so a subclass of a registered type is not found here.
     */
    public final Map objectEncoders;
    /**
     * Used for any non-null object that no other branch handles; its output is wrapped in a JSON
     * object.
     */
    public final ObjectEncoder fallbackEncoder;
    public final JsonWriter writer;
    public final boolean active;

    public JsonDataEncoderContext(Writer writer,
                                  Map objectEncoders,
                                  Map valueEncoders,
                                  ObjectEncoder fallbackEncoder,
                                  boolean ignoreNullValues) {

        this.active = true;
        // All output goes through this one JsonWriter; the caller's Writer is never written to
        // directly.
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // Routing through appendField means a null field obeys ignoreNullValues, unlike the
        // primitive overloads.
        return appendField(obj, fieldDescriptor.getName());
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        ensureActive();
        // Writes a bare value with no name, so it fits only where JsonWriter expects a value, such
        // as after a name or inside an array.
        writer.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        ensureActive();
        writer.value(z);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        // The name must be written before the value, because JsonWriter pairs them inside an
        // object.
        String str = fieldDescriptor.getName();
        ensureActive();
        JsonWriter writer = this.writer;
        writer.name(str);
        ensureActive();
        writer.value(j);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.getName();
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(i);
        return this;
    }

    /**
     * Writes one value with no name at the writer's current position, recursing for array
     * elements, collection items and map values. A value encoder writes directly, while object
     * encoders and the fallback are wrapped in beginObject and endObject so they only add named
     * fields.
     */
    public final JsonDataEncoderContext appendValue(Object obj) throws IOException {
        JsonWriter writer = this.writer;
        // Null is handled first, so no encoder lookup ever sees a null.
        if (obj == null) {
            writer.nullValue();
            return this;
        } else if (obj instanceof Number) {
            Number number = (Number) obj;
            writer.value(number);
            return this;
        } else {
            Class<?> aClass = obj.getClass();
            int i = 0;
            if (aClass.isArray()) {
                // Example: the bytes {1, 2, 3} are written as the single string "AQID". Flag 2 is
                // Base64.NO_WRAP, which keeps the string free of line breaks.
                if (obj instanceof byte[]) {
                    byte[] array = (byte[]) obj;
                    ensureActive();
                    String base64 = Base64.encodeToString(array, 2);
                    writer.value(base64);
                    return this;
                } else {
                    // All other arrays become a JSON array. Primitive arrays are written element
                    // by element, and object arrays recurse so that each element gets the full
                    // dispatch.
                    writer.beginArray();
                    if (obj instanceof int[]) {
                        int[] array2 = (int[]) obj;
                        int l = array2.length;
                        int i2 = 0;
                        while (i2 < l) {
                            int i4 = array2[i2];
                            writer.value(i4);
                            i2++;
                        }
                    } else if (obj instanceof long[]) {
                        long[] array3 = (long[]) obj;
                        int l2 = array3.length;
                        int i5 = 0;
                        while (i5 < l2) {
                            long j = array3[i5];
                            ensureActive();
                            writer.value(j);
                            i5++;
                        }
                    } else if (obj instanceof double[]) {
                        double[] array4 = (double[]) obj;
                        int l3 = array4.length;
                        int i8 = 0;
                        while (i8 < l3) {
                            double d = array4[i8];
                            writer.value(d);
                            i8++;
                        }
                    } else if (obj instanceof boolean[]) {
                        boolean[] array5 = (boolean[]) obj;
                        int length = array5.length;
                        int i3 = 0;
                        while (i3 < length) {
                            boolean z = array5[i3];
                            writer.value(z);
                            i3++;
                        }
                    } else if (obj instanceof Number[]) {
                        Number[] array6 = (Number[]) obj;
                        int l4 = array6.length;
                        int i1 = 0;
                        while (i1 < l4) {
                            Number number2 = array6[i1];
                            appendValue(number2);
                            i1++;
                        }
                    } else {
                        // Any array that matched none of the typed checks is read as Object[]; an
                        // empty one produces [].
                        Object[] array7 = (Object[]) obj;
                        int l5 = array7.length;
                        while (i < l5) {
                            Object obj2 = array7[i];
                            appendValue(obj2);
                            i++;
                        }
                    }
                    writer.endArray();
                    return this;
                }
            } else if (obj instanceof Collection) {
                Collection col = (Collection) obj;
                writer.beginArray();
                for (Iterator iterator = col.iterator(); iterator.hasNext(); ) {
                    Object obj3 = iterator.next();
                    appendValue(obj3);
                }
                writer.endArray();
                return this;
            } else if (obj instanceof Map) {
                // Example: the map {"a": 1, "b": null} becomes {"a":1,"b":null}, or {"a":1} when
                // ignoreNullValues is set, because each entry goes through appendField.
                Map<Object, Object> map = (Map<Object, Object>) obj;
                writer.beginObject();
                for (Map.Entry<Object, Object> entry : map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        Object value = entry.getValue();
                        // A non-String key fails this cast, and the ClassCastException becomes an
                        // EncodingException naming the key and its class.
                        String fieldName = (String) key;
                        appendField(value, fieldName);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format(
                                "Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                writer.endObject();
                return this;
            } else {
                // Object encoders take priority over a value encoder registered for the same
                // class.
                ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    writer.beginObject();
                    objectEncoder.encode(obj, this);
                    writer.endObject();
                    return this;
                }
                ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(obj, this);
                    return this;
                } else if (obj instanceof Enum) {
                    Enum en = (Enum) obj;
                    String enumName = en.name();
                    ensureActive();
                    writer.value(enumName);
                    return this;
                } else {
                    // Strings and Booleans have no branch of their own above, so without a
                    // registered value encoder such as PrimitiveEncoder they end up here.
                    writer.beginObject();
                    fallbackEncoder.encode(obj, this);
                    writer.endObject();
                    return this;
                }
            }
        }
    }

    // With ignoreNullValues set, null fields are left out entirely.
    public final JsonDataEncoderContext appendField(Object obj, String str) throws IOException {
        String key = str;
        boolean z = ignoreNullValues;
        JsonWriter writer = this.writer;
        JsonDataEncoderContext lastForInit = this;
        // The name is written only after the null check, so a skipped field leaves no dangling
        // name in the object.
        if (z) {
            if (obj == null) {
                return lastForInit;
            }
            lastForInit.ensureActive();
            writer.name(key);
            Object obj2 = obj;
            lastForInit.appendValue(obj2);
            return lastForInit;
        }
        lastForInit.ensureActive();
        writer.name(key);
        // Without ignoreNullValues, a null field is still named and written as JSON null.
        if (obj == null) {
            writer.nullValue();
            return lastForInit;
        }
        Object obj3 = obj;
        lastForInit.appendValue(obj3);
        return lastForInit;
    }

    /**
     * Every write path that calls this throws IllegalStateException before touching the writer
     * when active is false.
     */
    public final void ensureActive() {
        if (!active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
    // The rest of the two interfaces, each through the same writer paths as above.
    @Override
    public final ObjectEncoderContext add(String name, Object obj) throws IOException {
        // Null handling matches the FieldDescriptor overload, since both reach appendField.
        return appendField(obj, name);
    }

    @Override
    public final ObjectEncoderContext add(String name, double d) throws IOException {
        ensureActive();
        writer.name(name);
        writer.value(d);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, int i) throws IOException {
        ensureActive();
        writer.name(name);
        writer.value(i);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, long j) throws IOException {
        ensureActive();
        writer.name(name);
        writer.value(j);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean z) throws IOException {
        ensureActive();
        writer.name(name);
        writer.value(z);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, float f) throws IOException {
        // Floats widen to double before writing, so 0.1f is written as 0.10000000149011612.
        return add(fieldDescriptor.getName(), (double) f);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
        return add(fieldDescriptor.getName(), d);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        return add(fieldDescriptor.getName(), z);
    }

    /**
     * Writes the value without a field name, so an object encoder's fields appear at the current
     * position instead of under a key.
     */
    @Override
    public final ObjectEncoderContext inline(Object obj) throws IOException {
        return appendValue(obj);
    }

    /**
     * This context keeps no child contexts (active never turns false), so a nested object can't
     * be written through it.
     */
    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        throw new EncodingException("nested contexts are not kept by this encoder");
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor fieldDescriptor) throws IOException {
        // Delegates by name, so descriptor-based nesting fails with the same EncodingException.
        return nested(fieldDescriptor.getName());
    }

    @Override
    public final ValueEncoderContext add(float f) throws IOException {
        return add((double) f);
    }

    @Override
    public final ValueEncoderContext add(double d) throws IOException {
        ensureActive();
        writer.value(d);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int i) throws IOException {
        ensureActive();
        writer.value(i);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long j) throws IOException {
        ensureActive();
        writer.value(j);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        // Byte arrays go through appendValue and so come out as a Base64 string, not as an array
        // of numbers.
        return appendValue(bytes);
    }
}
