/*
 * Iterator with two modes, chosen by the constructor. In mode 0 it walks a MapView's backing map
 * and turns each key and List value into an AttendanceRecordCompanion holding the key and a
 * wrapped view of that list; removal drops the entry and clears its values. In mode 1 it walks the
 * delegate collection of a WrappedList. Before each hasNext and next it refreshes that list and
 * compares its delegate with the one captured at construction, and it reports each removal back to
 * the list.
 */
package app.registry;

import collect.MapView;
import collect.WrappedList;
import common.Checks;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class WrappedMultimapIterator implements Iterator<Object> {

    /**
     * Entry iterator of the backing map in mode 0; iterator over the WrappedList's delegate in
     * mode 1.
     */
    public final java.util.Iterator iterator;

    /**
     * A MapView in mode 0 and a WrappedList in mode 1. The casts in next, remove and
     * checkForComodification rely on this pairing.
     */
    public final Object owner;
    public final int mode;

    /**
     * In mode 0, the value collection of the entry last returned by next; it is null before the
     * first next and after remove. In mode 1, the delegate captured at construction, which is the
     * baseline for the comodification check.
     */
    public Collection collection;

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0: {
                return iterator.hasNext();
            }
            default: {
                checkForComodification();
                return iterator.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                Map.Entry entry;
                BaseListMultimap multimap;
                Object key;
                Collection value;
                List list;
                WrappedList multimapIterator;

                entry = (Map.Entry) iterator.next();

                // Recorded before the view is built, so a later remove knows which collection to
                // clear.
                collection = (Collection) entry.getValue();
                key = entry.getKey();
                value = (Collection) entry.getValue();

                multimap = (BaseListMultimap) ((MapView) owner).multimap;

                multimap.getClass();

                // Every backing-map value must be a List, or this cast throws ClassCastException.
                list = (List) value;

                // A RandomAccess list is wrapped as RandomAccessWrappedList; any other list is
                // wrapped as WrappedList.
                multimapIterator =
                    list instanceof RandomAccess ?
                        new RandomAccessWrappedList(multimap, key, list, null)
                            :
                    new WrappedList(multimap, key, list, null);

                return new AttendanceRecordCompanion(key, multimapIterator);
            }
            default: {
                checkForComodification();
                return iterator.next();
            }
        }
    }

    public void checkForComodification() {
        WrappedList multimapIterator;
        Collection collection;
        Collection multimapCollection;

        // Valid only when owner is a WrappedList, as in mode 1. Within this class, only mode 1
        // branches call this method.
        multimapIterator = (WrappedList) owner;

        multimapIterator.refresh();
        multimapCollection = multimapIterator.delegate;
        collection = this.collection;

        // This is a reference comparison. After refresh, a delegate other than the captured one
        // means the list's backing collection was replaced, and iteration stops with
        // ConcurrentModificationException.
        if (multimapCollection != collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0: {
                // Two removes with no next between them fail here, because each remove sets
                // collection to null.
                Checks.checkState("no calls to next() since the last call to remove()", collection != null);

                iterator.remove();

                BaseListMultimap multimap =
                    (BaseListMultimap) ((MapView) owner).multimap;

                multimap.getClass();

                collection.size();
                // Empties the value collection of the entry just removed, which is the same
                // collection that next paired with the key.
                collection.clear();
                collection = null;

                return;
            }
            default: {
                iterator.remove();
                ((WrappedList) owner).onRemoval();
                return;
            }
        }
    }

    /**
     * Mode 1 with a caller-supplied iterator. The list's current delegate is captured as the
     * baseline for checkForComodification.
     */
    public WrappedMultimapIterator(WrappedList wrappedList, ListIterator listIterator) {
        mode = 1;

        owner = wrappedList;

        collection = wrappedList.delegate;
        iterator = listIterator;
    }

    public WrappedMultimapIterator(WrappedList wrappedList) {
        mode = 1;

        owner = wrappedList;

        Collection collection2 = wrappedList.delegate;
        collection = collection2;
        // A List delegate gets a ListIterator; any other collection gets its plain iterator.
        iterator = (collection2 instanceof List) ? ((List) collection2).listIterator() : collection2.iterator();
    }

    public WrappedMultimapIterator(MapView mapView) {
        mode = 0;

        owner = mapView;

        // collection stays null until the first next, so a remove before any next fails its state
        // check.
        iterator = mapView.backingMap.entrySet().iterator();
    }
}
