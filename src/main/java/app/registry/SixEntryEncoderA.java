package app.registry;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.animation2.HashCodes;

public final class SixEntryEncoderA implements ValueEncoder {
    /**
     * INSTANCE is created before the static block runs, because static initializers execute in
     * textual order.
     */
    public static final SixEntryEncoderA INSTANCE = new SixEntryEncoderA();

    static {
        // Builds and freezes one FieldTag property map per tag, tags 1 to 6 in order, each with
        // NumberEncoding.DEFAULT. This runs once, when the class loads.
        Class<FieldTag> type = FieldTag.class;
        NumberEncoding format = NumberEncoding.DEFAULT;
        HashCodes.freezeProperties(
            HashCodes.propertyMap(type, new FormState(1, format))
        );
        Class<FieldTag> type2 = FieldTag.class;
        NumberEncoding format2 = NumberEncoding.DEFAULT;
        HashCodes.freezeProperties(
            HashCodes.propertyMap(type2, new FormState(2, format2))
        );
        Class<FieldTag> type3 = FieldTag.class;
        NumberEncoding format3 = NumberEncoding.DEFAULT;
        HashCodes.freezeProperties(
            HashCodes.propertyMap(type3, new FormState(3, format3))
        );
        Class<FieldTag> type4 = FieldTag.class;
        NumberEncoding format4 = NumberEncoding.DEFAULT;
        HashCodes.freezeProperties(
            HashCodes.propertyMap(type4, new FormState(4, format4))
        );
        Class<FieldTag> type5 = FieldTag.class;
        NumberEncoding format5 = NumberEncoding.DEFAULT;
        HashCodes.freezeProperties(
            HashCodes.propertyMap(type5, new FormState(5, format5))
        );
        Class<FieldTag> type6 = FieldTag.class;
        NumberEncoding format6 = NumberEncoding.DEFAULT;
        HashCodes.freezeProperties(
            HashCodes.propertyMap(type6, new FormState(6, format6))
        );
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every value is rejected: null with a NullPointerException, anything else as the wrong type.
        if (value == null) {
            EncoderContext encoder = (EncoderContext) context;
            // The cast runs before the throw. A null value with a context that is not an
            // EncoderContext therefore throws ClassCastException, not NullPointerException.
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
