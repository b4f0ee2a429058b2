/*
 * Firebase ObjectEncoder exposed as a shared INSTANCE, with protobuf field descriptors for tags 1
 * through 5, each using default integer encoding.
 */
package app.registry;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ActivityBindings implements ObjectEncoder {
   /**
    * Assigned before the static block runs, because static initializers execute in textual order;
    * the public constructor still allows further instances.
    */
   public static final ActivityBindings INSTANCE = new ActivityBindings();

   // Builds a field property for each numbered field.
   static {
      // Each descriptor is built and then dropped, since no field of this class keeps it.
      AtProtobuf.builder().tag(1).intEncoding(IntEncoding.DEFAULT).build();
      AtProtobuf.builder().tag(2).intEncoding(IntEncoding.DEFAULT).build();
      AtProtobuf.builder().tag(3).intEncoding(IntEncoding.DEFAULT).build();
      AtProtobuf.builder().tag(4).intEncoding(IntEncoding.DEFAULT).build();
      AtProtobuf.builder().tag(5).intEncoding(IntEncoding.DEFAULT).build();
   }

   public ActivityBindings() {
      super();
   }

   /**
    * encode never completes normally: a null value casts context and then hits throw null, a
    * NullPointerException, while any other value throws ClassCastException.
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
