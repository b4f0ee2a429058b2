/*
 * Packs two floats into one long, with the first in the high 32 bits and the second in the low 32,
 * and interpolates two packed pairs component by component.
 */
package app.registry;

import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.ui.util.InlineClassHelperKt;

public abstract class FloatPacking {
   public static final long packFloats(float val1, float val2) {
      long high = (long)Float.floatToRawIntBits(val1);
      long low = (long)Float.floatToRawIntBits(val2);
      // The mask stops a negative low int, such as the raw bits of -1.0f (0xBF800000), from
      // sign-extending over the high half.
      return 4294967295L & low | high << 32;
   }

   public static final long lerpPacked(long start, long stop, float fraction) {
      // Each half is unpacked, interpolated separately, then repacked in the packFloats layout.
      float v1 = MathHelpersKt.lerp(InlineClassHelperKt.unpackFloat1(start), InlineClassHelperKt.unpackFloat1(stop), fraction);
      float v2 = MathHelpersKt.lerp(InlineClassHelperKt.unpackFloat2(start), InlineClassHelperKt.unpackFloat2(stop), fraction);
      long high = (long)Float.floatToRawIntBits(v1);
      long low = (long)Float.floatToRawIntBits(v2);
      return 4294967295L & low | high << 32;
   }
}
