/*
 * Provides an ObjectEncoder through a shared INSTANCE. Its encode ends in NullPointerException for
 * a null object and ClassCastException for any other object. Loading the class runs a static block
 * with eleven builder chains, for tags 1 through 11 in order, each using the DEFAULT integer
 * encoding.
 */
package app.http;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ProtobufEncoderRegistrar5 implements ObjectEncoder {
  public static final ProtobufEncoderRegistrar5 INSTANCE = new ProtobufEncoderRegistrar5();

  @Override
  public final void encode(Object obj, Object encoder) {
    // No encodable type is left here, so every call throws.
    if (obj == null) {
      // The cast is evaluated before the throw. A null obj passed with an encoder that is not an
      // ObjectEncoderContext therefore reports ClassCastException rather than
      // NullPointerException.
      ObjectEncoderContext context = (ObjectEncoderContext) encoder;
      // Throwing a null reference raises NullPointerException.
      throw null;
    }
    throw new ClassCastException();
  }

  static {
    Class<Protobuf> annotationType = Protobuf.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // Each chain sets the tag, then the encoding, then calls build; no chain depends on another,
    // so their order only fixes the order in which they run.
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
    Class<Protobuf> annotationType4 = Protobuf.class;
    IntEncoding encoding4 = IntEncoding.DEFAULT;
    AtProtobuf.builder().tag(5).intEncoding(encoding4).build();
    Class<Protobuf> annotationType5 = Protobuf.class;
    IntEncoding encoding5 = IntEncoding.DEFAULT;
    AtProtobuf.builder().tag(6).intEncoding(encoding5).build();
    Class<Protobuf> annotationType6 = Protobuf.class;
    IntEncoding encoding6 = IntEncoding.DEFAULT;
    AtProtobuf.builder().tag(7).intEncoding(encoding6).build();
    Class<Protobuf> annotationType7 = Protobuf.class;
    IntEncoding encoding7 = IntEncoding.DEFAULT;
    AtProtobuf.builder().tag(8).intEncoding(encoding7).build();
    Class<Protobuf> annotationType8 = Protobuf.class;
    IntEncoding encoding8 = IntEncoding.DEFAULT;
    AtProtobuf.builder().tag(9).intEncoding(encoding8).build();
    Class<Protobuf> annotationType9 = Protobuf.class;
    IntEncoding encoding9 = IntEncoding.DEFAULT;
    AtProtobuf.builder().tag(10).intEncoding(encoding9).build();
    Class<Protobuf> annotationType10 = Protobuf.class;
    IntEncoding encoding10 = IntEncoding.DEFAULT;
    // Tag 11 closes the run: counting from tag 1 in steps of one gives eleven builds in total.
    AtProtobuf.builder().tag(11).intEncoding(encoding10).build();
  }
}
