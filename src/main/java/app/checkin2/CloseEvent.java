/*
 * Stateless event singleton that does not implement UiEvent; equals accepts any CloseEvent,
 * hashCode is constant and toString decodes a stored value.
 */
package app.checkin2;

import strings.StringDecoder;

public final class CloseEvent {
   
   public static final CloseEvent INSTANCE;
   
   @Override
   public final boolean equals(Object other) {
      return this == other
         || other instanceof CloseEvent;
   }
   
   @Override
   public final int hashCode() {
      return -2121165620;
   }
   
   @Override
   public final String toString() {
      return StringDecoder.decode(-299129470439039L);
   }
   
   static {
      INSTANCE = new CloseEvent();
   }
}
