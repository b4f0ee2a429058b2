/*
 * Names a field and maps annotation classes to annotation instances for it, with value equality
 * over both parts. create returns a builder from Firebase's encoders library rather than an
 * instance of this class.
 */
package app.schema.descriptors;


import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder create(String str) {
        return com.google.firebase.encoders.FieldDescriptor.builder(str);
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.EMPTY_MAP);
    }

    public final Annotation getProperty(Class cls) {
        // Returns null when no annotation of that class was registered. The cast throws if a
        // stored value is not an Annotation.
        return (Annotation) this.properties.get(cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints only the map's values, so the annotation class keys do not appear in the output.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
