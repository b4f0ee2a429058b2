/*
 * A stateless UI action shared through INSTANCE; ProfileActionDispatcher sends it for kind 4.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionQ implements UiAction {
   public static final ProfileActionQ INSTANCE = new ProfileActionQ();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionQ)) {
         return false;
      } else {
         // Any instance of this class equals any other.
         return true;
      }
   }

   public int hashCode() {
      // Fixed hash, consistent with every instance being equal.
      return 1261948025;
   }

   public String toString() {
      return StringDecoder.decode(-956177862348415L);
   }
}
