/*
 * Provides an ObjectEncoder through a shared INSTANCE. Its encode raises NullPointerException for
 * a null object and ClassCastException for any other object. Loading the class runs a static block
 * that builds AtProtobuf values for tags 1, 2 and 3, each with the DEFAULT integer encoding.
 */
package app.http;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ProtobufEncoderRegistrar1 implements ObjectEncoder {
  public static final ProtobufEncoderRegistrar1 INSTANCE = new ProtobufEncoderRegistrar1();

  @Override
  public final void encode(Object obj, Object encoder) {
    // No encodable type is left here, so every call throws.
    if (obj == null) {
      // The cast runs before the throw, so a non-ObjectEncoderContext encoder turns the null case
      // into ClassCastException.
      ObjectEncoderContext context = (ObjectEncoderContext) encoder;
      // Throwing a null reference raises NullPointerException.
      throw null;
    }
    throw new ClassCastException();
  }

  static {
    Class<Protobuf> annotationType = Protobuf.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    AtProtobuf.builder().tag(1).intEncoding(encoding).build();
    Class<Protobuf> annotationType1 = Protobuf.class;
    IntEncoding encoding1 = IntEncoding.DEFAULT;
    AtProtobuf.builder().tag(2).intEncoding(encoding1).build();
    Class<Protobuf> annotationType2 = Protobuf.class;
    IntEncoding encoding2 = IntEncoding.DEFAULT;
    AtProtobuf.builder().tag(3).intEncoding(encoding2).build();
  }
}
