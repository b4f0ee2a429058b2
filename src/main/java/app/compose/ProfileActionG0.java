/*
 * A stateless UI action shared through INSTANCE; ProfileActionDispatcher sends it for both kind 0
 * and kind 5.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionG0 implements UiAction {
   public static final ProfileActionG0 INSTANCE = new ProfileActionG0();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionG0)) {
         return false;
      } else {
         // Any instance of this class is equal to any other.
         return true;
      }
   }

   public int hashCode() {
      // Constant hash, in step with that equality.
      return -694262268;
   }

   public String toString() {
      return StringDecoder.decode(-957724050574975L);
   }
}
