/*
 * Four declaration visibility levels, from PUBLIC to PRIVATE, with a cached entries list.
 */
package app.reflect;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
