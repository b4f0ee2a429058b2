/*
 * Camera-toggle event with no data: equals holds for any ToggleCameraEvent, hashCode is constant,
 * and toString decodes a fixed string constant.
 */
package app.call;

public final class ToggleCameraEvent implements SidebarTab {

   public static final ToggleCameraEvent INSTANCE = new ToggleCameraEvent();

   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof ToggleCameraEvent)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 2051382043;
   }

   public String toString() {
      return strings.StringDecoder.decode(-600150843313791L);
   }
}
