package app.registry;

public abstract class ArrayChecks {

    /**
     * Checks that the given number of elements represented by {@code objects} do not contain
     * {@code null}.
     *
     * @param elementCount The number of array elements.
     * @param objects      The array of elements to check for {@code null} values.
     */
    public static void checkNoNullElements(int elementCount, Object[] objects) {
        // Only the first elementCount slots are checked; a count beyond the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < elementCount; i++) {
            Object element = objects[i];
            // Checking stops at the first null found.
            if (element == null) {
                throw new NullPointerException("at index " + i);
            }

        }
    }
}
