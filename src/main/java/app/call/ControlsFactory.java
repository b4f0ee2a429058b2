/*
 * Builds the list of actions a track's control menu offers: MuteTrack first when muting is allowed
 * and sharingState currently holds true, then ShowFullscreen when a publication is set; with
 * neither, the list is empty.
 */
package app.call;

import androidx.compose.runtime.State;
import app.function.NullaryFunction;
import io.livekit.android.room.track.TrackPublication;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ControlsFactory implements NullaryFunction {

   public final boolean muteAllowed;
   public final TrackPublication fullscreen;
   public final State sharingState;

   public ControlsFactory(boolean var1, TrackPublication var2, State var3) {
      super();
      this.muteAllowed = var1;
      this.fullscreen = var2;
      this.sharingState = var3;
   }

   public final Object invoke() {
      List var1 = CollectionsKt.createListBuilder();
      // sharingState is read only when muting is allowed.
      if (this.muteAllowed && (Boolean)this.sharingState.getValue()) {
         var1.add(ControlAction.MuteTrack);
      }

      if (this.fullscreen != null) {
         var1.add(ControlAction.ShowFullscreen);
      }

      return CollectionsKt.build(var1);
   }
}
