/*
 * Replays an AttendanceScreens.renderTimeRange call: invoke forwards the captured modifier, item
 * list, start and end times, and the content and onChange callbacks, together with the supplied
 * composer.
 */
package app.map;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.function.UnaryFunction;
import java.util.List;
import kotlin.Unit;
import ui.ComposeModifier;

public final class ListComposable implements BinaryFunction {
   public final ComposeModifier modifier;
   public final List items;
   public final long startTime;
   public final long endTime;
   public final BinaryFunction content;
   public final UnaryFunction onChange;
   public final int changed;

   public ListComposable(ComposeModifier modifier, List items, long startTime, long endTime, BinaryFunction content, UnaryFunction onChange, int changed) {
      this.modifier = modifier;
      this.items = items;
      this.startTime = startTime;
      this.endTime = endTime;
      this.content = content;
      this.onChange = onChange;
      this.changed = changed;
   }

   public final Object invoke(Object composer, Object changedFlags) {
      ComposeRecomposer recomposer = (ComposeRecomposer)composer;
      ((Number)changedFlags).intValue();
      // changed is ORed with 1 before IntMath.adjustFlags, so an even value such as 6 goes in as
      // 7; the incoming flags argument is only unboxed.
      int flags = IntMath.adjustFlags(this.changed | 1);
      AttendanceScreens.renderTimeRange(this.modifier, this.items, this.startTime, this.endTime, this.content, this.onChange, recomposer, flags);
      return Unit.INSTANCE;
   }
}
