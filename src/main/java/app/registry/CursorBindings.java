package app.registry;

import app.animation2.HashCodes;
import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder shared through INSTANCE; the public constructor still lets callers make further
 * instances.
 */
public final class CursorBindings implements ValueEncoder {
   /**
    * Created before the static block below runs, since static initializers execute in textual
    * order.
    */
   public static final CursorBindings INSTANCE = new CursorBindings();

   // Builds a field property for each numbered field.
   static {
      // Field numbers run 1 through 6 with no gaps, the most of these binding classes, all in
      // EncodingMode.DEFAULT.
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(1, EncodingMode.DEFAULT)));
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(2, EncodingMode.DEFAULT)));
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(3, EncodingMode.DEFAULT)));
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(4, EncodingMode.DEFAULT)));
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(5, EncodingMode.DEFAULT)));
      HashCodes.build(HashCodes.withProperty(FieldProperty.class, new FormState(6, EncodingMode.DEFAULT)));
   }

   public CursorBindings() {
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
