/*
 * Wraps a list of entry items and then walks the wrapped list, attaching a keyed per-item object
 * to each. wrapItems is the entry point: it keeps two LinkedHashSet key sets, builds each wrapped
 * item through wrapItem, then hands the result and the same two sets to renderItems. The sets are
 * shared mutable state: renderItems adds each item key to the first, and every per-item object
 * built here receives both. Only the flag bits in mask 112 are passed on to the helpers.
 */
package app.registry;

import entry.EntryItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public abstract class ItemListRenderer {
    public static final void renderItems(ArrayList<EntryItem> items, List<? extends EntryItem> otherItems, Set<Object> keys, Set<Object> otherKeys, f3.h0_2 composer, int flags) {
        composer.b0(-720826424);
        // Two change bits per parameter, computed only where the caller left them open.
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.h(items) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.h(otherItems) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.h(keys) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.h(otherKeys) ? 2048 : 1024;
        }
        // The second argument is false only when bit 0 is clear and every parameter got the lower
        // bit of its pair (2, 16, 128, 1024). With flags 0 and every h check false, dirty is 1170,
        // and 1170 & 1171 = 1170 gives false. If h is true for items alone, dirty is 1172, and
        // 1172 & 1171 = 1168 gives true. When R returns false, U runs instead of the loop.
        if (composer.R(dirty & 1, (dirty & 1171) != 1170)) {
            f3.a1_2 itemsState = f3.r_2.A(items, composer);
            f3.a1_2 otherItemsState = f3.r_2.A(otherItems, composer);
            int size = items.size();
            for (int index = 0; index < size; index++) {
                EntryItem entryItem = items.get(index);
                Object key = entryItem.key;
                // keys is a set, so a key that appears twice is stored only once.
                keys.add(key);
                List itemsCopy = dm.o.a0(items);
                // The non-short-circuit | makes every check run on each pass, whatever the earlier
                // ones return.
                boolean changed = composer.f(itemsState) | composer.h(key) | composer.h(keys) | composer.h(otherKeys) | composer.f(otherItemsState);
                Object rememberedValue = composer.M();
                // A new fl.s1_2 is built and passed to k0 when any check reports a change or the
                // value from M equals f3.k_2.a; otherwise that value is used as it is.
                if (changed || rememberedValue == f3.k_2.a) {
                    fl.s1_2 effect = new fl.s1_2(key, keys, otherKeys, itemsState, otherItemsState, 2);
                    composer.k0(effect);
                    rememberedValue = effect;
                }
                f3.r_2.c(key, itemsCopy, (rm.c_2) rememberedValue, composer);
            }
        } else {
            composer.U();
        }
        f3.u1_2 scope = composer.s();
        if (scope != null) {
            // The object returned by s has its d field set to a c3.a_2 that holds this call's four
            // arguments and flags.
            scope.d = new c3.a_2(items, otherItems, keys, otherKeys, flags, 3);
        }
    }

    public static final EntryItem wrapItem(EntryItem entryItem, List<? extends EntryItem> otherItems, Set<Object> keys, Set<Object> otherKeys, f3.h0_2 composer, int flags) {
        composer.a0(-1239021605);
        f3.a1_2 otherItemsState = f3.r_2.A(otherItems, composer);
        Object key = entryItem.key;
        // The Y call is keyed on this item's key; once the wrapped item is built, two q(false)
        // calls follow in a row.
        composer.Y(-993800456, key);
        EntryItem wrappedItem = new EntryItem(entryItem, p3.j_2.d(-1349345695, new la.a_2(otherKeys, key, keys, otherItemsState, otherItems, entryItem), composer));
        composer.q(false);
        composer.q(false);
        return wrappedItem;
    }

    public static final ArrayList<EntryItem> wrapItems(List<EntryItem> items, List<? extends EntryItem> otherItems, f3.h0_2 composer, int flags) {
        Object rememberedValue = composer.M();
        f3.d_2 empty = f3.k_2.a;
        // A new LinkedHashSet is made and passed to k0 only when the value from M is f3.k_2.a;
        // otherwise that value is used as the set.
        if (rememberedValue == empty) {
            rememberedValue = new LinkedHashSet();
            composer.k0(rememberedValue);
        }
        Set keys = (Set) rememberedValue;
        Object rememberedValue2 = composer.M();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new LinkedHashSet();
            composer.k0(rememberedValue2);
        }
        Set otherKeys = (Set) rememberedValue2;
        composer.a0(110758886);
        ArrayList wrappedItems;
        // RandomAccess lists are read by index and others through an iterator; both paths fill the
        // result in input order, so wrappedItems lines up with items.
        if (items instanceof RandomAccess) {
            wrappedItems = new ArrayList(items.size());
            int size = items.size();
            for (int index = 0; index < size; index++) {
                wrappedItems.add(wrapItem(items.get(index), otherItems, keys, otherKeys, composer, flags & 112));
            }
        } else {
            wrappedItems = new ArrayList(dm.p_2.d(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                wrappedItems.add(wrapItem((EntryItem) it.next(), otherItems, keys, otherKeys, composer, flags & 112));
            }
        }
        composer.q(false);
        // renderItems receives the wrapped list, not the input, together with the two sets.
        renderItems(wrappedItems, otherItems, keys, otherKeys, composer, flags & 112);
        return wrappedItems;
    }
}
