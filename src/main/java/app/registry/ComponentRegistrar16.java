/*
 * A stateless ObjectEncoder singleton behind INSTANCE; loading the class builds a single protobuf
 * descriptor, for tag 1.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ComponentRegistrar16 implements ObjectEncoder {
    public static final ComponentRegistrar16 INSTANCE = new ComponentRegistrar16();

    static {

        // The descriptor uses default int encoding and is not stored.
        AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();


    }

    // Never encodes: a null value fails with NullPointerException, anything else with ClassCastException.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // A null value meets this cast first, so a second argument of the wrong type gives
            // ClassCastException.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
