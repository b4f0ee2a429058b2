/*
 * A stateless UI action shared through INSTANCE; ProfileActionDispatcher sends it for kind 13.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionF0 implements UiAction {
   public static final ProfileActionF0 INSTANCE = new ProfileActionF0();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionF0)) {
         return false;
      } else {
         // Equality rests on the class alone, so any instance matches INSTANCE.
         return true;
      }
   }

   public int hashCode() {
      // Fixed hash, consistent with the all-equal rule.
      return 867245388;
   }

   public String toString() {
      return StringDecoder.decode(-957595201556095L);
   }
}
