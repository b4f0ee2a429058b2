package app.compose;

import app.checkin.CheckInViewModel;
import app.checkin.OnClose;

/*
 * The branch of ProfileEventRunnable.handle that can't compile yet, kept here verbatim: the
 * attendance view model CheckInViewModel is declared nowhere in the project. It rejoins the
 * class with that view model; meanwhile any kind but 0 does nothing.
 */
final class ProfileEventRunnableRest {
   public void handle() {
      switch(this.kind) {
      default:
         ((CheckInViewModel)this.owner).dispatchAction(OnClose.INSTANCE);
      }
   }
}
