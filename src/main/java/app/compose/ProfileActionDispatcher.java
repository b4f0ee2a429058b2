/*
 * Turns a kind number into a click handler: invoke sends one fixed UiAction singleton to the
 * BulletinViewModel given at construction. The kind is fixed for the object's life, so each
 * dispatcher always sends the same action.
 */
package app.compose;

import app.function.NullaryFunction;
import kotlin.Unit;

public final class ProfileActionDispatcher implements NullaryFunction {
   public final int kind;
   public final BulletinViewModel owner;

   public ProfileActionDispatcher(BulletinViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   // Sends the UI action selected by kind to the view model.
   public Object invoke() {
      switch(this.kind) {
      // Kinds 0 and 5 send the same action, ProfileActionG0.
      case 0:
         this.owner.onEvent(ProfileActionG0.INSTANCE);
         break;
      case 1:
         this.owner.onEvent(ProfileActionR.INSTANCE);
         break;
      case 2:
         this.owner.onEvent(ProfileActionB0.INSTANCE);
         break;
      case 3:
         this.owner.onEvent(ProfileActionP.INSTANCE);
         break;
      case 4:
         this.owner.onEvent(ProfileActionQ.INSTANCE);
         break;
      case 5:
         this.owner.onEvent(ProfileActionG0.INSTANCE);
         break;
      case 6:
         this.owner.onEvent(ProfileActionA0.INSTANCE);
         break;
      case 7:
         this.owner.onEvent(ProfileActionD0.INSTANCE);
         break;
      case 8:
         this.owner.onEvent(ShowProfileInfo.INSTANCE);
         break;
      case 9:
         this.owner.onEvent(LogoutConfirmed.INSTANCE);
         break;
      case 10:
         this.owner.onEvent(LogoutDialogDismissed.INSTANCE);
         break;
      case 11:
         this.owner.onEvent(ProfileActionE0.INSTANCE);
         break;
      case 12:
         this.owner.onEvent(ProfileActionT.INSTANCE);
         break;
      case 13:
         this.owner.onEvent(ProfileActionF0.INSTANCE);
         break;
      case 14:
         this.owner.onEvent(ProfileActionV.INSTANCE);
         break;
      // Every kind outside 0 to 14 lands here, including 15, which ProfileContentRenderer uses; a
      // negative kind also sends ProfileActionH0.
      default:
         this.owner.onEvent(ProfileActionH0.INSTANCE);
      }

      // Unit is returned whatever kind was chosen, since the only effect is the onEvent call.
      return Unit.INSTANCE;
   }
}
