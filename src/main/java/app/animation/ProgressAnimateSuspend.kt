/*
 * Works as a resumable state machine that awaits a call on animatable and stores the number it
 * yields, as a Float, in a shared FloatRef. Invoking a builds a fresh instance that holds the
 * caller's continuation and the scope, then steps it once. label records whether the call has
 * started, and event holds the scope first and the target ref after that.
 */
package app.animation

import kotlin.jvm.internal.Ref

class ProgressAnimateSuspend(
    private val result: Ref.FloatRef,
    private val animatable: z1.k1_2,
    private val spec: ModalSheetState,
    private val targetValue: Float,
    completion: gm.c_2?
) : im.i_2(3, completion), rm.f_2 {
    private var label: Int = 0
    private var event: Any? = null

    override fun a(o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o1 as z1.o?
        val continuation = o3 as gm.c_2?
        val instance = ProgressAnimateSuspend(result, animatable, spec, targetValue, continuation)
        instance.event = scope
        return instance.s(Unit)
    }

    override fun s(o1: Any?): Any? {
        val suspended = hm.a_2.COROUTINE_SUSPENDED
        var outcome = o1
        val target: Ref.FloatRef
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            target = event as Ref.FloatRef
            yd.f1_2.b(outcome)
        } else {
            yd.f1_2.b(outcome)
            val scope = event as z1.o?
            val step = SheetDragLambda(0, spec, scope)
            target = result
            event = target
            label = 1
            // When the call returns the suspended marker, label is already 1, so the next s pass
            // takes the resume branch.
            val animated = animatable.a(step, targetValue, this)
            if (animated === suspended) {
                return suspended
            }
            outcome = animated
        }
        // Both paths end here, for example a Double 0.5 becomes 0.5f.
        target.element = (outcome as Number).toFloat()
        return Unit
    }
}
