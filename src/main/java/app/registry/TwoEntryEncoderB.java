package app.registry;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.animation2.HashCodes;

public final class TwoEntryEncoderB implements ValueEncoder {
    public static final TwoEntryEncoderB INSTANCE = new TwoEntryEncoderB();

    static {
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
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every value is rejected: null with a NullPointerException, anything else as the wrong type.
        if (value == null) {
            EncoderContext encoder = (EncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
