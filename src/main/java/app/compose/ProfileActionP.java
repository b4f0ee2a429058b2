/*
 * A stateless UI action shared through INSTANCE; ProfileActionDispatcher sends it for kind 3.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionP implements UiAction {
   public static final ProfileActionP INSTANCE = new ProfileActionP();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionP)) {
         return false;
      } else {
         // Equality depends only on the class, so any instance matches INSTANCE.
         return true;
      }
   }

   public int hashCode() {
      // Constant hash, matching the all-equal rule.
      return -1314862089;
   }

   public String toString() {
      return StringDecoder.decode(-956096257969791L);
   }
}
