/*
 * An action carrying one banner id, compared by value so two actions for the same id are
 * interchangeable.
 */
package app.compose;

public final class OnBannerAction implements UiAction {
   public final int bannerId;

   public OnBannerAction(int bannerId) {
      this.bannerId = bannerId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnBannerAction)) {
         return false;
      } else {
         OnBannerAction that = (OnBannerAction)other;
         // Only bannerId decides equality, and hashCode reads the same field, so equal actions
         // hash alike.
         return this.bannerId == that.bannerId;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.bannerId);
   }

   public String toString() {
      return "OnBannerAction(id=" + this.bannerId + ")";
   }
}
