/*
 * Singleton ObjectEncoder whose static initializer builds eight AtProtobuf descriptors, tags 1 to
 * 8, each with default integer encoding, when the class loads.
 */
package app.registry;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class TypeRegistry12 implements ObjectEncoder {
    /**
     * One shared instance created at class load; the class has no instance fields.
     */
    public static final TypeRegistry12 INSTANCE = new TypeRegistry12();

    static {
        // The descriptors are built in tag order, once per class load.
        AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(2).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(3).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(4).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(5).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(6).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(7).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(8).intEncoding(IntEncoding.DEFAULT).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call ends in an exception.
        if (value == null) {
            // With a null value the context is cast first, so a non-null context that is not an
            // ObjectEncoderContext raises ClassCastException before throw null can raise
            // NullPointerException.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        // Any non-null value comes straight here.
        throw new ClassCastException();
    }
}
