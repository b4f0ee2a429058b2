/*
 * Singleton microphone-toggle event: equality is by type alone, the hash is a fixed number, and
 * the text form comes from decoding a constant.
 */
package app.call;

public final class ToggleMicEvent implements SidebarTab {

   public static final ToggleMicEvent INSTANCE = new ToggleMicEvent();

   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof ToggleMicEvent)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 2116798022;
   }

   public String toString() {
      return strings.StringDecoder.decode(-600460080959103L);
   }
}
