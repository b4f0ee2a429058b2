// More of app.animation.ShapeAnimationLambda (ShapeAnimationLambda.kt): kinds 0-2, kept verbatim in a
// fragment of the class as it stood. They rejoin the class when what they need comes in; until then
// this file is listed in compile-excludes.txt.
// - 0: MenuDimensions and the obfuscated rect and transform-origin classes (u5.k_2, d4.f0_2, d4.y0_2)
//   are not mapped.
// - 1, 2: they drive the composer through obfuscated members (f3.h0_2, f3.r_2.C, x4.g_2, rh.n0.e,
//   aq.h0_2), and TextComponent and app.latest/app.load are not declared.
package app.animation

import app.latest.LatestState
import app.load.LatestLoadIdle
import app.load.LatestLoadMessage
import app.resources.Strings
import strings.StringDecoder

/**
 * kind selects the body that invoke runs: 0 sets state from two rects, 1 and 2 drive h, and any
 * other value reads a float out of an offset. invoke always returns Unit.
 */
class ShapeAnimationLambda(
    val state: f3.a1_2,
    val kind: Int,
) : rm.e_2 {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val firstRect = o1 as u5.k_2
                val secondRect = o2 as u5.k_2
                val margin = MenuDimensions.verticalMargin
                val left1 = secondRect.a
                val top1 = secondRect.d
                val right1 = secondRect.c
                val bottom1 = secondRect.b
                val right2 = firstRect.c
                val bottom2 = firstRect.b
                val top2 = firstRect.d
                val left2 = firstRect.a

                // Centre of the overlap of both rects, relative to the second rect's size.
                val intersectionX = if (left1 < right2) {
                    if (right1 <= left2) {
                        1f
                    } else if (secondRect.d() != 0) {
                        val intersectLeft = maxOf(left2, left1)
                        val intersectRight = minOf(right2, right1)
                        val center = (intersectLeft + intersectRight) / 2
                        (center - left1).toFloat() / secondRect.d()
                    } else {
                        0f
                    }
                } else {
                    0f
                }
                // This mirrors the X rule on the b/d edges. A top at or below bottom2 gives 1, no
                // overlap gives 0, and a zero b() gives 0.
                val intersectionY = if (bottom1 < top2) {
                    if (top1 > bottom2) {
                        if (secondRect.b() != 0) {
                            val intersectTop = maxOf(bottom2, bottom1)
                            val intersectBottom = minOf(top2, top1)
                            val center = (intersectTop + intersectBottom) / 2
                            (center - bottom1).toFloat() / secondRect.b()
                        } else {
                            0f
                        }
                    } else 1f
                } else {
                    0f
                }
                // The pair is packed by d4.f0_2.k and wrapped in d4.y0_2 before it is written to
                // state.
                val k = d4.f0_2.k(intersectionX, intersectionY)
                state.value = d4.y0_2(k)
            }

            1 -> {
                val h = o1 as f3.h0_2
                val value = o2 as Int
                // The body runs only when h.R accepts bit 0 and the check that the low two bits
                // are not 2. Otherwise only h.U() is called.
                if (h.R(value and 1, (value and 3) != 2)) {
                    var o3 = h.M()
                    // f3.k_2.a marks an empty slot. The function is created once, stored back with
                    // h.k0, and reused on later calls.
                    if (o3 === f3.k_2.a) {
                        o3 = a3.v0_2(24)
                        h.k0(o3)
                    }
                    val function = o3 as rm.c_2
                    val modifier = f5.o.a(w3.p_2.a, false, function)
                    val rememberedInfiniteTransition: v4.r0_2 = d2.r_2.d(w3.b_2.a, false)
                    val spaceVal = h.T.hashCode()
                    val localMap = h.l()
                    val imeKeyboardBackHandle = w3.a_2.d(h, modifier)
                    val function1: x4.f_2 = x4.g_2.b
                    h.d0()
                    if (h.S) {
                        h.k(function1)
                    } else {
                        h.n0()
                    }
                    f3.r_2.C(h, rememberedInfiniteTransition, x4.g_2.f)
                    f3.r_2.C(h, localMap, x4.g_2.e)
                    f3.r_2.C(h, spaceVal, x4.g_2.g)
                    f3.r_2.y(h, x4.g_2.h)
                    f3.r_2.C(h, imeKeyboardBackHandle, x4.g_2.d)
                    // state must hold an rm.e_2 here, or the cast throws.
                    val composable = state.value as rm.e_2
                    composable.invoke(h, 0)
                    h.q(true)
                } else {
                    h.U()
                }
            }

            2 -> {
                val h = o1 as f3.h0_2
                val flags = o2 as Int
                StringDecoder.decode(-987479584001663L)
                if (h.R(1 and flags, (flags and 3) != 2)) {
                    val latestLoad = (state.value as LatestState).load
                    // Each outcome calls h.a0 with its own key and then h.q(false), so all three
                    // branches are bracketed the same way.
                    if (latestLoad is LatestLoadIdle) {
                        h.a0(-1926279001)
                        h.q(false)
                    } else if (latestLoad is LatestLoadMessage) {
                        h.a0(-1926220070)
                        StringDecoder.decode(-987887605894783L)
                        TextComponent.text(
                            rh.n0.e(Strings.latestLoadMessage.value as aq.h0_2, h),
                            null,
                            0L,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            h,
                            0,
                            262142
                        )
                        h.q(false)
                    } else {
                        h.a0(-1926079609)
                        h.q(false)
                    }
                } else {
                    h.U()
                }
            }

        }
        return Unit
    }
}
