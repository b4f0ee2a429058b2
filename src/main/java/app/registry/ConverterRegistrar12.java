/*
 * Shared, stateless encoder whose class loading builds twelve AtProtobuf field descriptors and
 * keeps none of them. encode never returns normally: null input throws NullPointerException after
 * output is cast to ObjectEncoderContext, and any other input throws ClassCastException.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ConverterRegistrar12 implements ObjectEncoder {

    public static final ConverterRegistrar12 INSTANCE = new ConverterRegistrar12();

    static {
        // Each call builds a descriptor with default int encoding and drops it; tags run from 1 to
        // 12 in ascending order with no gaps.
        AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(2).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(3).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(4).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(5).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(6).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(7).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(8).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(9).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(10).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(11).intEncoding(IntEncoding.DEFAULT).build();
        AtProtobuf.builder().tag(12).intEncoding(IntEncoding.DEFAULT).build();
    }

    @Override
    public final void encode(Object input, Object output) {
        // The cast runs before the throw, so an output that is not a context raises
        // ClassCastException even for null input.
        if (input == null) {
            ObjectEncoderContext binding = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
