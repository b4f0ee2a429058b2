/*
 * A stateless UI action shared through INSTANCE; ProfileActionDispatcher sends it for kind 2.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionB0 implements UiAction {
   public static final ProfileActionB0 INSTANCE = new ProfileActionB0();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionB0)) {
         return false;
      } else {
         // Equality depends only on the class, so a second instance still matches INSTANCE.
         return true;
      }
   }

   public int hashCode() {
      // Fixed hash, consistent with every instance being equal.
      return -492901874;
   }

   public String toString() {
      return StringDecoder.decode(-957247309205119L);
   }
}
