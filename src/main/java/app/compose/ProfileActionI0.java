/*
 * A stateless UI action shared through INSTANCE; ProfileEventRunnable sends it when its kind is 0.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionI0 implements UiAction {
   public static final ProfileActionI0 INSTANCE = new ProfileActionI0();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionI0)) {
         return false;
      } else {
         // Any instance of this class equals any other, not only INSTANCE.
         return true;
      }
   }

   public int hashCode() {
      // Constant hash, consistent with that equality.
      return 1770790715;
   }

   public String toString() {
      return StringDecoder.decode(-957870079463039L);
   }
}
