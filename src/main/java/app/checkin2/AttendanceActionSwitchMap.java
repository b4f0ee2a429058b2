/*
 * Fills at class load an array indexed by AttendanceAction ordinal, with CheckIn as 1 and CheckOut
 * as 2; any other constant, or one missing at run time, keeps 0.
 */
package app.checkin2;

import app.map.AttendanceAction;

// Ordinal lookup table for switches over AttendanceAction.
public abstract class AttendanceActionSwitchMap {
   
   public static final int[] $SwitchMap$app$map$AttendanceAction;
   
   static {
      int[] mapping = new int[AttendanceAction.values().length];
      try {
         mapping[AttendanceAction.CheckIn.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      
      try {
         mapping[AttendanceAction.CheckOut.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$map$AttendanceAction = mapping;
   }
}
