/*
 * Packs many unrelated one-argument callbacks into one class and picks the behaviour by the kind
 * fixed at construction. Each branch casts its argument to the type it expects, so a wrong
 * argument throws at the cast.
 */
package app.meeting

import android.content.res.Resources
import app.layout.i2_2
import app.layout.w2_2
import d3.ParentSemanticsNode
import d4.q0_2
import app.prejoin.ValueHolder
import dq.NodeEntry
import f5.u_2
import f5.w_2
import f5.y_2
import app.functions.n0
import org.w3c.dom.Node
import pg.NodeHolder
import app.animation2.b1_2
import app.animation2.c0_2
import app.animation2.e0_2
import app.animation2.s0_2
import w3.p_2

internal class DispatchFunction(@JvmField val kind: Int) : (Any?) -> Any? {
  override fun invoke(v: Any?): Any? =
    when (kind) {
      0 -> { w_2.g(v as y_2); Unit }
      1 -> { (v as y_2).b(u_2.h, Unit); Unit }
      2 -> { v as i2_2; p_2.a }
      3 -> { v as i2_2; p_2.a }
      4 -> { v as i2_2; p_2.a }
      5 -> { v as i2_2; p_2.a }
      // This is true only when the wrapped DOM node's name is exactly "item", and the comparison
      // is case-sensitive.
      6 -> { val n = (((v as NodeEntry) as NodeHolder).node as Node).nodeName; n == "item" }
      // Kinds 7 to 10 never return, because each of them throws.
      7 -> throw b1_2.j(v)
      8 -> throw b1_2.j(v)
      9 -> throw b1_2.j(v)
      10 -> throw b1_2.j(v)
      11 -> { (v as w2_2).m }
      12 -> { (v as w2_2).n }
      13 -> { (v as w2_2).g }
      14 -> { (v as w2_2).f }
      15 -> { (v as w2_2).c }
      16 -> { (v as w2_2).e }
      17 -> { v as y_2?; d3.b_2.a; Unit }
      18 -> { v as y_2?; Unit }
      // Clears p before passing the node to x4.o.o, and always returns false.
      19 -> { val n = v as ParentSemanticsNode; n.p = false; x4.o.o(n); false }
      20 -> { v as n0; Unit }
      21 -> { (v as ValueHolder).value }
      22 -> { (v as ValueHolder).value }
      // Kinds 23 and 24 pass twice the density, positive or negated, so density 3 gives 6 or -6.
      23 -> { val scope = v as q0_2; scope.s(scope.density * 2); Unit }
      24 -> { val scope = v as q0_2; scope.s(-(scope.density * 2)); Unit }
      25 -> { c0_2.a(v as w3.s_2) }
      26 -> {
        v as s1.s_2
        val enter = s0_2.a(null, 3)
        val exit = s0_2.b(null, 3)
        s1.k_2.b
        e0_2(enter, exit)
      }
      // Kinds 27 and 28 ignore the Resources and return a constant, while any kind outside 0 to 28
      // casts to Int and returns null.
      27 -> { v as Resources; false }
      28 -> { v as Resources; true }
      else -> { v as Int; null }
    }

}
