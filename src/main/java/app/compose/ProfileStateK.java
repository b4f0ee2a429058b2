/*
 * A stateless screen action shared through a single INSTANCE field.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileStateK implements ScreenAction {
   public static final ProfileStateK INSTANCE = new ProfileStateK();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileStateK)) {
         return false;
      } else {
         // Equality depends only on the class, so a second instance still matches INSTANCE.
         return true;
      }
   }

   public int hashCode() {
      // Fixed hash, so equal instances share one bucket.
      return 1463877784;
   }

   public String toString() {
      return StringDecoder.decode(-955739775684223L);
   }
}
