/*
 * Firebase ObjectEncoder singleton with one tag-1 protobuf descriptor at default integer encoding.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class TimerBindings implements ObjectEncoder {
   public static final TimerBindings INSTANCE = new TimerBindings();

   // Builds a field property for each numbered field.
   static {
      // The built descriptor is not stored.
      AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
   }

   public TimerBindings() {
      super();
   }

   /**
    * Throws for every input: NullPointerException for null via throw null, ClassCastException
    * otherwise.
    */
   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
