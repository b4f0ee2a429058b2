package app.compose;

import androidx.lifecycle.z0_2;
import app.checkin.CheckInViewModel;
import app.checkin.OnClose;
import app.events.Listener;
import app.events.ListenerHost;

public final class ProfileEventRunnable implements Listener {
   public final int kind;
   public final z0_2 owner;

   public ProfileEventRunnable(ListenerHost host, z0_2 owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   public void handle() {
      // Kind 0 needs owner to be a BulletinViewModel and any other kind a CheckInViewModel. A
      // mismatch throws ClassCastException.
      switch(this.kind) {
      case 0:
         ((BulletinViewModel)this.owner).onEvent(ProfileActionI0.INSTANCE);
         break;
      default:
         ((CheckInViewModel)this.owner).dispatchAction(OnClose.INSTANCE);
      }

   }
}
