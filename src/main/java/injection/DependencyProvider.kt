/*
 * Produces a dependency from a wrapped provider. The integer id chooses how the provided value is
 * cast and turned into the result, and any unmatched id reads a field of the provided value.
 */
package injection

import android.content.Context
import java.util.Collections
import java.util.LinkedHashMap
import livekit.org.webrtc.n1
import rk.e_2
import rk.j_2
import vc.i_2
import app.registry.oa_2

class DependencyProvider(
    val provider: cm.a_2<*>,
    val id: Int,
) : qc.b_2<Any>, mi.c_2 {

    // The second provider is not used; this form always selects case 1.
    constructor(provider: cm.a_2<*>, otherProvider: cm.a_2<*>) : this(provider, 1)

    /**
     * Nothing is cached: each call reads the provider again and, for ids 0 and 3, builds a new
     * object.
     */
    override fun get(): Any = when (id) {
        0 -> {
            provider.get() as io.livekit.android.room.a_2
            val holder = EngineHolder()
            Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
            holder
        }
        3 -> i_2(
            i_2.d,
            provider.get() as Context,
            "com.google.android.datatransport.events"
        )
        4 -> {
            val factory = (provider.get() as e_2).a
            oa_2.a(factory)
            factory
        }
        5 -> (provider.get() as n1).e()
        else -> (provider.get() as j_2).a
    }
}
