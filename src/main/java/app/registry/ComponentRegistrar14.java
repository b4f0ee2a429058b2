/*
 * An ObjectEncoder singleton with no state, reached through INSTANCE; loading the class builds
 * protobuf descriptors for tags 1 to 3.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ComponentRegistrar14 implements ObjectEncoder {
    public static final ComponentRegistrar14 INSTANCE = new ComponentRegistrar14();

    static {

        // Each of the three descriptors uses default int encoding and is left unstored.
        AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(2).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(3).intEncoding(IntEncoding.DEFAULT).build();

    }

    // Never encodes: a null value fails with NullPointerException, anything else with ClassCastException.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // For a null value this cast comes first, so a second argument that is not an
            // ObjectEncoderContext fails with ClassCastException.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
