/*
 * Fills two int arrays once, when the class is loaded, so that a switch can map a TrackSource or
 * FailureReason constant to a case number from 1 to 4, in the order the constants are listed
 * below.
 */
package app.call;

import app.media.TrackSource;
import app.errors.FailureReason;

// Ordinal lookup tables used by switches over TrackSource and FailureReason.
public abstract class TrackKindMappings {
   public static final int[] $SwitchMap$app$core6$TrackSource;
   public static final int[] $SwitchMap$app$errors$FailureReason;

   static {
      // Sized to the enum's constant count; any constant not listed keeps 0.
      int[] var0 = new int[TrackSource.values().length];
      try {
         var0[TrackSource.CAMERA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         var0[TrackSource.MICROPHONE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         var0[TrackSource.SCREEN_SHARE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         var0[TrackSource.SCREEN_SHARE_AUDIO.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$core6$TrackSource = var0;
      int[] var1 = new int[FailureReason.values().length];
      try {
         var1[FailureReason.NetworkFailure.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         var1[FailureReason.NotAllowed.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         var1[FailureReason.ServerFailure.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         var1[FailureReason.SomethingHappened.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$errors$FailureReason = var1;
   }
}
