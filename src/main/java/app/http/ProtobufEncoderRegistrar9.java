package app.http;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.animation2.HashCodes;

/**
 * Encoder whose calls always fail: a null value raises NullPointerException, because throwing null
 * does, and any other value raises ClassCastException.
 */
public final class ProtobufEncoderRegistrar9 implements ValueEncoder {
  public static final ProtobufEncoderRegistrar9 INSTANCE = new ProtobufEncoderRegistrar9();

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
    // Runs once, the first time the class is used, and builds five descriptors numbered 1 to 5
    // without gaps, each with the default integer encoding.
    Class<ClientError> annotationType = ClientError.class;
    VerifySelfieRequest1 encoding = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType, new ProtobufTag(1, encoding)));
    Class<ClientError> annotationType1 = ClientError.class;
    VerifySelfieRequest1 encoding1 = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType1, new ProtobufTag(2, encoding1)));
    Class<ClientError> annotationType2 = ClientError.class;
    VerifySelfieRequest1 encoding2 = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType2, new ProtobufTag(3, encoding2)));
    Class<ClientError> annotationType3 = ClientError.class;
    VerifySelfieRequest1 encoding3 = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType3, new ProtobufTag(4, encoding3)));
    Class<ClientError> annotationType4 = ClientError.class;
    VerifySelfieRequest1 encoding4 = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType4, new ProtobufTag(5, encoding4)));
  }
}
