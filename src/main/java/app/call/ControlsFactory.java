package app.call;

import app.attendance.ObservableState;
import app.core6.UserFlows;
import app.function.NullaryFunction;
import app.listbuilder.ListBuilder;
import app.lists.ClassArrayUtils;

public final class ControlsFactory implements NullaryFunction {

   public final boolean muteAllowed;
   public final UserFlows fullscreen;
   public final ObservableState sharingState;

   public ControlsFactory(boolean var1, UserFlows var2, ObservableState var3) {
      super();
      this.muteAllowed = var1;
      this.fullscreen = var2;
      this.sharingState = var3;
   }

   /**
    * Builds the track menu, which may be empty. sharingState is read only when muteAllowed is
    * true. ShowFullscreen appears whenever fullscreen is non-null.
    */
   public final Object invoke() {
      ListBuilder var1 = ClassArrayUtils.newBuilder();
      if (this.muteAllowed && (Boolean)this.sharingState.getValue()) {
         var1.add(TrackMenuAction.MuteTrack);
      }

      if (this.fullscreen != null) {
         var1.add(TrackMenuAction.ShowFullscreen);
      }

      return ClassArrayUtils.build(var1);
   }
}
