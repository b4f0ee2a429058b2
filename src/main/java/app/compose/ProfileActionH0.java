/*
 * A stateless UI action shared through INSTANCE; ProfileActionDispatcher sends it for kind 15 and
 * every unmatched kind.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionH0 implements UiAction {
   public static final ProfileActionH0 INSTANCE = new ProfileActionH0();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionH0)) {
         return false;
      } else {
         // All instances of this class compare equal.
         return true;
      }
   }

   public int hashCode() {
      // Fixed value, so equal instances hash alike.
      return 375248210;
   }

   public String toString() {
      return StringDecoder.decode(-957797065019007L);
   }
}
