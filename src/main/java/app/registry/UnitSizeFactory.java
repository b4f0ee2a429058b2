/*
 * Gives a Compose Density whose density and font scale are both 1, so one dp equals one pixel.
 */
package app.registry;

import androidx.compose.ui.unit.Density;

public abstract class UnitSizeFactory {
   public static Density unitSize() {
      return androidx.compose.ui.unit.DensityKt.Density(1.0F, 1.0F);
   }
}
