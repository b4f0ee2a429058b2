package util.nodes;

/**
 * Walks a flat array of alternating keys and values, two slots per step.
 */
public final class ArrayMapIterator extends ArrayNodeIterator {
    public final int mode;

    public ArrayMapIterator(final int mode) {
        super(0);
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object next() {
        // Mode 0 yields entries, mode 1 keys and any other mode values. Each step advances by 2,
        // so the array length must be even.
        return switch (mode) {
            case 0 -> {
                final var i = index;
                index = i + 2;
                final var entries = array;
                yield new MapEntry(0, entries[i], entries[i + 1]);
            }
            case 1 -> {
                final var i = index;
                index = i + 2;
                yield array[i];
            }
            default -> {
                final var i = index;
                index = i + 2;
                yield array[i + 1];
            }
        };
    }
}
