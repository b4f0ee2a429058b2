/*
 * Opens the exchange for a call in the chain. It checks the call's state under the call's lock and
 * takes a connection from the call's h. It then picks a codec by whether that connection has a
 * multiplexed part, and proceeds with a copied chain that carries the new exchange.
 */
package so

import io.buffer.a0_2
import io.buffer.z_2
import g2.u_2
import oo.p_2
import oo.y_2
import z.u0_2
import java.io.IOException
import java.util.concurrent.TimeUnit

object a_2 : p_2 {

    override fun a(chain: u_2): y_2 {
        val call = chain.g as o
        synchronized(call) {
            // The call must still be marked p and have none of m, l, o_2 or n set, or check throws
            // IllegalStateException.
            check(call.p) { "released" }
            check(!(call.m || call.l || call.o_2 || call.n))
        }
        val exchangeFinder = call.h!!
        val connection = exchangeFinder.c()
        val client = call.a
        val readTimeout = chain.d
        val streams = connection.h
        val multiplexed = connection.i
        val codec: to.f_2
        if (multiplexed != null) {
            codec = vo.q_2(client, connection, chain, multiplexed)
        } else {
            // Without a multiplexed connection the timeouts go straight onto the socket and its streams.
            connection.e.soTimeout = readTimeout
            val sourceTimeout = (streams.c as a0_2).a.i()
            val unit = TimeUnit.MILLISECONDS
            sourceTimeout.g(readTimeout.toLong(), unit)
            (streams.d as z_2).a.i().g(chain.e.toLong(), unit)
            codec = uo.f_2(client, connection, streams)
        }
        val exchange = g_2(call, exchangeFinder, codec)
        call.k = exchange
        call.r = exchange
        synchronized(call) {
            call.l = true
            call.m = true
        }
        // If q was set before this point, the call stops with an IOException instead of
        // proceeding.
        if (call.q) {
            throw IOException("Canceled")
        }
        return u_2.a(chain, 0, exchange, null, 61).f(chain.i as u0_2)
    }
}
