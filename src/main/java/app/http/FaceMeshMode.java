/*
 * Lists three face mesh modes, each with a fixed number, 0 to 2, that getNumber returns for
 * protobuf enum encoding.
 */
package app.http;

/** Options for face mesh mode. */
public enum FaceMeshMode implements com.google.protobuf.Internal.EnumLite {
  UNKNOWN(0),

  BOUNDING_BOX_ONLY(1),

  FACE_MESH(2);

  private final int value;

  private FaceMeshMode(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return this.value;
  }
}
