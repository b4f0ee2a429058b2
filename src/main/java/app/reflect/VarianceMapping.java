/*
 * Maps each Variance ordinal to a 1-based switch case number: INVARIANT to 1, IN to 2, OUT to 3.
 */
package app.reflect;

public abstract class VarianceMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[Variance.values().length];
      mapping[Variance.INVARIANT.ordinal()] = 1;
      mapping[Variance.IN.ordinal()] = 2;
      mapping[Variance.OUT.ordinal()] = 3;
      $EnumSwitchMapping$0 = mapping;
   }
}
