/*
 * UiEvent singleton that DispatchEventAction sends for index 1; any BackEvent equals INSTANCE, the
 * hash is fixed and toString decodes a stored constant.
 */
package app.checkin2;

import strings.StringDecoder;

public final class BackEvent implements UiEvent {
   
   public static final BackEvent INSTANCE;
   
   @Override
   public final boolean equals(Object other) {
      return this == other
         || other instanceof BackEvent;
   }
   
   @Override
   public final int hashCode() {
      return -323548674;
   }
   
   @Override
   public final String toString() {
      return StringDecoder.decode(-299520312462975L);
   }
   
   static {
      INSTANCE = new BackEvent();
   }
}
