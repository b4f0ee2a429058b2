package app.http;

/**
 * Annotation value that carries a field tag and its integer encoding.
 */
public final class ProtobufTag implements ClientError {
  public final VerifySelfieRequest1 intEncoding;
  public final int tag;

  public ProtobufTag(int tag, VerifySelfieRequest1 intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public final Class annotationType() {
    return ClientError.class;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ClientError)) {
      return false;
    }
    ProtobufTag that = (ProtobufTag) other;
    // Two instances are equal only when both the tag and the encoding match.
    return this.tag == that.tag && this.intEncoding.equals(that.intEncoding);
  }

  @Override
  public final int hashCode() {
    // Mixes both fields, so equal tags with equal encodings hash alike.
    return (this.intEncoding.hashCode() ^ 0x79ad669e) + (this.tag ^ 0xde0d66);
  }

  @Override
  public final String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag="
        + this.tag
        + "intEncoding="
        + this.intEncoding
        + ")";
  }
}
