package app.registry;

import app.animation2.HashCodes;
import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder shared through INSTANCE; the public constructor still lets callers make further
 * instances.
 */
public final class ActivityBindings implements ValueEncoder {
   /**
    * Created before the static block below runs, since static initializers execute in textual
    * order.
    */
   public static final ActivityBindings INSTANCE = new ActivityBindings();

   // Builds a field property for each numbered field.
   static {
      // Field numbers run 1 through 5 with no gaps, all in EncodingMode.DEFAULT.
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(1, EncodingMode.DEFAULT)));
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(2, EncodingMode.DEFAULT)));
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(3, EncodingMode.DEFAULT)));
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(4, EncodingMode.DEFAULT)));
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(5, EncodingMode.DEFAULT)));
   }

   public ActivityBindings() {
      super();
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
