/*
 * A fixed-capacity, last-in-first-out store of objects backed by an array. release and addIfAbsent
 * write at index size, and acquire takes from the top. Capacity is 256 by default or the positive
 * maxSize given, and instances offered when the pool is full are dropped. No method synchronizes.
 */
package app.pool

class ObjectPool {
    @JvmField
    val items: Array<Any?>

    @JvmField
    var size: Int = 0

    constructor() {
        this.items = arrayOfNulls(256)
    }

    constructor(maxSize: Int) {
        // A capacity of zero or less is rejected.
        if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        this.items = arrayOfNulls(maxSize)
    }

    /**
     * Returns null when the pool is empty. The vacated slot is nulled so the pool keeps no
     * reference to the handed-out item.
     */
    fun acquire(): Any? {
        val localSize = size
        if (localSize > 0) {
            val lastIndex = localSize - 1
            val itemsArray = this.items
            val item = itemsArray[lastIndex]
            itemsArray[lastIndex] = null
            this.size--
            return item
        }
        return null
    }

    /**
     * Silently drops the instance when the pool is full. No duplicate check is made, so the same
     * object can be stored twice.
     */
    fun release(instance: Any) {
        val localSize = this.size
        if (localSize < this.items.size) {
            val itemsArray = this.items
            itemsArray[localSize] = instance
            this.size = localSize + 1
        }
    }

    /**
     * A duplicate, matched by identity, throws IllegalStateException. false is returned only when
     * the pool is full, and the scan costs time proportional to size.
     */
    fun addIfAbsent(instance: Any): Boolean {
        val localSize = this.size
        val itemsArray = this.items
        for (i in 0 until localSize) {
            if (itemsArray[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        val currentSize = this.size
        if (currentSize < itemsArray.size) {
            itemsArray[currentSize] = instance
            this.size = currentSize + 1
            return true
        }
        return false
    }
}
