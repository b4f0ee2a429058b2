/*
 * Writes a DetectorEvent through an EncoderContext as two fields, detectorOptions followed by
 * errorCode, and exposes one shared INSTANCE. The static block builds one FieldDescriptor per
 * field. Each descriptor gets its properties from a map built from the ClientError annotation
 * class and a ProtobufTag. Tag 1 goes with detectorOptions and tag 2 with errorCode.
 */
package app.http;

import java.io.IOException;
import java.util.HashMap;

import app.encoders.EncoderContext;
import app.schema.descriptors.FieldDescriptor;
import app.encoders.ValueEncoder;

public final class DetectorEventEncoder implements ValueEncoder {
  public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

  public static final FieldDescriptor detectorOptionsField;
  public static final FieldDescriptor errorCodeField;

  @Override
  public final void encode(Object obj, Object encoder) throws IOException {
    // The casts throw ClassCastException if obj is not a DetectorEvent or encoder is not an
    // EncoderContext.
    DetectorEvent detectorEvent = (DetectorEvent) obj;
    EncoderContext objectEncoder = (EncoderContext) encoder;
    objectEncoder.add(detectorOptionsField, detectorEvent.detectorOptions);
    objectEncoder.add(errorCodeField, detectorEvent.errorCode);
  }

  static {
    Class<ClientError> annotationType = ClientError.class;
    VerifySelfieRequest1 encoding = VerifySelfieRequest1.DEFAULT;
    // Tag number 1 is what sets this field's metadata apart from errorCode's, which uses tag 2
    // below; both use the same DEFAULT value.
    HashMap hashMap = io.sentry.d_2.t(annotationType, new ProtobufTag(1, encoding));
    detectorOptionsField =
        new FieldDescriptor("detectorOptions", io.sentry.d_2.u(hashMap));
    Class<ClientError> annotationType1 = ClientError.class;
    VerifySelfieRequest1 encoding1 = VerifySelfieRequest1.DEFAULT;
    HashMap hashMap2 = io.sentry.d_2.t(annotationType1, new ProtobufTag(2, encoding1));
    errorCodeField = new FieldDescriptor("errorCode", io.sentry.d_2.u(hashMap2));
  }
}
