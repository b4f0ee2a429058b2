/*
 * UiEvent singleton that DispatchEventAction sends for indexes 2 and 3; equality is by type, the
 * hash never changes, and toString yields a decoded constant string.
 */
package app.checkin2;

import strings.StringDecoder;

public final class CheckOutEvent implements UiEvent {
   
   public static final CheckOutEvent INSTANCE;
   
   @Override
   public final boolean equals(Object other) {
      return this == other
         || other instanceof CheckOutEvent;
   }
   
   @Override
   public final int hashCode() {
      return -1129029343;
   }
   
   @Override
   public final String toString() {
      return StringDecoder.decode(-299369988607615L);
   }
   
   static {
      INSTANCE = new CheckOutEvent();
   }
}
