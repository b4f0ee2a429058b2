/*
 * Holds the arguments of one titled-card call so it can be replayed: invoke takes a
 * ComposeRecomposer as its first argument and passes it, with every stored field in constructor
 * order, to UiComponents.showTitledCard.
 */
package app.compose;

import app.attendance.ComposeFlags;
import app.attendance.ComposeRecomposer;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.ui.Modifier;
import kotlin.Unit;

public final class BannerContent implements BinaryFunction {
   public final Modifier modifier;
   public final String title;
   public final String subtitle;
   public final ResultUtil type;
   public final long durationMs;
   public final String text;
   public final NullaryFunction onClick;

   public BannerContent(Modifier modifier, String title, String subtitle, ResultUtil type, long durationMs, String text, NullaryFunction onClick, int changedFlags) {
      this.modifier = modifier;
      this.title = title;
      this.subtitle = subtitle;
      this.type = type;
      this.durationMs = durationMs;
      this.text = text;
      this.onClick = onClick;
   }

   public Object invoke(Object first, Object second) {
      ComposeRecomposer composer = (ComposeRecomposer)first;
      // The flags come from the constant 7 through ComposeFlags.updateChangedFlags, not from the
      // second argument, which invoke ignores.
      int flags = ComposeFlags.updateChangedFlags(7);
      UiComponents.showTitledCard(this.modifier, this.title, this.subtitle, this.type, this.durationMs, this.text, this.onClick, composer, flags);
      return Unit.INSTANCE;
   }
}
