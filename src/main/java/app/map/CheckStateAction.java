/*
 * A no-argument callback over one MutableState whose behaviour is picked by kind: kind 0 returns
 * the current Boolean, kind 1 flips it, kinds 2 and 3 store AttendanceAction.CheckIn, and kind 4
 * or any other value stores AttendanceAction.CheckOut.
 */
package app.map;

import androidx.compose.runtime.MutableState;
import app.function.NullaryFunction;
import kotlin.Unit;

public final class CheckStateAction implements NullaryFunction {
   // Selects which of the state reads or updates this action performs.
   public final int kind;
   public final MutableState state;

   public CheckStateAction(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      switch(kind) {
      case 0:
         float thumbSize = ToggleSwitchKt.ThumbSize;
         Boolean value = (Boolean)state.getValue();
         return value;
      case 1:
         // The state must hold a non-null Boolean here, since the cast and unboxing throw
         // otherwise.
         state.setValue(!((Boolean)state.getValue()).booleanValue());
         return unit;
      case 2:
         state.setValue(AttendanceAction.CheckIn);
         return unit;
      case 3:
         state.setValue(AttendanceAction.CheckIn);
         return unit;
      case 4:
         state.setValue(AttendanceAction.CheckOut);
         return unit;
      default:
         state.setValue(AttendanceAction.CheckOut);
         return unit;
      }
   }
}
