package app.registry;

import app.animation2.HashCodes;
import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder shared through INSTANCE; the public constructor still allows more instances.
 */
public final class ReceiverBindings implements ValueEncoder {
   public static final ReceiverBindings INSTANCE = new ReceiverBindings();

   // Builds a field property for each numbered field.
   static {
      // Only field 1 is set up, in DEFAULT mode.
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(1, EncodingMode.DEFAULT)));
   }

   public ReceiverBindings() {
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
