/*
 * Provides an ObjectEncoder through one shared INSTANCE. Its encode ends in NullPointerException
 * when obj is null and in ClassCastException otherwise. The static initializer builds four
 * AtProtobuf values, for tags 1 to 4 in order, all with the DEFAULT integer encoding.
 */
package app.http;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ProtobufEncoderRegistrar10 implements ObjectEncoder {
  public static final ProtobufEncoderRegistrar10 INSTANCE = new ProtobufEncoderRegistrar10();

  @Override
  public final void encode(Object obj, Object encoder) {
    // No encodable type is left here, so every call throws.
    if (obj == null) {
      // This cast happens first, so an encoder of another type yields ClassCastException even when
      // obj is null.
      ObjectEncoderContext context = (ObjectEncoderContext) encoder;
      // throw null raises NullPointerException at this point.
      throw null;
    }
    throw new ClassCastException();
  }

  static {
    Class<Protobuf> annotationType = Protobuf.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // Each builder chain is independent: it sets the tag, then the encoding, then builds.
    AtProtobuf.builder().tag(1).intEncoding(encoding).build();
    Class<Protobuf> annotationType1 = Protobuf.class;
    IntEncoding encoding1 = IntEncoding.DEFAULT;
    AtProtobuf.builder().tag(2).intEncoding(encoding1).build();
    Class<Protobuf> annotationType2 = Protobuf.class;
    IntEncoding encoding2 = IntEncoding.DEFAULT;
    AtProtobuf.builder().tag(3).intEncoding(encoding2).build();
    Class<Protobuf> annotationType3 = Protobuf.class;
    IntEncoding encoding3 = IntEncoding.DEFAULT;
    AtProtobuf.builder().tag(4).intEncoding(encoding3).build();
  }
}
