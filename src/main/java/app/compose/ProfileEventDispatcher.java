/*
 * A click handler that sends OnBiometricConfirmLoginConfirmClicked, carrying the current text of
 * the given TextFieldState, to the view model.
 */
package app.compose;

import app.function.NullaryFunction;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.Unit;

public final class ProfileEventDispatcher implements NullaryFunction {
   public final int kind;
   public final BulletinViewModel owner;
   public final TextFieldState profile;

   public ProfileEventDispatcher(BulletinViewModel owner, TextFieldState profile, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.profile = profile;
   }

   public Object invoke() {
      OnBiometricConfirmLoginConfirmClicked event;
      // Both branches send the same event, so kind does not change the result.
      switch(this.kind) {
      case 0:
         // The text is read when the click happens, so edits made after construction are included.
         event = new OnBiometricConfirmLoginConfirmClicked(this.profile.getText().toString());
         this.owner.onEvent(event);
         break;
      default:
         event = new OnBiometricConfirmLoginConfirmClicked(this.profile.getText().toString());
         this.owner.onEvent(event);
      }

      return Unit.INSTANCE;
   }
}
