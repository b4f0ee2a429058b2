/*
 * Shared, stateless encoder; loading the class builds and discards an AtProtobuf descriptor for
 * tag 1 with default int encoding. encode never returns normally: null input throws
 * NullPointerException after output is cast to ObjectEncoderContext, and other input throws
 * ClassCastException.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ConverterRegistrar1 implements ObjectEncoder {

    public static final ConverterRegistrar1 INSTANCE = new ConverterRegistrar1();

    static {
        AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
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
