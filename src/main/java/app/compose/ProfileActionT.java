/*
 * A stateless UI action shared through INSTANCE; ProfileActionDispatcher sends it for kind 12.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionT implements UiAction {
   public static final ProfileActionT INSTANCE = new ProfileActionT();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionT)) {
         return false;
      } else {
         // Equality rests on the class alone, so a second instance still matches.
         return true;
      }
   }

   public int hashCode() {
      // Fixed hash, in step with that equality.
      return -269125786;
   }

   public String toString() {
      return StringDecoder.decode(-956328186203775L);
   }
}
