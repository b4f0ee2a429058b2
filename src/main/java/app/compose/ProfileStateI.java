/*
 * A stateless screen action shared through a single INSTANCE field.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileStateI implements ScreenAction {
   public static final ProfileStateI INSTANCE = new ProfileStateI();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileStateI)) {
         return false;
      } else {
         // Any instance of this class equals any other, not only INSTANCE itself.
         return true;
      }
   }

   public int hashCode() {
      // Constant hash, consistent with every instance being equal.
      return -1516713748;
   }

   public String toString() {
      return StringDecoder.decode(-955550797123199L);
   }
}
