package app.animation

import kotlin.jvm.internal.Ref

/**
 * mode is fixed by the constructor used. The four slots and isSelected mean different things in
 * each mode, and invoke casts them back to match.
 */
class TransitionUpdateLambda : rm.c_2 {

    private val mode: Int;
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null
    private var fourth: Any? = null
    private var isSelected: Boolean = false

    constructor(
        selected: Boolean,
        visibility: t1.l0_2,
        transformOrigin: f3.a1_2,
        scale: t1.o1_2,
        alpha: t1.o1_2
    ) {
        mode = 0
        isSelected = selected
        first = visibility
        second = transformOrigin
        third = scale
        fourth = alpha
    }

    constructor(
        selected: Ref.LongRef,
        incrementManager: Ref.LongRef,
        constraints: m2.m0_2,
        scrollState: x2.w_2,
        reverseScrolling: Boolean
    ) {
        mode = 1
        first = selected
        second = scrollState
        // In mode 1, isSelected holds reverseScrolling and is passed to scrollState.o.
        isSelected = reverseScrolling
        third = constraints
        fourth = incrementManager
    }

    override fun invoke(o1: Any?): Any {
        when (mode) {
            0 -> {
                val visible = (first as t1.l0_2).c
                val transformOrigin = second as f3.t2_2
                val scale = third as f3.t2_2
                val alpha = fourth as f3.t2_2

                (o1 as d4.q0_2).apply {
                    // When not selected, scale and alpha follow the animated values. When
                    // selected, visible picks scale 1 or 0.8 and alpha 1 or 0.
                    g(if (!isSelected) (scale.value as Number).toFloat() else if (visible.value as Boolean) 1.0f else 0.8f)
                    i(if (!isSelected) (scale.value as Number).toFloat() else if (visible.value as Boolean) 1.0f else 0.8f)
                    b(if (!isSelected) (alpha.value as Number).toFloat() else if (visible.value as Boolean) 1.0f else 0.0f)
                    o((transformOrigin.value as d4.y0_2).a)
                    Unit
                }
            }

            else -> {
                val selected = first as Ref.LongRef
                val scrollState = second as x2.w_2
                val constraints = third as m2.m0_2
                val incrementManager = fourth as Ref.LongRef

                (o1 as c4.b_2).apply {
                    // The new value goes into selected before B uses it. After that,
                    // incrementManager is reset to 0 and w to -1.
                    val k = a3.u0_2.a(scrollState.o(isSelected))
                    selected.element = k
                    scrollState.B(constraints, k)
                    incrementManager.element = 0L
                    scrollState.w = -1
                    Unit
                }
            }
        }
        return Unit
    }
}
