package app.registry;

import checks.ObjectChecks;
import app.core5.TaggedDelegate;
import java.util.Arrays;

public final class WrappedValue {
   public final SelfieCapture value;

   public WrappedValue(TaggedDelegate tagged) {
      // Throws ClassCastException unless the delegate is a SelfieCapture or null.
      this.value = (SelfieCapture)tagged.delegate;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof WrappedValue) {
            WrappedValue otherValue = (WrappedValue)other;
            if (ObjectChecks.areEqual(this.value, otherValue.value)) {
               return true;
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      // Hash depends only on value; a null value hashes to 31.
      return Arrays.hashCode(new Object[]{this.value});
   }

}
