/*
 * UiEvent singleton that DispatchEventAction sends for any index other than 0 to 3; it carries no
 * data, equals any NoOpEvent and hashes to a constant.
 */
package app.checkin2;

import strings.StringDecoder;

public final class NoOpEvent implements UiEvent {
   
   public static final NoOpEvent INSTANCE;
   
   @Override
   public final boolean equals(Object other) {
      return this == other
         || other instanceof NoOpEvent;
   }
   
   @Override
   public final int hashCode() {
      return -1618119787;
   }
   
   @Override
   public final String toString() {
      return StringDecoder.decode(-299606211808895L);
   }
   
   static {
      INSTANCE = new NoOpEvent();
   }
}
