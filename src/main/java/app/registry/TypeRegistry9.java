/*
 * Singleton ObjectEncoder whose static initializer builds one AtProtobuf descriptor, tag 1 with
 * default integer encoding, when the class loads.
 */
package app.registry;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class TypeRegistry9 implements ObjectEncoder {
    public static final TypeRegistry9 INSTANCE = new TypeRegistry9();

    static {
        AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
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
