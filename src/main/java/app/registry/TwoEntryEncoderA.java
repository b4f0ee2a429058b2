/*
 * Firebase ObjectEncoder singleton whose class initialization builds two @Protobuf annotation
 * instances through AtProtobuf, with tags 1 and 2, each using IntEncoding.DEFAULT. Its encode
 * method never writes to the context.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class TwoEntryEncoderA implements ObjectEncoder {
    public static final TwoEntryEncoderA INSTANCE = new TwoEntryEncoderA();

    static {
        Class<Protobuf> type = Protobuf.class;
        IntEncoding format = IntEncoding.DEFAULT;
        AtProtobuf.builder().tag(1).intEncoding(format).build();
        Class<Protobuf> type2 = Protobuf.class;
        IntEncoding format2 = IntEncoding.DEFAULT;
        AtProtobuf.builder().tag(2).intEncoding(format2).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every value is rejected: null with a NullPointerException, anything else as the wrong type.
        if (value == null) {
            // The cast runs before the throw, so a context of another type yields
            // ClassCastException, not NullPointerException.
            ObjectEncoderContext encoder = (ObjectEncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
