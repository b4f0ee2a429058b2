/*
 * Stateless effect value shared through INSTANCE; equals matches any DismissEffect, hashCode
 * returns a fixed constant, and toString decodes a stored string.
 */
package app.checkin.effects;

import strings.StringDecoder;

public final class DismissEffect {
   
   public static final DismissEffect INSTANCE;
   
   @Override
   public final boolean equals(Object other) {
      return this == other
         || other instanceof DismissEffect;
   }
   
   @Override
   public final int hashCode() {
      return 788017249;
   }
   
   @Override
   public final String toString() {
      return StringDecoder.decode(-1477870359924351L);
   }
   
   static {
      INSTANCE = new DismissEffect();
   }
}
