/*
 * A stateless UI action shared through INSTANCE; ProfileActionDispatcher sends it for kind 14.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionV implements UiAction {
   public static final ProfileActionV INSTANCE = new ProfileActionV();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionV)) {
         return false;
      } else {
         // Any object of this class is equal to any other.
         return true;
      }
   }

   public int hashCode() {
      // Constant hash, so all equal instances share one bucket.
      return -1302269308;
   }

   public String toString() {
      return StringDecoder.decode(-956564409405055L);
   }
}
