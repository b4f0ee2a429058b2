/*
 * An action carrying the requested on or off value for biometric login; its equality, hash and
 * text depend only on that boolean.
 */
package app.compose;

public final class OnProfileBiometricLoginStateChanged implements UiAction {
   public final boolean newState;

   public OnProfileBiometricLoginStateChanged(boolean newState) {
      this.newState = newState;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnProfileBiometricLoginStateChanged)) {
         return false;
      } else {
         OnProfileBiometricLoginStateChanged that = (OnProfileBiometricLoginStateChanged)other;
         // Only two distinct values exist, so every action with newState true equals every other
         // one.
         return this.newState == that.newState;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.newState);
   }

   public String toString() {
      return "OnProfileBiometricLoginStateChanged(newState=" + this.newState + ")";
   }
}
