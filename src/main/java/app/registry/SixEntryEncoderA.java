/*
 * Firebase ObjectEncoder singleton whose class initialization builds six @Protobuf annotation
 * instances through AtProtobuf, with tags 1 to 6, each using IntEncoding.DEFAULT. Its encode
 * method has no path that writes anything to the context.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class SixEntryEncoderA implements ObjectEncoder {
    public static final SixEntryEncoderA INSTANCE = new SixEntryEncoderA();

    static {
        // Tags are built in ascending order 1 to 6, once, when the class is first initialized and
        // after INSTANCE has been assigned.
        Class<Protobuf> type = Protobuf.class;
        IntEncoding format = IntEncoding.DEFAULT;
        AtProtobuf.builder().tag(1).intEncoding(format).build();
        Class<Protobuf> type2 = Protobuf.class;
        IntEncoding format2 = IntEncoding.DEFAULT;
        AtProtobuf.builder().tag(2).intEncoding(format2).build();
        Class<Protobuf> type3 = Protobuf.class;
        IntEncoding format3 = IntEncoding.DEFAULT;
        AtProtobuf.builder().tag(3).intEncoding(format3).build();
        Class<Protobuf> type4 = Protobuf.class;
        IntEncoding format4 = IntEncoding.DEFAULT;
        AtProtobuf.builder().tag(4).intEncoding(format4).build();
        Class<Protobuf> type5 = Protobuf.class;
        IntEncoding format5 = IntEncoding.DEFAULT;
        AtProtobuf.builder().tag(5).intEncoding(format5).build();
        Class<Protobuf> type6 = Protobuf.class;
        IntEncoding format6 = IntEncoding.DEFAULT;
        AtProtobuf.builder().tag(6).intEncoding(format6).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every value is rejected: null with a NullPointerException, anything else as the wrong type.
        if (value == null) {
            // The cast comes first, so a context that is not an ObjectEncoderContext yields
            // ClassCastException instead of the NullPointerException.
            ObjectEncoderContext encoder = (ObjectEncoderContext) context;
            throw null;
        } else {
            // Raised with no message and without touching the context, whatever the value's real
            // type.
            throw new ClassCastException();
        }
    }
}
