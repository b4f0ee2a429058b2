package app.http;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.animation2.HashCodes;

/**
 * Every call fails: null raises NullPointerException and non-null raises ClassCastException.
 */
public final class ProtobufEncoderRegistrar6 implements ValueEncoder {
  public static final ProtobufEncoderRegistrar6 INSTANCE = new ProtobufEncoderRegistrar6();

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
    // Runs once at class initialization and builds only tag 1.
    Class<ClientError> annotationType = ClientError.class;
    VerifySelfieRequest1 encoding = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType, new ProtobufTag(1, encoding)));
  }
}
