/*
 * UiEvent singleton that DispatchEventAction sends for index 0; equality depends only on the type,
 * so every CheckInEvent matches INSTANCE and shares its fixed hash.
 */
package app.checkin2;

import strings.StringDecoder;

public final class CheckInEvent implements UiEvent {
   
   public static final CheckInEvent INSTANCE;
   
   @Override
   public final boolean equals(Object other) {
      return this == other
         || other instanceof CheckInEvent;
   }
   
   @Override
   public final int hashCode() {
      return -383843607;
   }
   
   @Override
   public final String toString() {
      return StringDecoder.decode(-299279794294399L);
   }
   
   static {
      INSTANCE = new CheckInEvent();
   }
}
