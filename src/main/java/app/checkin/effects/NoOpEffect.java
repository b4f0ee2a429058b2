/*
 * Stateless UpdateEffect singleton at INSTANCE; equals accepts any NoOpEffect, hashCode is one
 * fixed constant, and toString returns a string decoded from a stored constant.
 */
package app.checkin.effects;

import strings.StringDecoder;

public final class NoOpEffect implements UpdateEffect {
   
   public static final NoOpEffect INSTANCE;
   
   @Override
   public final boolean equals(Object other) {
      return this == other
         || other instanceof NoOpEffect;
   }
   
   @Override
   public final int hashCode() {
      return 1482274150;
   }
   
   @Override
   public final String toString() {
      return StringDecoder.decode(-1486314265628287L);
   }
   
   static {
      INSTANCE = new NoOpEffect();
   }
}
