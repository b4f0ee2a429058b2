/*
 * A stateless screen action shared through a single INSTANCE field.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileStateL implements ScreenAction {
   public static final ProfileStateL INSTANCE = new ProfileStateL();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileStateL)) {
         return false;
      } else {
         // All instances of this class compare equal, whichever one is used.
         return true;
      }
   }

   public int hashCode() {
      // Constant hash, in step with that all-equal rule.
      return -1054015629;
   }

   public String toString() {
      return StringDecoder.decode(-955842854899327L);
   }
}
