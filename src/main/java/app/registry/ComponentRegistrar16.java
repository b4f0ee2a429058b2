package app.registry;

import app.animation2.HashCodes;
import app.schema.descriptors.EncoderContext;
import app.schema.descriptors.ValueEncoder;

/**
 * Holds no state, so the shared INSTANCE can serve every caller.
 */
public final class ComponentRegistrar16 implements ValueEncoder {
    public static final ComponentRegistrar16 INSTANCE = new ComponentRegistrar16();

    static {

        // Runs once when the class loads and registers only field tag 1, with the default number
        // encoding.
        HashCodes.register(HashCodes.property(FieldTag.class, new FormState(1, NumberEncoding.DEFAULT)));


    }

    // Never encodes: a null value fails with NullPointerException, anything else with ClassCastException.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // A second argument that is not an EncoderContext fails here with ClassCastException.
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
