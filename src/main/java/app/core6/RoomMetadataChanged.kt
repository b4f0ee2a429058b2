/*
 * Carries a new and an old nullable string for a room metadata change. Equality holds when both
 * pairs match, with two nulls counting as equal.
 */
package app.core6

class RoomMetadataChanged(val newValue: String?, val oldValue: String?) : UpdateListener {
    override fun hashCode(): Int {
        // A null newValue counts as 0. Int.hashCode returns the int itself, so this is 31 times
        // the newValue hash.
        val i1 = ((this.newValue?.hashCode() ?: 0) * 31).hashCode()

        var i3 = 0
        val str = this.oldValue
        if (str != null) {
            i3 = str.hashCode()
        }

        // A null oldValue adds 0.
        return i1 + i3
    }

    override fun toString(): String {
        return "RoomMetadataChanged(new=" + this.newValue + ", old=" + this.oldValue + ")"
    }

    override fun equals(other: Any?): Boolean {
        var b1 = true
        if (this !== other) {
            if (other is RoomMetadataChanged) {
                val v1 = other as RoomMetadataChanged
                if (this.newValue == v1.newValue) {
                    if (this.oldValue == v1.oldValue) {
                        return b1
                    }
                }
            }
            b1 = false
        }
        return b1
    }
}
