package app.registry;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.animation2.HashCodes;

public final class FourEntryEncoderB implements ValueEncoder {
    public static final FourEntryEncoderB INSTANCE = new FourEntryEncoderB();

    static {
        Class<FieldTag> type = FieldTag.class;
        NumberEncoding format = NumberEncoding.DEFAULT;
        // Builds and freezes one FieldTag property map per tag, tags 1 to 4 in order, each with
        // NumberEncoding.DEFAULT. This runs once, when the class loads.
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
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every value is rejected: null with a NullPointerException, anything else as the wrong type.
        if (value == null) {
            // The cast runs before the throw. A null value with a context that is not an
            // EncoderContext therefore throws ClassCastException, not NullPointerException.
            EncoderContext encoder = (EncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
