/*
 * Firebase ObjectEncoder kept as a shared INSTANCE, with protobuf descriptors for tags 1 and 2 at
 * default integer encoding.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ObserverBindings implements ObjectEncoder {
   public static final ObserverBindings INSTANCE = new ObserverBindings();

   // Builds a field property for each numbered field.
   static {
      // Both descriptors are built and then left unreferenced.
      AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
      AtProtobuf.builder().tag(2).intEncoding(IntEncoding.DEFAULT).build();
   }

   public ObserverBindings() {
      super();
   }

   /**
    * Throws on every call: NullPointerException via throw null for a null value, and
    * ClassCastException for anything else.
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
