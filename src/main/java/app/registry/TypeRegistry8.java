/*
 * Singleton ObjectEncoder whose static initializer builds three AtProtobuf descriptors, tags 1 to
 * 3, each with default integer encoding, when the class loads.
 */
package app.registry;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class TypeRegistry8 implements ObjectEncoder {
    /**
     * One shared instance created at class load, with no instance state.
     */
    public static final TypeRegistry8 INSTANCE = new TypeRegistry8();

    static {
        AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(2).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(3).intEncoding(IntEncoding.DEFAULT).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call ends in an exception.
        if (value == null) {
            // The cast runs first: a non-null context of another type gives ClassCastException,
            // otherwise throw null gives NullPointerException.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
