/*
 * checkNotNull throws NullPointerException with a fixed message on null and otherwise returns
 * without effect.
 */
package app.registry;

public abstract class NullChecks {
   public static void checkNotNull(Object value) {
      if (value == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }
}
