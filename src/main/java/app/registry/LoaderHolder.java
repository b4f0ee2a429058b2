/*
 * Sets ZERO to 0 during class initialization and reads this class's loader without keeping it.
 */
package app.registry;

public abstract class LoaderHolder {
   public static final int ZERO;

   static {
      ZERO = 0;
      LoaderHolder.class.getClassLoader();
   }
}
