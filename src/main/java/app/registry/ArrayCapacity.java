package app.registry;

public abstract class ArrayCapacity {

    /**
     * Returns an increased growth capacity for arrays.
     *
     * @param oldCapacity the previous capacity of the array
     * @param minCapacity the minimum required capacity of the array
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means the requested size has already overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // Preferred growth
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            // Rounds minCapacity up to a power of two: 100 gives highestOneBit(99) = 64, doubled
            // to 128.
            int heuristicCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            newCapacity = heuristicCapacity;
        }
        // An overflowed capacity falls back to the largest possible value
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
