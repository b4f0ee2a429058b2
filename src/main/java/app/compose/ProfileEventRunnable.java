package app.compose;

import androidx.lifecycle.ViewModel;
import app.events.Listener;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

public final class ProfileEventRunnable implements Listener {
   public final int kind;
   public final ViewModel owner;

   public ProfileEventRunnable(LifecycleStartStopEffectScope host, ViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   public void handle() {
      // Kind 0 needs owner to be a BulletinViewModel; a mismatch throws ClassCastException. The
      // other kind (a CheckInViewModel's close) is in ProfileEventRunnable.rest.java.
      switch(this.kind) {
      case 0:
         ((BulletinViewModel)this.owner).onEvent(ProfileActionI0.INSTANCE);
         break;
      }

   }
}
