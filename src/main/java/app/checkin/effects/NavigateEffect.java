/*
 * Stateless navigation effect exposed as INSTANCE and emitted by EffectHandlerSuspend for failure
 * cases 3 and 4; any NavigateEffect compares equal and hashes to one fixed constant.
 */
package app.checkin.effects;

import strings.StringDecoder;

public final class NavigateEffect {
   
   public static final NavigateEffect INSTANCE;
   
   @Override
   public final boolean equals(Object other) {
      return this == other
         || other instanceof NavigateEffect;
   }
   
   @Override
   public final int hashCode() {
      return 1993151703;
   }
   
   @Override
   public final String toString() {
      return StringDecoder.decode(-1477767280709247L);
   }
   
   static {
      INSTANCE = new NavigateEffect();
   }
}
