package app.auth

import java.security.Security
import org.conscrypt.OpenSSLProvider

/**
 * Kind 0 adds kind 1 as a further engine configuration step;
 * kind 1 builds the client, pinning [pins] for [host] when both are given.
 */
class PinnedHostsAction(
    val kind: Int,
    val host: String?,
    val pins: List<String>?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any?{

        when (this.kind) {
            0 -> {
                val engine = value as pi.d_2

                // Runs after whatever engine.d already held, not instead of it, so earlier
                // configuration steps still run first.
                val next = PinnedHostsAction(1, host, pins)
                val previous = engine.d
                engine.d = { previous(it); next(it) }
                return Unit
            }
            else -> {
                val conn = value as ti.b_2

                // Position 1 makes Conscrypt the preferred provider; this runs on every build.
                Security.insertProviderAt(OpenSSLProvider(), 1)

                val builder = oo.r_2()

                // Pins apply only when both host and pins are non-null; otherwise the builder is
                // used as created.
                if (this.host != null && this.pins != null) {
                    val host = this.host
                    val pins = this.pins

                    val allowed = pins.map { oo.e_2(host, it) }.toTypedArray().toSet()
                    val newPins = oo.f_2(allowed, null)

                    // builder.B is cleared only when the pin set actually changes.
                    if (newPins != builder.u) builder.B = null
                    builder.u = newPins
                }

                conn.b = oo.s_2(builder)
                return Unit
            }
        }
    }
}
