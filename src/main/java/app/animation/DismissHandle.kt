package app.animation

import app.map.ToastVisuals

class DismissHandle(
    val scope: ToastVisuals,
    val channel: `in`.m_2
) {
    fun dismiss() {
        // Dismissed is sent only while channel.z() returns true. Otherwise the call does nothing.
        if (channel.z()) {
            channel.d(SheetDismissReason.Dismissed)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an exact DismissHandle matches, and it is compared by scope and channel.
        if (other == null || DismissHandle::class.java != other.javaClass) return false
        other as DismissHandle
        return scope == other.scope && channel == other.channel
    }

    override fun hashCode(): Int {
        return scope.hashCode() * 31 + channel.hashCode()
    }
}
