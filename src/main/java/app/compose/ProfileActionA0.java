/*
 * A stateless UI action shared through INSTANCE; ProfileActionDispatcher sends it for kind 6.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionA0 implements UiAction {
   public static final ProfileActionA0 INSTANCE = new ProfileActionA0();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionA0)) {
         return false;
      } else {
         // Any instance of this class equals any other, not only INSTANCE itself.
         return true;
      }
   }

   public int hashCode() {
      // A constant, matching the all-equal rule above.
      return 770460364;
   }

   public String toString() {
      return StringDecoder.decode(-957079805480575L);
   }
}
