/*
 * Fills, once at class load, an array that maps each UpdateFailure ordinal to a case number from 1
 * to 4 for EffectHandlerSuspend.
 */
package app.checkin.effects;

import app.core6.UpdateFailure;

// Ordinal lookup table for switches over UpdateFailure.
public abstract class UpdateFailureSwitchMap {
   
   public static final int[] $SwitchMap$app$core6$UpdateFailure;
   
   static {
      int[] mapping = new int[UpdateFailure.values().length];
      try {
         // Each entry sits in its own try block, so a constant missing at run time leaves its slot
         // at 0 instead of failing the whole table.
         mapping[UpdateFailure.NetworkFailure.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      
      try {
         mapping[UpdateFailure.ServerFailure.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      
      try {
         mapping[UpdateFailure.NoUpdateLink.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      
      try {
         mapping[UpdateFailure.SomethingHappened.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$core6$UpdateFailure = mapping;
   }
}
