/*
 * A stateless UI action shared through a single INSTANCE field, with class-only equality and a
 * constant hash.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionJ0 implements UiAction {
   public static final ProfileActionJ0 INSTANCE = new ProfileActionJ0();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionJ0)) {
         return false;
      } else {
         // Every instance of this class counts as equal to every other.
         return true;
      }
   }

   public int hashCode() {
      // Fixed hash, so equal instances share one bucket.
      return -437505365;
   }

   public String toString() {
      return StringDecoder.decode(-957930209005183L);
   }
}
