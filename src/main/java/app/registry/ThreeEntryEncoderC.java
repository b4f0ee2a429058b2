/*
 * Firebase ObjectEncoder singleton whose class initialization builds three @Protobuf annotation
 * instances through AtProtobuf, with tags 1 to 3, each using IntEncoding.DEFAULT. Its encode
 * method has no path that writes to the context.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ThreeEntryEncoderC implements ObjectEncoder {
    public static final ThreeEntryEncoderC INSTANCE = new ThreeEntryEncoderC();

    static {
        // Tags are built in order 1 to 3, once, on first class initialization and after INSTANCE
        // is set.
        Class<Protobuf> type = Protobuf.class;
        IntEncoding format = IntEncoding.DEFAULT;
        AtProtobuf.builder().tag(1).intEncoding(format).build();
        Class<Protobuf> type2 = Protobuf.class;
        IntEncoding format2 = IntEncoding.DEFAULT;
        AtProtobuf.builder().tag(2).intEncoding(format2).build();
        Class<Protobuf> type3 = Protobuf.class;
        IntEncoding format3 = IntEncoding.DEFAULT;
        AtProtobuf.builder().tag(3).intEncoding(format3).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every value is rejected: null with a NullPointerException, anything else as the wrong type.
        if (value == null) {
            // The cast comes first, so a context of another type yields ClassCastException
            // instead.
            ObjectEncoderContext encoder = (ObjectEncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
