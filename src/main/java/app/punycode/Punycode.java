/*
 * Punycode helpers: PREFIX holds the IDNA "xn--" marker as UTF-8 bytes, adaptBias recomputes the
 * bias from a delta, and digitToChar maps a base-36 digit to its character.
 */
package app.punycode;

import okio.ByteString;

public abstract class Punycode {
   public static final ByteString PREFIX;

   static {
      ByteString empty = ByteString.EMPTY;
      PREFIX = ByteString.encodeUtf8("xn--");
   }

   // Punycode bias adaptation: base 36, tmin 1, tmax 26, skew 38, damp 700.
   public static int adaptBias(int delta, int numPoints, boolean firstTime) {
      if (firstTime) {
         delta /= 700;
      } else {
         delta /= 2;
      }

      int k = 0;

      int scaled;
      // 455 is ((36 - 1) * 26) / 2; each pass divides by 35 and adds 36 to k.
      for(scaled = delta + delta / numPoints; scaled > 455; scaled /= 35) {
         k += 36;
      }

      delta = scaled * 36;
      numPoints = scaled + 38;
      return delta / numPoints + k;
   }

   public static int digitToChar(int digit) {
      // 0–25 give 'a'–'z' and 26–35 give '0'–'9', e.g. 27 gives 49, which is '1'.
      if (digit < 26) {
         return digit + 97;
      } else if (digit < 36) {
         return digit - 26 + 48;
      } else {
         StringBuilder message = new StringBuilder("unexpected digit: ");
         message.append(digit);
         throw new IllegalStateException(message.toString());
      }
   }
}
