package app.reflect;

import enums.EntryList;
import enumutil.EnumEntriesKt;

/**
 * Declaration order fixes the ordinals and the order of entries.
 */
public enum Variance {
   INVARIANT,
   IN,
   OUT;

   private static final EntryList entries = EnumEntriesKt.enumEntries(values());
}
