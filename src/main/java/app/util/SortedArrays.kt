package app.util

import java.util.NoSuchElementException

/**
 * Binary searches over sorted arrays, shared empty arrays and throw helpers.
 */
object SortedArrays {
    /**
     * Binary search over the first [size] elements of [array]:
     * - returns the index `i` if [element] is found at `array[i]`
     * - returns `-(insertionPoint) - 1` (via `(result).inv()`, equivalent to Java's NOT here)
     *   if not found, where `insertionPoint` is where [element] would be inserted.
     */
    @JvmStatic
    fun binarySearchInts(
        size: Int,
        element: Int,
        array: IntArray
    ): Int {
        var lo = 0
        // With size 0, hi is -1, the loop is skipped and the result is -1 (insert at 0).
        var hi = size - 1

        while (lo <= hi) {
            // Both bounds are non-negative, so an unsigned shift gives the right midpoint even
            // when lo + hi overflows Int.
            val mid = (lo + hi).ushr(1)
            val value = array[mid]
            if (value < element) {
                lo = mid + 1
            } else if (value <= element) {
                // Reached only on equality, since value < element was already ruled out.
                return mid
            } else {
                hi = mid - 1
            }
        }
        // lo is the insertion point, and inv() makes the result always negative. Example:
        // searching 4 in [1, 3, 5] ends with lo = 2 and returns -3.
        return lo.inv()
    }

    /**
     * Binary search over the first [size] elements of [array]:
     * - returns the index `i` if [element] is found at `array[i]`
     * - returns `-(insertionPoint) - 1` (via `(result).inv()`, equivalent to Java's NOT here)
     *   if not found, where `insertionPoint` is where [element] would be inserted.
     */
    @JvmStatic
    fun binarySearchLongs(array: LongArray, size: Int, element: Long): Int {
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            val mid = (lo + hi).ushr(1)
            val value = array[mid]
            when {
                value < element -> lo = mid + 1
                // Reached only on equality, since value < element was already ruled out.
                value <= element -> return mid
                else -> hi = mid - 1
            }
        }
        // Same encoding as binarySearchInts: lo.inv() is always negative for a missing element.
        return lo.inv()
    }

    @JvmField
    val EMPTY_INTS = intArrayOf()

    @JvmField
    val EMPTY_LONGS = longArrayOf()

    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    // Throw helpers; each one always throws.
    @JvmStatic
    fun throwIllegalArgument(message: String) {
        // Declared Unit, not Nothing, so callers are not checked as unreachable after the call.
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun throwIndexOutOfBounds(message: String) {
        throw IndexOutOfBoundsException(message)
    }

    @JvmStatic
    fun throwNoSuchElement(message: String) {
        throw NoSuchElementException(message)
    }
}
