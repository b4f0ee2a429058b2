/*
 * Screen-share toggle event holding no state: any two ToggleScreenShareEvent objects compare equal
 * and hash alike, and toString yields a string decoded from a constant.
 */
package app.call;

public final class ToggleScreenShareEvent implements SidebarTab {

   public static final ToggleScreenShareEvent INSTANCE = new ToggleScreenShareEvent();

   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof ToggleScreenShareEvent)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 1894962436;
   }

   public String toString() {
      return strings.StringDecoder.decode(-600331231940223L);
   }
}
