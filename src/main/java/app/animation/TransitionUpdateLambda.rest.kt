package app.animation

/*
 * Mode 1 of [TransitionUpdateLambda] (its constructor and its branch), kept here verbatim until it
 * can compile: x2.w_2 (a text field's scroll position with members o, B and w), m2.m0_2, c4.b_2 and
 * a3.u0_2 are obfuscated library classes that no file declares and whose public counterparts
 * don't offer those members. Meanwhile a lambda has mode 0 only.
 */

import kotlin.jvm.internal.Ref

class TransitionUpdateLambda : (Any?) -> Any {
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
            1 -> {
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
