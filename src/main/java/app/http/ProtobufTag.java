/*
 * Lets code create Protobuf annotation values at run time from a field tag and an integer
 * encoding, as DetectorEventEncoder does when building its field descriptors. The accessors return
 * the stored values. equals, hashCode and toString are written out by hand to follow the
 * annotation's members.
 */
package app.http;

import com.google.firebase.encoders.proto.Protobuf;

public final class ProtobufTag implements Protobuf {
  public final Protobuf.IntEncoding intEncoding;
  public final int tag;

  public ProtobufTag(int tag, Protobuf.IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public final int tag() {
    return this.tag;
  }

  @Override
  public final Protobuf.IntEncoding intEncoding() {
    return this.intEncoding;
  }

  @Override
  public final Class annotationType() {
    return Protobuf.class;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Any Protobuf implementation can compare equal, not only ProtobufTag, as long as the tag and
    // encoding match.
    if (!(other instanceof Protobuf)) {
      return false;
    }
    Protobuf that = (Protobuf) other;
    // intEncoding must be non-null; a null value makes equals and hashCode throw
    // NullPointerException.
    return this.tag == that.tag() && this.intEncoding.equals(that.intEncoding());
  }

  @Override
  public final int hashCode() {
    // Both fields are folded in with fixed XOR constants, so equal tag and encoding pairs give
    // equal hashes.
    return (this.intEncoding.hashCode() ^ 0x79ad669e) + (this.tag ^ 0xde0d66);
  }

  @Override
  public final String toString() {
    // There is no separator between the tag number and the next label: tag 2 with encoding DEFAULT
    // prints as "...Protobuf(tag=2intEncoding=DEFAULT)".
    return "@com.google.firebase.encoders.proto.Protobuf(tag="
        + this.tag
        + "intEncoding="
        + this.intEncoding
        + ")";
  }
}
