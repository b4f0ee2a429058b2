package app.registry;

import app.animation2.HashCodes;
import app.schema.descriptors.EncoderContext;
import app.schema.descriptors.ValueEncoder;

/**
 * Holds no state, so the shared INSTANCE can serve every caller.
 */
public final class ComponentRegistrar13 implements ValueEncoder {
    public static final ComponentRegistrar13 INSTANCE = new ComponentRegistrar13();

    static {

        // Runs once when the class loads and registers field tags 1 to 7 in ascending order, each
        // with the default number encoding.
        HashCodes.register(HashCodes.property(FieldTag.class, new FormState(1, NumberEncoding.DEFAULT)));
        HashCodes.register(HashCodes.property(FieldTag.class, new FormState(2, NumberEncoding.DEFAULT)));
        HashCodes.register(HashCodes.property(FieldTag.class, new FormState(3, NumberEncoding.DEFAULT)));
        HashCodes.register(HashCodes.property(FieldTag.class, new FormState(4, NumberEncoding.DEFAULT)));
        HashCodes.register(HashCodes.property(FieldTag.class, new FormState(5, NumberEncoding.DEFAULT)));
        HashCodes.register(HashCodes.property(FieldTag.class, new FormState(6, NumberEncoding.DEFAULT)));
        HashCodes.register(HashCodes.property(FieldTag.class, new FormState(7, NumberEncoding.DEFAULT)));

    }

    // Never encodes: a null value fails with NullPointerException, anything else with ClassCastException.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // The cast runs before the throw, so a second argument that is not an EncoderContext
            // fails with ClassCastException instead of NullPointerException.
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
