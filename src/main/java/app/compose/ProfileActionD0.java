/*
 * A stateless UI action shared through INSTANCE; ProfileActionDispatcher sends it for kind 7.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionD0 implements UiAction {
   public static final ProfileActionD0 INSTANCE = new ProfileActionD0();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionD0)) {
         return false;
      } else {
         // Any object of this class counts as equal, whichever instance it is.
         return true;
      }
   }

   public int hashCode() {
      // Constant hash, so all equal instances share one bucket.
      return -2095717832;
   }

   public String toString() {
      return StringDecoder.decode(-957423402864255L);
   }
}
