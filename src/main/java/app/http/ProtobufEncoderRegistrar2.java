package app.http;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.animation2.HashCodes;

/**
 * Encoder whose calls always fail: a null value raises NullPointerException, since throwing null
 * does, and any other value raises ClassCastException.
 */
public final class ProtobufEncoderRegistrar2 implements ValueEncoder {
  public static final ProtobufEncoderRegistrar2 INSTANCE = new ProtobufEncoderRegistrar2();

  @Override
  public final void encode(Object obj, Object encoder) {
    // No encodable type is left here, so every call throws.
    if (obj == null) {
      EncoderContext context = (EncoderContext) encoder;
      throw null;
    }
    throw new ClassCastException();
  }

  static {
    // Runs once when the class first initializes and builds descriptors for tags 1 to 3 with the
    // default integer encoding.
    Class<ClientError> annotationType = ClientError.class;
    VerifySelfieRequest1 encoding = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType, new ProtobufTag(1, encoding)));
    Class<ClientError> annotationType1 = ClientError.class;
    VerifySelfieRequest1 encoding1 = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType1, new ProtobufTag(2, encoding1)));
    Class<ClientError> annotationType2 = ClientError.class;
    VerifySelfieRequest1 encoding2 = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType2, new ProtobufTag(3, encoding2)));
  }
}
