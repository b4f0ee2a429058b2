/*
 * Firebase ObjectEncoder singleton; its class initialization builds protobuf descriptors for tags
 * 1 to 3 with default integer encoding.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class PreferenceBindings implements ObjectEncoder {
   /**
    * Set before the static block, because static initializers execute in source order.
    */
   public static final PreferenceBindings INSTANCE = new PreferenceBindings();

   // Builds a field property for each numbered field.
   static {
      AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
      AtProtobuf.builder().tag(2).intEncoding(IntEncoding.DEFAULT).build();
      AtProtobuf.builder().tag(3).intEncoding(IntEncoding.DEFAULT).build();
   }

   public PreferenceBindings() {
      super();
   }

   /**
    * Never completes: a null value casts context and reaches throw null, a NullPointerException,
    * while a non-null value throws ClassCastException.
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
