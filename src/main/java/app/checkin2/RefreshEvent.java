/*
 * Stateless UiEvent singleton reachable through INSTANCE; equals holds for every RefreshEvent,
 * hashCode returns one fixed value, and toString returns a string decoded from a constant.
 */
package app.checkin2;

import strings.StringDecoder;

public final class RefreshEvent implements UiEvent {
   
   public static final RefreshEvent INSTANCE;
   
   @Override
   public final boolean equals(Object other) {
      return this == other
         || other instanceof RefreshEvent;
   }
   
   @Override
   public final int hashCode() {
      return 1283374739;
   }
   
   @Override
   public final String toString() {
      return StringDecoder.decode(-299219664752255L);
   }
   
   static {
      INSTANCE = new RefreshEvent();
   }
}
