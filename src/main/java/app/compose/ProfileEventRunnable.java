/*
 * A Listener that, on handle, sends one fixed event to the view model it was built with:
 * ProfileActionI0 for kind 0 and OnClose for any other kind.
 */
package app.compose;

import androidx.lifecycle.ViewModel;
import app.events.Listener;
import app.checkin.CheckInViewModel;
import app.checkin.OnClose;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

public final class ProfileEventRunnable implements Listener {
   public final int kind;
   public final ViewModel owner;

   public ProfileEventRunnable(LifecycleStartStopEffectScope host, ViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   public void handle() {
      // Kind 0 needs owner to be a BulletinViewModel, any other a CheckInViewModel; a mismatch
      // throws ClassCastException.
      switch(this.kind) {
      case 0:
         ((BulletinViewModel)this.owner).onEvent(ProfileActionI0.INSTANCE);
         // Any nonzero kind, negative ones included, reaches the CheckInViewModel branch.
         break;
      default:
         ((CheckInViewModel)this.owner).dispatchAction(OnClose.INSTANCE);
      }

   }
}
