/*
 * Provides an ObjectEncoder through a shared INSTANCE. Its encode raises NullPointerException for
 * null and ClassCastException for other objects. Its static block builds one AtProtobuf value with
 * tag 1 and IntEncoding.DEFAULT.
 */
package app.http;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ProtobufEncoderRegistrar6 implements ObjectEncoder {
  public static final ProtobufEncoderRegistrar6 INSTANCE = new ProtobufEncoderRegistrar6();

  @Override
  public final void encode(Object obj, Object encoder) {
    // No encodable type is left here, so every call throws.
    if (obj == null) {
      // An encoder of another type fails this cast first.
      ObjectEncoderContext context = (ObjectEncoderContext) encoder;
      // Raises NullPointerException.
      throw null;
    }
    throw new ClassCastException();
  }

  static {
    Class<Protobuf> annotationType = Protobuf.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    AtProtobuf.builder().tag(1).intEncoding(encoding).build();
  }
}
