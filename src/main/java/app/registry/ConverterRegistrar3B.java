/*
 * Shared, stateless encoder; loading the class builds AtProtobuf descriptors for tags 1 through 3,
 * each with default int encoding, and keeps none of them. encode never returns normally: null
 * input throws NullPointerException after output is cast to ObjectEncoderContext, and any other
 * input throws ClassCastException.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ConverterRegistrar3B implements ObjectEncoder {

    public static final ConverterRegistrar3B INSTANCE = new ConverterRegistrar3B();

    static {
        AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(2).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(3).intEncoding(IntEncoding.DEFAULT).build();
    }

    @Override
    public final void encode(Object input, Object output) {
        if (input == null) {
            ObjectEncoderContext binding = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
