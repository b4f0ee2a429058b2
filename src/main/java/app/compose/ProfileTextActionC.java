/*
 * A fixed text provider shared through INSTANCE; getText and toString each decode their own
 * constant through StringDecoder.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileTextActionC implements TextProvider {
   public static final ProfileTextActionC INSTANCE = new ProfileTextActionC();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileTextActionC)) {
         return false;
      } else {
         // Equality depends only on the class, so any instance matches INSTANCE, and hashCode is a
         // constant to match.
         return true;
      }
   }

   public String getText() {
      return StringDecoder.decode(-949924389965439L);
   }

   public int hashCode() {
      return -391327966;
   }

   public String toString() {
      return StringDecoder.decode(-949928684932735L);
   }
}
