/*
 * Shared, stateless encoder; loading the class builds and discards AtProtobuf descriptors for tags
 * 1 and 2, both with default int encoding. encode never returns normally: null input throws
 * NullPointerException after output is cast to ObjectEncoderContext, and any other input throws
 * ClassCastException.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ConverterRegistrar2 implements ObjectEncoder {

    public static final ConverterRegistrar2 INSTANCE = new ConverterRegistrar2();

    static {
        AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(2).intEncoding(IntEncoding.DEFAULT).build();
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
