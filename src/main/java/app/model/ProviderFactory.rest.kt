// More of app.model.ProviderFactory (ProviderFactory.kt): the ids that can't compile yet, kept verbatim as
// branches of ProviderFactory.invoke. They rejoin the class when what they need comes in; until then this
// file is listed in compile-excludes.txt and ProviderFactory.invoke throws for these ids (no compiled code
// builds them: KindAlpha0 and KindBeta0 use ids 1 and 2).
// - 3 to 6, 21, 24, 25: values of obfuscated library objects (t2, oo, tk, tl, w0_2, v3) not identified.
// - 13 to 20: kotlinx-datetime's format builders (un.*, cq.b_2, wn.c_2, zf, t7) under obfuscated names.
// - 22, 23: v1.h1_2 and v1.t1_2 are not identified.
package app.model

import strings.StringDecoder
import un.a1_2
import un.f0_2
import un.g0_2
import un.h0_2
import un.k1_2
import un.l1_2
import un.p0_2
import un.z0_2
import v1.h1_2
import v1.t1_2
import v1.w0_2
import app.registry.zf

private class ProviderFactoryRest(val id: Int) {
    fun invoke(): Any? =
        when (id) {
            // The value is read and discarded, and the branch returns null.
            3 -> {
                t2.f_2.a
                null
            }
            4 -> {
                val options = oo.r_2()
                oo.s_2(options)
            }
            5 -> {
                tk.q_2.a
                Unit
            }
            6 -> {
                tl.a_2.a
                null
            }
            13 -> {
                val builder = un.x_2(cq.b_2(8, 0.toByte()))
                // Same three parts as id 14, but separated by '-'.
                un.n.i(builder)
                zf.b(builder, '-')
                un.n.e(builder)
                zf.b(builder, '-')
                un.l_2.h(builder)
                un.y_2(builder.build())
            }
            14 -> {
                val builder = un.x_2(cq.b_2(8, 0.toByte()))
                un.n.i(builder)
                // Same parts as id 13 with no separators.
                un.n.e(builder)
                un.l_2.h(builder)
                un.y_2(builder.build())
            }
            15 -> {
                val structure = cq.b_2(8, 0.toByte())
                val builder: un.b_2 = un.a0_2(structure)
                val dateFormat = un.z_2.a.value as un.a_2
                // The format is copied into the structure only when it is un.y_2.
                if (dateFormat is un.y_2) {
                    structure.g(dateFormat.a)
                }
                zf.a(builder, arrayOf<rm.c_2>(t7.c_2(26)), t7.c_2(27))
                val timeFormat = g0_2.a.value as un.e0_2
                structure.g(timeFormat.a)
                un.b0_2(builder.build())
            }
            16 -> {
                val structure = cq.b_2(8, 0.toByte())
                val builder: un.b_2 = un.d0_2(structure)
                // The same padding applies to both fields on either side of ':'.
                val padding = p0_2.ZERO
                structure.g(wn.c_2(un.r_2(padding)))
                zf.b(builder, ':')
                structure.g(wn.c_2(h0_2(padding)))
                zf.a(builder, arrayOf<rm.c_2>(t7.c_2(28)), t7.c_2(29))
                un.e0_2(builder.build())
            }
            17 -> {
                val builder: un.b_2 = z0_2(cq.b_2(8, 0.toByte()))
                // Differs from id 18 only in the f0_2 arguments, 6 and 7 versus 8 and 9.
                zf.a(builder, arrayOf<rm.c_2>(f0_2(6)), f0_2(7))
                a1_2(builder.build())
            }
            18 -> {
                val builder: un.b_2 = z0_2(cq.b_2(8, 0.toByte()))
                zf.a(builder, arrayOf<rm.c_2>(f0_2(8)), f0_2(9))
                a1_2(builder.build())
            }
            19 -> {
                val builder = z0_2(cq.b_2(8, 0.toByte()))
                z0_2.j(builder)
                z0_2.k(builder)
                a1_2(builder.build())
            }
            20 -> {
                val builder = k1_2(cq.b_2(8, 0.toByte()))
                un.n.i(builder)
                zf.b(builder, '-')
                un.n.e(builder)
                l1_2(builder.build())
            }
            21 -> {
                w0_2.a
                v1.e0_2.a
            }
            22 -> h1_2()
            23 -> t1_2(0)
            24 -> {
                v3.e_2.a
                null
            }
            25 -> {
                v3.g_2.a
                null
            }
            else -> null
        }
}
