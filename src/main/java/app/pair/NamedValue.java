/*
 * Immutable key/value pair whose equality, hash and text form depend on both parts. Subclasses
 * share this logic but never compare equal to each other, because equals checks the exact class.
 */
package app.pair;

import java.io.Serializable;
import java.util.Arrays;

public abstract class NamedValue {
   public final String key;
   public final Serializable value;

   public NamedValue(String key, Serializable value) {
      this.key = key;
      this.value = value;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         NamedValue that = (NamedValue)other;
         Serializable otherValue = that.value;
         // The key is compared first, so a differing key returns false without touching the
         // values; key and value must be non-null here.
         if (!this.key.equals(that.key)) {
            return false;
         } else {
            Serializable ownValue = this.value;
            // Arrays are compared by content.
            if (ownValue instanceof Object[]) {
               return Arrays.deepEquals((Object[])ownValue, (Object[])otherValue);
            } else {
               return ownValue.equals(otherValue);
            }
         }
      } else {
         return false;
      }
   }

   public final int hashCode() {
      int keyHash = this.key.hashCode();
      // Value hash plus 31 times key hash, with arrays hashed by content to match equals.
      return (this.value instanceof Object[] ? Arrays.deepHashCode((Object[])this.value) : this.value.hashCode()) + keyHash * 31;
   }

   public final String toString() {
      // Example: key "id" and value 5 give "id: 5".
      return String.format("%s: %s", this.key, this.value);
   }
}
