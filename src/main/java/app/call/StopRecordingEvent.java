/*
 * Stateless singleton event: all StopRecordingEvent instances are equal, share one constant hash
 * code, and print as a string decoded from a fixed constant.
 */
package app.call;

public final class StopRecordingEvent implements SidebarTab {

   public static final StopRecordingEvent INSTANCE = new StopRecordingEvent();

   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof StopRecordingEvent)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 1959427478;
   }

   public String toString() {
      return strings.StringDecoder.decode(-600734958866047L);
   }
}
