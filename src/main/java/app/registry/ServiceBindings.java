package app.registry;

import app.animation2.HashCodes;
import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder shared through INSTANCE; the public constructor still allows more instances.
 */
public final class ServiceBindings implements ValueEncoder {
   /**
    * Created before the static block runs, following textual initializer order.
    */
   public static final ServiceBindings INSTANCE = new ServiceBindings();

   // Builds a field property for each numbered field.
   static {
      // Field numbers 1 and 2, both DEFAULT mode.
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(1, EncodingMode.DEFAULT)));
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(2, EncodingMode.DEFAULT)));
   }

   public ServiceBindings() {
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
