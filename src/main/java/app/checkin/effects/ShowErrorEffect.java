/*
 * Stateless error effect held at INSTANCE and emitted by EffectHandlerSuspend for network and
 * server failures; it equals any ShowErrorEffect, has a constant hash and returns decoded text.
 */
package app.checkin.effects;

import strings.StringDecoder;

public final class ShowErrorEffect {
   
   public static final ShowErrorEffect INSTANCE;
   
   @Override
   public final boolean equals(Object other) {
      return this == other
         || other instanceof ShowErrorEffect;
   }
   
   @Override
   public final int hashCode() {
      return 352019184;
   }
   
   @Override
   public final String toString() {
      return StringDecoder.decode(-1477668496461439L);
   }
   
   static {
      INSTANCE = new ShowErrorEffect();
   }
}
