/*
 * A stateless UI action shared through INSTANCE; ProfileActionDispatcher sends it for kind 1.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionR implements UiAction {
   public static final ProfileActionR INSTANCE = new ProfileActionR();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionR)) {
         return false;
      } else {
         // All instances of this class compare equal, not only INSTANCE.
         return true;
      }
   }

   public int hashCode() {
      // Constant, so equal instances hash alike.
      return -153908351;
   }

   public String toString() {
      return StringDecoder.decode(-956268056661631L);
   }
}
