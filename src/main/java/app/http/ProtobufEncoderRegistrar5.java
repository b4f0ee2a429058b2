package app.http;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.animation2.HashCodes;

/**
 * Encoder whose calls always fail: a null value raises NullPointerException, because throwing null
 * does, and any other value raises ClassCastException.
 */
public final class ProtobufEncoderRegistrar5 implements ValueEncoder {
  public static final ProtobufEncoderRegistrar5 INSTANCE = new ProtobufEncoderRegistrar5();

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
    // Runs once, the first time the class is used, for example when INSTANCE is read. It builds
    // eleven descriptors numbered 1 to 11 without gaps, each with the default integer encoding.
    // Two tags are equal only if both the number and the encoding match.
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
    Class<ClientError> annotationType5 = ClientError.class;
    VerifySelfieRequest1 encoding5 = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType5, new ProtobufTag(6, encoding5)));
    Class<ClientError> annotationType6 = ClientError.class;
    VerifySelfieRequest1 encoding6 = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType6, new ProtobufTag(7, encoding6)));
    Class<ClientError> annotationType7 = ClientError.class;
    VerifySelfieRequest1 encoding7 = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType7, new ProtobufTag(8, encoding7)));
    Class<ClientError> annotationType8 = ClientError.class;
    VerifySelfieRequest1 encoding8 = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType8, new ProtobufTag(9, encoding8)));
    Class<ClientError> annotationType9 = ClientError.class;
    VerifySelfieRequest1 encoding9 = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType9, new ProtobufTag(10, encoding9)));
    Class<ClientError> annotationType10 = ClientError.class;
    VerifySelfieRequest1 encoding10 = VerifySelfieRequest1.DEFAULT;
    HashCodes.consume(io.sentry.d_2.t(annotationType10, new ProtobufTag(11, encoding10)));
  }
}
