package app.registry;

import units.DisplayScale;

public abstract class UnitSizeFactory {
   /**
    * Returns a new instance on every call, both values 1.0.
    */
   public static DisplayScale unitSize() {
      return new DisplayScale(1.0F, 1.0F);
   }
}
