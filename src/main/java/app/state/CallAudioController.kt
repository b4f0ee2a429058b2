/*
 * Derives two values from a p0_2 state: an e_2 size from measureSize and an enabled flag from
 * updateState. refresh computes both at once and, for a non-null state, again inside the block it
 * hands to n1.a. A non-null state is cast to c0_2, so any other type throws ClassCastException.
 */
package app.state

import c4.e_2
import app.core2.f_2
import app.core2.p0_2
import app.attendance.r_2
import app.audio.c0_2
import app.http.h1_2
import app.http.n1

class CallAudioController {
    var job: Any? = null
    private val _enabled = r_2.v(true)
    private val _avatarModel = r_2.v<Any?>(null)

    suspend fun refresh(state: p0_2?) {
        _avatarModel.value = measureSize(state)
        updateState(state)
        if (state != null) {
            n1.a(state) {
                _avatarModel.value = measureSize(state)
                updateState(state)
            }
        }
    }

    /**
     * _enabled ends false in only one case: a(30) is true, impl.a0.i.d.a is non-empty, and its
     * a(2) is true. Every other path, a null state included, sets it true.
     */
    fun updateState(state: p0_2?) {
        if (state != null) {
            val basePlayer = state as f_2
            val hasTracks = if (basePlayer.a(30)) {
                val impl = state as c0_2
                impl.B()
                !impl.a0.i.d.a.isEmpty()
            } else {
                false
            }
            if (!hasTracks) _enabled.value = true
            if (hasTracks) {
                if (basePlayer.a(30)) {
                    val impl = basePlayer as c0_2
                    impl.B()
                    // The value is set false when the tracks contain type 2
                    if (impl.a0.i.d.a(2)) {
                        _enabled.value = false
                        return
                    }
                }
                _enabled.value = true
            }
            return
        }
        _enabled.value
        _enabled.value = true
    }

    companion object {
        @JvmStatic
        fun measureSize(state: p0_2?): e_2? {
            // Returns null for a null state, or when e_2.e or e_2.c of the built size is zero.
            // Otherwise the ratio impl.Y.c picks the step. With e(size)=100 and a ratio of 0.5,
            // e_2.a gets 50 with flag 2. With c(size)=100 and a ratio of 2, it gets 50 with flag
            // 1. At exactly 1.0 the size is kept.
            if (state != null) {
                val impl = state as c0_2
                impl.B()
                val width = impl.Y.a
                impl.B()
                var size = h1_2.a(width, impl.Y.b)
                if (e_2.e(size) != 0f && e_2.c(size) != 0f) {
                    impl.B()
                    val aspectRatio = impl.Y.c
                    if (aspectRatio < 1.0) size =
                        e_2.a(size, e_2.e(size) * aspectRatio, 0f, 2)
                    else if (aspectRatio > 1.0) size = e_2.a(
                        size,
                        0f,
                        e_2.c(size) / aspectRatio,
                        1
                    )

                    return e_2(size)
                }
            }
            return null
        }
    }
}
