/*
 * Encoder that writes a bounding-box value as five numbered fields through an EncoderContext. Five
 * static FieldDescriptor constants, named xMin, yMin, xMax, yMax and confidenceScore, carry
 * FieldTag properties numbered 1 to 5 with NumberEncoding.DEFAULT. encode adds them to the context
 * in that numbered order. One shared instance is exposed through INSTANCE.
 */
package app.registry;

import encoding.EncoderContext;
import app.schema.descriptors.FieldDescriptor;
import encoding.ValueEncoder;
import java.io.IOException;
import app.animation2.HashCodes;

public final class BoundingBoxEncoder implements ValueEncoder {
    /**
     * Assigned once in the static block below. Static initializers run in source order, so all
     * five descriptors already exist when it is set.
     */
    public static final BoundingBoxEncoder INSTANCE;
    /**
     * Descriptor number 1. The other four follow the same pattern with numbers 2 to 5, and apart
     * from the name the number is the only thing that tells them apart.
     */
    public static final FieldDescriptor xMinField =
        new FieldDescriptor(
            "xMin",
            io.sentry.d_2.u(
                HashCodes.propertyMap(
                    FieldTag.class,
                    new FormState(1, NumberEncoding.DEFAULT)
                )
            )
        );
    public static final FieldDescriptor yMinField =
        new FieldDescriptor(
            "yMin",
            io.sentry.d_2.u(
                HashCodes.propertyMap(
                    FieldTag.class,
                    new FormState(2, NumberEncoding.DEFAULT)
                )
            )
        );
    public static final FieldDescriptor xMaxField =
        new FieldDescriptor(
            "xMax",
            io.sentry.d_2.u(
                HashCodes.propertyMap(
                    FieldTag.class,
                    new FormState(3, NumberEncoding.DEFAULT)
                )
            )
        );
    public static final FieldDescriptor yMaxField =
        new FieldDescriptor(
            "yMax",
            io.sentry.d_2.u(
                HashCodes.propertyMap(
                    FieldTag.class,
                    new FormState(4, NumberEncoding.DEFAULT)
                )
            )
        );
    public static final FieldDescriptor confidenceScoreField =
        new FieldDescriptor(
            "confidenceScore",
            io.sentry.d_2.u(
                HashCodes.propertyMap(
                    FieldTag.class,
                    new FormState(5, NumberEncoding.DEFAULT)
                )
            )
        );

    static {
        BoundingBoxEncoder boundingBoxEncoder;
        boundingBoxEncoder = new BoundingBoxEncoder();
        INSTANCE = boundingBoxEncoder;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BoundingBox box;
        EncoderContext encoderContext;

        box = (BoundingBox) value;
        encoderContext = (EncoderContext) context;

        // Throws NullPointerException for a null value before anything is added to the context. A
        // value of another type has already failed the cast above with ClassCastException.
        box.getClass();

        // Fields are added in tag order, 1 through 5.
        encoderContext.add(xMinField, null);
        encoderContext.add(yMinField, null);
        encoderContext.add(xMaxField, null);
        encoderContext.add(yMaxField, null);
        encoderContext.add(confidenceScoreField, null);
    }
}
