/*
 * Wraps a RadioType taken from a TaggedDelegate, with equality and hashing based only on that
 * value.
 */
package app.registry;

import kotlin.jvm.internal.Intrinsics;
import app.core5.TaggedDelegate;
import app.network2.RadioType;
import java.util.Arrays;

public final class WrappedValue {
   public final RadioType value;

   /**
    * A null tagged argument throws NullPointerException when its delegate is read.
    */
   public WrappedValue(TaggedDelegate tagged) {
      // Throws ClassCastException unless the delegate is a RadioType or null.
      this.value = (RadioType)tagged.delegate;
   }

   /**
    * Intrinsics.areEqual is null-safe, so two wrappers both holding null compare equal.
    */
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof WrappedValue) {
            WrappedValue otherValue = (WrappedValue)other;
            if (Intrinsics.areEqual(this.value, otherValue.value)) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Arrays.hashCode on one element gives 31 + value.hashCode(), or 31 when value is null.
    */
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.value});
   }

}
