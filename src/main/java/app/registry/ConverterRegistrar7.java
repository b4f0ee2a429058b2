/*
 * Shared, stateless encoder whose class loading builds seven AtProtobuf field descriptors and
 * keeps none of them. encode never returns normally: null input throws NullPointerException after
 * output is cast to ObjectEncoderContext, and any other input throws ClassCastException.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ConverterRegistrar7 implements ObjectEncoder {

    public static final ConverterRegistrar7 INSTANCE = new ConverterRegistrar7();

    static {
        // Each call builds a descriptor with default int encoding and drops it; tags run from 1 to
        // 7 in ascending order.
        AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(2).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(3).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(4).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(5).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(6).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(7).intEncoding(IntEncoding.DEFAULT).build();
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
