/*
 * A stateless UI action shared through INSTANCE; ProfileActionDispatcher sends it for kind 11.
 */
package app.compose;

import strings.StringDecoder;

public final class ProfileActionE0 implements UiAction {
   public static final ProfileActionE0 INSTANCE = new ProfileActionE0();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileActionE0)) {
         return false;
      } else {
         // Every instance of this class equals every other, not only INSTANCE.
         return true;
      }
   }

   public int hashCode() {
      // Constant, so equal instances always hash alike.
      return -2100599666;
   }

   public String toString() {
      return StringDecoder.decode(-957496417308287L);
   }
}
