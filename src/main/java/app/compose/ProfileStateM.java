/*
 * A stateless screen action shared through a single INSTANCE field.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileStateM implements ScreenAction {
   public static final ProfileStateM INSTANCE = new ProfileStateM();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileStateM)) {
         return false;
      } else {
         // Every object of this class counts as equal to every other.
         return true;
      }
   }

   public int hashCode() {
      // Fixed value, so equal instances always hash alike.
      return 1355745460;
   }

   public String toString() {
      return StringDecoder.decode(-955941639147135L);
   }
}
