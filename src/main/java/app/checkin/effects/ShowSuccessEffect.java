/*
 * Stateless success effect with one shared INSTANCE built at class load; any ShowSuccessEffect is
 * equal to it, its hash never varies, and toString decodes a stored constant.
 */
package app.checkin.effects;

import strings.StringDecoder;

public final class ShowSuccessEffect {
   
   public static final ShowSuccessEffect INSTANCE;
   
   @Override
   public final boolean equals(Object other) {
      return this == other
         || other instanceof ShowSuccessEffect;
   }
   
   @Override
   public final int hashCode() {
      return 2101284027;
   }
   
   @Override
   public final String toString() {
      return StringDecoder.decode(-1477565417246335L);
   }
   
   static {
      INSTANCE = new ShowSuccessEffect();
   }
}
