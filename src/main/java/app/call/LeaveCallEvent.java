/*
 * Stateless singleton event: every LeaveCallEvent equals every other, all share one fixed hash
 * code so they group together in hashed collections, and toString returns a string decoded from a
 * constant.
 */
package app.call;

import strings.StringDecoder;

public final class LeaveCallEvent implements SidebarTab {

   public static final LeaveCallEvent INSTANCE = new LeaveCallEvent();

   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof LeaveCallEvent)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 72206312;
   }

   public String toString() {
      return StringDecoder.decode(-599991929523839L);
   }
}
