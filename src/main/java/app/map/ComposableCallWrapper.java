/*
 * Replays a MapContent composable call: the modifier, MapController, enabled flag and changed bits
 * captured at construction go back to MapComposablesKt.MapContent with the composer given to
 * invoke.
 */
package app.map;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import kotlin.Unit;
import ui.ComposeModifier;

public final class ComposableCallWrapper implements BinaryFunction {
   public final int kind;
   public final ComposeModifier modifier;
   public final MapController callback;
   public final boolean enabled;
   public final int changed;

   public ComposableCallWrapper(ComposeModifier modifier, MapController callback, boolean enabled, int changed, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.callback = callback;
      this.enabled = enabled;
      this.changed = changed;
   }

   public final Object invoke(Object composer, Object changedFlags) {
      int kind = this.kind;
      ComposeRecomposer recomposer = (ComposeRecomposer)composer;
      ((Number)changedFlags).intValue();
      int flags;
      switch(kind) {
      case 0:
         // Setting bit 0 before IntMath.adjustFlags means the input is always odd, e.g. changed 4
         // goes in as 5.
         flags = IntMath.adjustFlags(this.changed | 1);
         MapComposablesKt.MapContent(this.modifier, this.callback, this.enabled, recomposer, flags);
         break;
      // Any kind other than 0 makes the identical call.
      default:
         flags = IntMath.adjustFlags(this.changed | 1);
         MapComposablesKt.MapContent(this.modifier, this.callback, this.enabled, recomposer, flags);
      }

      return Unit.INSTANCE;
   }
}
