/*
 * Runs one of eleven suspend bodies chosen by caseIndex, each of which first casts the single
 * capturedValue to the type that body expects. Indices 0 through 9 map to the body of the same
 * number, and any other index, negative ones included, runs case10. Most bodies wire a flow or
 * channel of the cast owner to a collector or handler and return Unit. case8 and case9 return a
 * computed value instead, case3 loops without ever returning normally, and case10 waits five
 * seconds before rebuilding part of a state value.
 */
package app.core6

import ir.renvaro.hamahangg.platform.VideoConferenceForegroundService
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.scroll.d2_2

/**
 * capturedValue must match the type its caseIndex expects; a mismatched pair fails with a
 * ClassCastException at the first line of the chosen body.
 */
class ConferenceLambda(
    private val caseIndex: Int,
    private val capturedValue: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> case0(scope)
        1 -> case1(scope)
        2 -> case2(scope)
        3 -> case3(scope)
        4 -> case4(scope)
        5 -> case5(scope)
        6 -> case6(scope)
        7 -> case7(scope)
        8 -> case8(scope)
        9 -> case9(scope)
        else -> case10(scope)
    }

    private suspend fun case0(scope: CoroutineScope): Any? {
        val manager = (capturedValue as VideoConferenceForegroundService).sessionManager
        manager.p()
        return Unit
    }

    private suspend fun case1(scope: CoroutineScope): Any? {
        val owner = capturedValue as v1.d0_2
        val sharedFlow = owner.o.a
        // Three fresh holders, each starting at 0, are passed by reference into the collector so
        // that their values persist across the elements it receives.
        val firstRef = Ref.IntRef()
        val secondRef = Ref.IntRef()
        val thirdRef = Ref.IntRef()
        val collector = mn.k_2(firstRef, secondRef, thirdRef, owner, 1)
        ln.c1_2.o(sharedFlow, collector)
        return Unit
    }

    private suspend fun case2(scope: CoroutineScope): Any? {
        rh.i1_2.a(capturedValue as v1.i0_2, null)
        return Unit
    }

    private suspend fun case3(scope: CoroutineScope): Any? {
        val owner = capturedValue as v1.b1_2
        owner.E?.f()
        // Alternates between waiting for a frame and receiving from the channel; never completes normally.
        while (true) {
            // owner.z is read again after the suspension instead of reusing the first read, so a
            // value that has changed while suspended is seen before the cast.
            if (owner.z != null) {
                val frameAction = un.f0_2(12)
                f3.r_2.s(coroutineContext).b(f3.s0_2(0, frameAction))
                val job = owner.z
                if (job != null) {
                    (job as v1.m1_2).d()
                }
            }
            // The channel is looked up on every pass, so a replaced or cleared owner.E takes
            // effect on the next iteration.
            val channel = owner.E
            if (channel != null) {
                channel.f()
            }
        }
    }

    private suspend fun case4(scope: CoroutineScope): Any? {
        val owner = capturedValue as vj.o
        val first = owner.c
        val second = owner.d
        val transform = vj.n(3, null)
        val combined = ln.o.o(ln.r0_2(first, second, transform))
        ln.o.k(combined, androidx.lifecycle.q_2(owner, null, 19))
        return Unit
    }

    private suspend fun case5(scope: CoroutineScope): Any? {
        val owner = capturedValue as w2.h_2
        val flow = ln.o.q(f3.r_2.D(ni.s_2(20, owner)), 1)
        val handler = bk.n0(14, owner)
        flow.d(al.j0_2(handler, 13))
        return Unit
    }

    private suspend fun case6(scope: CoroutineScope): Any? {
        val owner = capturedValue as w2.w_2
        val counter = Ref.IntRef()
        // The counter starts at 1, not 0, and is shared by reference with the flow source built
        // next.
        counter.element = 1
        val flow = f3.r_2.D(r2.d_2(19, owner, counter))
        ln.o.k(flow, h2.h1_2(owner, null))
        return Unit
    }

    private suspend fun case7(scope: CoroutineScope): Any? {
        // The block's own result is thrown away; this body always returns Unit.
        val block = capturedValue as suspend () -> Any?
        block()
        return Unit
    }

    private suspend fun case8(scope: CoroutineScope): Any? {
        val owner = capturedValue as xf.a_2
        val data = owner.c.data
        val first = ln.o.v(data)
        // A null first value falls back to dm.u_2.a rather than failing.
        val preferences = first as k7.a_2?
        return if (preferences != null) preferences.a() else dm.u_2.a
    }

    private suspend fun case9(scope: CoroutineScope): Any? {
        val owner = capturedValue as d2_2
        val channel = owner.g
        // Unlike most bodies, this one returns the call's result instead of Unit.
        return `in`.g0_2.k(z1.h2_2(channel, null, 0))
    }

    private suspend fun case10(scope: CoroutineScope): Any? {
        val owner = capturedValue as zk.d_2
        // The state is not touched until five seconds have passed.
        delay(5.seconds)
        val state = owner.a
        // Atomically replaces the statistics part of the state with a freshly built model.
        while (true) {
            // Every attempt rebuilds the whole model from the latest value, and the loop ends only
            // when state.m accepts the pair of old and new values.
            val current = state.value
            val currentState = current as zk.c0_2
            // The range is inclusive, so 25 entries are built with indices 0 through 24, and the
            // third argument is computed separately for each entry.
            val checkIns = (0L..24L).map { index ->
                xl.h1_2(index, xl.d_2.CheckIn, rh.c0_2.f(an.i_2.a.e()), false, null)
            }
            val firstFlag = qa.w_2(true)
            val secondFlag = qa.w_2(false)
            val thirdFlag = qa.w_2(false)
            val flags = qa.z_2(firstFlag, secondFlag, thirdFlag)
            val summary = qa.k0_2(checkIns, flags)
            val summaryWrapper = g7.p_2(4, summary)
            val mapper = a4.b_2(7, checkIns, flags)
            val model = qa.k1_2(summaryWrapper, qa.k1_2.e, qa.k1_2.f, mapper)
            val updated = zk.c0_2.a(currentState, null, g7.p_2(4, model), null, 5)
            if (state.m(current, updated)) {
                break
            }
        }
        return Unit
    }

}
