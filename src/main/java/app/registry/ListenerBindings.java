package app.registry;

import app.animation2.HashCodes;
import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder shared through INSTANCE; the public constructor still allows more instances.
 */
public final class ListenerBindings implements ValueEncoder {
   /**
    * Built before the static block runs, since static initializers execute in textual order.
    */
   public static final ListenerBindings INSTANCE = new ListenerBindings();

   // Builds a field property for each numbered field.
   static {
      // Field numbers run 1 through 3, all in DEFAULT mode.
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(1, EncodingMode.DEFAULT)));
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(2, EncodingMode.DEFAULT)));
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(3, EncodingMode.DEFAULT)));
   }

   public ListenerBindings() {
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
