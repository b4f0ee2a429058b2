/*
 * Marker object whose only behaviour is toString returning "nav_type".
 */
package navigation;

public final class NavTypeMarker {

  @Override
  public final String toString() {
    return "nav_type";
  }

}
