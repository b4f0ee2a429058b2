/*
 * Provides an ObjectEncoder through a single INSTANCE. Its encode gives NullPointerException when
 * obj is null and ClassCastException for any other obj. The static block builds AtProtobuf values
 * for tags 1, 2 and 3, each with the DEFAULT integer encoding.
 */
package app.http;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ProtobufEncoderRegistrar7 implements ObjectEncoder {
  public static final ProtobufEncoderRegistrar7 INSTANCE = new ProtobufEncoderRegistrar7();

  @Override
  public final void encode(Object obj, Object encoder) {
    // No encodable type is left here, so every call throws.
    if (obj == null) {
      // Since this cast runs before the throw, a wrongly typed encoder yields ClassCastException.
      ObjectEncoderContext context = (ObjectEncoderContext) encoder;
      // throw null raises NullPointerException.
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
