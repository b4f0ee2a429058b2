/*
 * Walks an index through an ordered list of integer ranges. The index steps within the current
 * range and, at that range's end, jumps to the start of the next range. Each advance returns a new
 * PathCursor and leaves this one unchanged. After the last range, the index becomes the size of
 * the owner's second list. peek looks one index ahead and returns the span from step(1) only if
 * that index still lies inside the current range.
 */
package app.routing;

import app.cache.CacheMap;
import app.collections.CollectionUtils;
import app.ranges.IntProgression;
import app.ranges.IntRange;
import app.spans.SpanType;

import java.util.ArrayList;
import java.util.List;

import ui.input.pointer.MultiRoleHolder;

public final class PathCursor extends CacheMap {
    public final MultiRoleHolder owner;
    public final List items;
    public final int position;

    public PathCursor(MultiRoleHolder owner, List items, int position, int startIndex) {
        super(startIndex, 17, owner);
        this.owner = owner;
        this.items = items;
        this.position = position;
    }

    public PathCursor(MultiRoleHolder owner, List items) {
        // The cursor starts at the first range's start, or at -1 when the list is empty.
        this(owner, items, 0, CollectionUtils.firstOrNull(items) != null ? ((IntProgression) CollectionUtils.firstOrNull(items)).start : -1);
    }

    @Override
    public final PathCursor advance() {
        int index = this.index;
        List items = this.items;
        int size = items.size();
        int position = this.position;
        // Once every range has been passed, the cursor returns itself and no longer moves.
        if (position >= size) {
            return this;
        }
        int rangeEnd = ((IntProgression) items.get(position)).end;
        MultiRoleHolder owner = this.owner;
        // With ranges 2..4 and 7..9, advancing from index 4 moves to position 1 at index 7; from 9
        // it moves to the owner's list size.
        if (index == rangeEnd) {
            IntRange nextRange = (IntProgression) CollectionUtils.getOrNull(++position, items);
            return new PathCursor(owner, items, position, nextRange != null ? nextRange.start : ((ArrayList) owner.second).size());
        }
        return new PathCursor(owner, items, position, ++index);
    }

    @Override
    public final SpanType peek() {
        List items = this.items;
        IntRange range = (IntProgression) CollectionUtils.getOrNull(position, items);
        if (range != null) {
            int start = range.start;
            int end = range.end;
            int next = this.index + 1;
            if (start <= next && next <= end) {
                return step(1).span;
            }
        }
        return null;
    }
}
