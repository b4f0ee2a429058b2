/*
 * Holds two values read from source and sets them at creation, again when observeState begins, and
 * again each time n1.a runs its block.
 */
package app.state

import f8.d0_2
import app.audio.r_2
import app.http.n1

class AudioSettingsState(private val source: r_2) {
    private val _speakerOn = f3.r_2.v(d0_2.N(source))
    private val _micEnabled = f3.r_2.v(d0_2.O(source))

    suspend fun observeState() {
        _micEnabled.value = d0_2.O(source)
        _speakerOn.value = d0_2.N(source)
        n1.a(source) {
            _micEnabled.value = d0_2.O(source)
            _speakerOn.value = d0_2.N(source)
        }
    }
}
