package app.http;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.animation2.HashCodes;

/**
 * Every call fails: null raises NullPointerException, because throwing null does, and any non-null
 * value raises ClassCastException.
 */
public final class ProtobufEncoderRegistrar7 implements ValueEncoder {
  public static final ProtobufEncoderRegistrar7 INSTANCE = new ProtobufEncoderRegistrar7();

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
    // Runs once at class initialization and builds tags 1 to 3, each with the default integer
    // encoding.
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
