/*
 * Event carrying the microphone state a click asks for: instances are equal exactly when their
 * shouldBe flags match, hash by Boolean.hashCode of that flag, and print as
 * OnMicClicked(shouldBe=true) or OnMicClicked(shouldBe=false).
 */
package app.call;

public final class OnMicClicked implements SidebarTab {

   public final boolean shouldBe;

   public OnMicClicked(boolean var1) {
      super();
      this.shouldBe = var1;
   }

   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof OnMicClicked)) {
         return false;
      } else {
         OnMicClicked var2 = (OnMicClicked)var1;
         return this.shouldBe == var2.shouldBe;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.shouldBe);
   }

   public String toString() {
      StringBuilder var1 = new StringBuilder();
      var1.append("OnMicClicked(shouldBe=");
      var1.append(this.shouldBe);
      var1.append(')');
      return var1.toString();
   }
}
