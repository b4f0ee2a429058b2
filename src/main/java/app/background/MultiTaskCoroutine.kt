/*
 * Runs about thirty different suspend bodies through one resumable state-machine class. The
 * constructor's kind picks the body, capture and receiver hold its inputs, and label records where
 * a suspended body picks up again. invoke casts its first argument by kind, asks p for a fresh
 * instance bound to the given completion, and starts that instance by calling s with Unit. s
 * dispatches on kind. Before each suspending call a body stores the next label and returns the
 * suspended marker if the call suspends, so the next s call, carrying the call's outcome,
 * re-enters the same branch at that label. The login-event body edits its state flow through the
 * updateState helper at the end.
 */
package app.background

import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.WorkSource
import android.telephony.TelephonyManager
import app.animation.f5_2
import com.google.android.gms.location.LocationRequest
import eq.EncodedStrings
import app.attendance.t2_2
import app.auth.RepositoryCall
import ir.renvaro.hamahangg.Application
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import app.shared.helpers.a3_2
import app.core6.BaseRepository
import app.core6.CallController
import app.core6.EventTracker
import app.core6.Location2
import app.core6.NoOpSpan
import app.core6.PermissionController
import app.core6.PolicyListener
import app.core6.ServiceLocator
import app.core6.StatusListener
import app.core6.WifiStateReceiver
import app.map.StatePair
import app.map.ToastKt

/**
 * Message for the IllegalStateException that a body throws when it is entered with a label it has
 * no branch for.
 */
private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"

/**
 * Several suspend lambda bodies in one class: [kind] selects the body that [s] runs,
 * [capture] holds the captured value and [receiver] the lambda receiver or second capture.
 */
class MultiTaskCoroutine : im.i_2, rm.e_2 {
    /**
     * Resume point of the running body. It is 0 on first entry; after that it holds the value
     * stored just before the last suspending call. A label a body has no branch for makes that
     * body throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses both the body that s runs and the casts that invoke and p apply. p rebuilds any kind
     * outside 0 to 28 as kind 29, and s runs the alpha-toggling else branch for it.
     */
    @JvmField
    val kind: Int

    /**
     * Set once by a constructor. Each body casts it to the type its kind expects, so an object of
     * another type fails with ClassCastException the first time that body reads it.
     */
    @JvmField
    val capture: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used for kinds whose receiver arrives later as invoke's value (p assigns it to
     * copy.receiver), and for kind 18, which needs no receiver at construction.
     */
    constructor(capture: Any?, completion: gm.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.capture = capture
    }

    /**
     * Used by p for most kinds to carry both the receiver and the capture of the current instance
     * over to the new one.
     */
    constructor(receiver: Any?, capture: Any?, completion: gm.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.capture = capture
    }

    /**
     * Fixes kind at 5. The channel becomes the receiver and the block becomes the capture; the
     * kind 5 body in s runs the block and then closes the channel.
     */
    constructor(channel: kn.h_2?, block: rm.e_2?, completion: gm.c_2?) : super(2, completion) {
        kind = 5
        receiver = channel
        capture = block as im.i_2?
    }

    // Waits for one frame, then collects the receiver flow for good.
    private fun collectAfterFrame(result: Any?): Any? {
        val suspended = hm.a_2.COROUTINE_SUSPENDED
        // step is read once: 0 means first entry, 1 means the frame wait has finished, and 2 means
        // the collection has returned.
        val step = label
        // A resume at label 2 skips both steps and falls through to the throw at the end, so this
        // body never completes with a value.
        if (step == 2) {
            yd.f1_2.b(result)
        } else {
            if (step == 0) {
                yd.f1_2.b(result)
                val onFrame = un.f0_2(12)
                // Label 1 is stored before the frame wait so that the resume goes straight to the
                // collection step below.
                label = 1
                val frameContext = b!!
                if (f3.r_2.s(frameContext).b(f3.s0_2(0, onFrame), this) === suspended) {
                    return suspended
                }
            } else if (step == 1) {
                yd.f1_2.b(result)
            } else {
                throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }
            // The non-suspending path from label 0 and the resume at label 1 both reach this point
            // and start collecting the receiver flow.
            val flow: ln.g_2 = receiver as ln.t0
            val collector = bk.n0(13, capture as vi.s0_2)
            label = 2
            if (flow.d(collector, this) === suspended) {
                return suspended
            }
        }
        // Reached when the collection returns, whether directly or on the resume at label 2. The
        // body ends by throwing here instead of returning a result.
        throw ae.b_2(10)
    }

    // Registers the SMS broadcast receiver, starts the SMS retriever and waits for the channel to close.
    private fun listenForSms(result: Any?): Any? {
        // owner supplies the Application instance for both the receiver registration and the Play
        // Services client, so owner.b must be an Application.
        val owner = capture as t1.c2_2
        val suspended = hm.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                yd.f1_2.b(result)
                // The channel is the value given to invoke, which p stored as receiver for kind
                // 22. The kind 9 body below builds this kind without a receiver and hands it to a
                // flow as its block.
                val channel = receiver as kn.v_2
                // The broadcast receiver is constructed with the channel, so whatever it handles
                // can reach the channel.
                val smsReceiver = ce.v_2(5, channel)
                val action = EncodedStrings.decode(-1149301066813055L)
                val filter = IntentFilter(action)
                // Registers the receiver for a single action, using the application, the filter
                // and a second decoded string.
                k6.c_2.e(owner.b as Application, smsReceiver, filter, EncodedStrings.decode(-1149524405112447L))
                val application = owner.b as Application
                val key = ad.a_2.i
                val builder = ad.a_2.j
                // Builds the Play Services API descriptor named SmsRetriever.API from the key and
                // builder fields. The client below is created from that descriptor.
                val api = io.sentry.internal.syvotro.c_2("SmsRetriever.API", builder, key)
                val options = fd.b_2.a
                val settings = fd.h_2.b
                val client: fd.i_2 = sd.c_2(application, api, options, settings)
                EncodedStrings.decode(-1149756333346431L)
                // The call is configured with the client, a one-element array, and the method code
                // 1567, then submitted through client.c to produce task.
                val call = ff.e_2.b()
                call.d = ng.o(client)
                call.e = arrayOf<ed.c_2>(sd.d_2.a)
                call.c = 1567
                val task: he.p_2 = client.c(1, call.a())
                val successAction = t7.c_2(25)
                val onSuccess = uc.d_2(9, successAction)
                // Attaches a success listener wrapped around a t7.c_2 instance, and a
                // FailureLogger as the failure listener. Both are attached before the wait, so
                // neither depends on the channel staying open.
                task.e(he.j_2.a, onSuccess)
                task.c(app.core6.FailureLogger(4))
                // UnregisterOnClose is given owner and the broadcast receiver, and it is passed to
                // the channel wait below.
                val unregister = app.tasks.UnregisterOnClose(11, owner, smsReceiver)
                // receiver is cleared before suspending, so this instance no longer refers to the
                // channel during what may be a long wait. The local channel is still handed to the
                // wait.
                receiver = null
                label = 1
                // Label 1 is stored before the wait, so the resume lands in the 1 branch and the
                // body returns Unit.
                if (yd.b1_2.a(channel, unregister, this) === suspended) {
                    return suspended
                }
            }
            1 -> yd.f1_2.b(result)
            else -> {
                val message = EncodedStrings.decode(-1149820757855871L)
                throw IllegalStateException(message)
            }
        }
        return Unit
    }

    // Reads the wifi networks; an error other than cancellation gives an empty list.
    private fun loadWifiNetworks(result: Any?): Any? {
        // The receiver is the WifiNetworksSource and the capture is the WifiManager, matching what
        // p copies for kind 23.
        val source = receiver as wifi.WifiNetworksSource
        val wifiManager = capture as WifiManager
        val suspended = hm.a_2.COROUTINE_SUSPENDED
        // The check for an unknown label sits outside the try, so its IllegalStateException
        // propagates instead of being turned into the result of the catch branch.
        if (label == 0) {
            yd.f1_2.b(result)
        } else if (label != 1 && label != 2) {
            throw IllegalStateException(EncodedStrings.decode(-1163049257127551L))
        }
        try {
            // enabled starts as the resume result, so a resume at label 1 reads the Boolean that
            // the first step produced.
            var enabled: Any? = result
            when (label) {
                0 -> {
                    val check = ni.s_2(16, wifiManager)
                    // Label 1 is stored before the first step, which runs the check built around
                    // wifiManager and yields a Boolean.
                    label = 1
                    enabled = `in`.g0_2.M(gm.i_2.a, `in`.h1_2(check, null, 0), this)
                    if (enabled === suspended) {
                        return suspended
                    }
                }
                1 -> yd.f1_2.b(result)
                else -> {
                    yd.f1_2.b(result)
                    // A resume at label 2 means the wait on WifiStateReceiver has finished, so the
                    // networks are read now.
                    return wifi.WifiNetworksSource.readNetworks(source, wifiManager)
                }
            }
            // When the first step yields false, the networks are read right away without any wait.
            if (!(enabled as Boolean)) {
                return wifi.WifiNetworksSource.readNetworks(source, wifiManager)
            }
            // When it yields true, the body first waits until WifiStateReceiver.states satisfies
            // the WifiStateCheck condition, and only then reads the networks.
            val states = WifiStateReceiver.states
            val condition = app.core6.WifiStateCheck(2, null, 1)
            label = 2
            if (ln.o.u(states, condition, this) === suspended) {
                return suspended
            }
            return wifi.WifiNetworksSource.readNetworks(source, wifiManager)
        } catch (error: Exception) {
            // CancellationException is rethrown so that cancelling the coroutine still stops it;
            // without this, a cancelled wait would return a result instead.
            if (error is CancellationException) {
                throw error
            }
            // Any other exception, including one thrown by readNetworks, ends the body with
            // dm.t_2.a.
            return dm.t_2.a
        }
    }

    /**
     * Kind 26. In a single suspension step, it collects a flow derived from the receiver's h field
     * into a collector wrapped around capture, and returns Unit once that collection returns.
     */
    private fun mirrorStateFlow(result: Any?): Any? {
        val suspended = hm.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                yd.f1_2.b(result)
                val flow = ln.o.o((receiver as a3_2).h as ln.o1_2)
                val collector = bk.n0(12, capture as f3.a1_2)
                label = 1
                if (flow.d(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> yd.f1_2.b(result)
            else -> throw IllegalStateException(EncodedStrings.decode(-141770458648191L))
        }
        return Unit
    }

    /**
     * Kind 27. It runs a detector built from the captured handler inside the receiver scope. Like
     * collectAfterFrame, it throws after that step returns instead of completing with a value.
     */
    private fun awaitPointerEvents(result: Any?): Any? {
        val suspended = hm.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                yd.f1_2.b(result)
                val scope = receiver as w2.u0_2
                val handler = capture as vi.s0_2
                val detector = w2.d_2(handler)
                label = 1
                if (scope.b(detector, this) === suspended) {
                    return suspended
                }
            }
            1 -> yd.f1_2.b(result)
            else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
        }
        throw ae.b_2(10)
    }

    /**
     * Casts value to the receiver type that its kind expects and builds a fresh instance through
     * p, so the label of this instance is never reused. The new instance is then started with Unit
     * as its first result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        // Only kinds 0, 2, 7, 13, 17, 20 and 22 use the cast value. Every other kind casts it to
        // `in`.c0_2 anyway, and p then drops it.
        val argument: Any? = when (kind) {
            0, 20 -> value as ln.h_2?
            2 -> value as a2_2?
            7 -> value as k1_2?
            13 -> value as io.ktor.utils.io.t0?
            17, 22 -> value as kn.v_2?
            else -> value as `in`.c0_2?
        }
        // The cast to MultiTaskCoroutine cannot fail, because every branch of p constructs one.
        return (p(completion as gm.c_2?, argument) as MultiTaskCoroutine).s(Unit)
    }

    /**
     * Creates a new instance of the same kind bound to completion, with label starting at 0. For
     * kinds 0, 2, 7, 13, 17, 20 and 22, value becomes the new receiver. For the other kinds,
     * receiver and capture are copied over with casts and value is ignored. Any kind above 28 is
     * rebuilt as 29.
     */
    override fun p(completion: gm.c_2?, value: Any?): gm.c_2 {
        when (kind) {
            0 -> {
                // The instance built here has no receiver yet; the next line fills it in from
                // invoke's value.
                val copy = MultiTaskCoroutine(capture as aa.i_2?, completion, 0)
                copy.receiver = value
                return copy
            }
            1 -> return MultiTaskCoroutine(receiver as ln.g_2?, capture as aa.i_2?, completion, 1)
            2 -> {
                val copy = MultiTaskCoroutine(capture as p0_2?, completion, 2)
                copy.receiver = value
                return copy
            }
            3 -> return MultiTaskCoroutine(receiver as b1_2?, capture as a2_2?, completion, 3)
            4 -> return MultiTaskCoroutine(receiver as b1_2?, capture as kn.h_2?, completion, 4)
            // Kind 5 goes through the channel constructor, which sets kind 5 by itself.
            5 -> return MultiTaskCoroutine(receiver as kn.h_2?, capture as im.i_2? as rm.e_2?, completion)
            6 -> return MultiTaskCoroutine(receiver as f5_2?, capture as app.auth2.UiMessage?, completion, 6)
            7 -> {
                val copy = MultiTaskCoroutine(capture as ra.b_2?, completion, 7)
                copy.receiver = value
                return copy
            }
            8 -> return MultiTaskCoroutine(receiver as app.ui3.CodeState?, capture as f3.a1_2?, completion, 8)
            9 -> return MultiTaskCoroutine(receiver as t1.c2_2?, capture as v2.m_2?, completion, 9)
            10 -> return MultiTaskCoroutine(receiver as f5_2?, capture as app.ui3.LoginMessage?, completion, 10)
            11 -> return MultiTaskCoroutine(receiver as app.ui3.LoginEvent?, capture as app.ui3.LoginViewModel?, completion, 11)
            12 -> return MultiTaskCoroutine(receiver as ti.e_2?, capture as a3_2?, completion, 12)
            13 -> {
                val copy = MultiTaskCoroutine(capture as jj.d_2?, completion, 13)
                copy.receiver = value
                return copy
            }
            14 -> return MultiTaskCoroutine(receiver as PolicyListener?, capture as app.checkin.HomeViewModel?, completion, 14)
            15 -> return MultiTaskCoroutine(receiver as StatusListener?, capture as app.checkin.HomeViewModel?, completion, 15)
            16 -> return MultiTaskCoroutine(receiver as app.map.BannerHolder?, capture as t2_2?, completion, 16)
            17 -> {
                val copy = MultiTaskCoroutine(capture as app.core6.LocationTracker?, completion, 17)
                copy.receiver = value
                return copy
            }
            // Kind 18 copies only the capture. Its receiver slot starts empty and is used later to
            // hold the fetched config across label 2.
            18 -> return MultiTaskCoroutine(capture as app.core6.ConfigLoader?, completion, 18)
            19 -> return MultiTaskCoroutine(receiver as TelephonyManager?, capture as app.core6.SimInfoReader?, completion, 19)
            20 -> {
                val copy = MultiTaskCoroutine(capture as CallController?, completion, 20)
                copy.receiver = value
                return copy
            }
            21 -> return MultiTaskCoroutine(receiver as EventTracker?, capture as String?, completion, 21)
            22 -> {
                val copy = MultiTaskCoroutine(capture as t1.c2_2?, completion, 22)
                copy.receiver = value
                return copy
            }
            23 -> return MultiTaskCoroutine(receiver as wifi.WifiNetworksSource?, capture as WifiManager?, completion, 23)
            24 -> return MultiTaskCoroutine(receiver as b2.k_2?, capture as b2.h_2?, completion, 24)
            25 -> return MultiTaskCoroutine(receiver as b2.k_2?, capture as b2.i_2?, completion, 25)
            26 -> return MultiTaskCoroutine(receiver as a3_2?, capture as f3.a1_2?, completion, 26)
            27 -> return MultiTaskCoroutine(receiver as w2.u0_2?, capture as vi.s0_2?, completion, 27)
            28 -> return MultiTaskCoroutine(receiver as ln.t0?, capture as vi.s0_2?, completion, 28)
            else -> return MultiTaskCoroutine(receiver as `in`.j1_2?, capture as a3.y0_2?, completion, 29)
        }
    }

    /**
     * Serves both the start and every resume. result is Unit on start and the outcome of the last
     * suspending call on resume. Returning the suspended marker means this same method will be
     * called again for that body.
     */
    override fun s(result: Any?): Any? {
        val suspended = hm.a_2.COROUTINE_SUSPENDED
        // Every kind either returns a value or throws. The 22, 23 and 26 to 28 branches delegate
        // to the private methods above.
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        val collector = receiver as ln.h_2
                        // A fresh IntRef is created for this collection only. It starts at
                        // Int.MIN_VALUE and is shared with the target wrapper around the
                        // collector.
                        val counter = Ref.IntRef()
                        counter.element = Int.MIN_VALUE
                        // The source is a field of the captured aa.i_2, cast to ln.t1_2. It is
                        // wrapped together with a transform before being collected.
                        val source = (capture as aa.i_2).c as ln.t1_2
                        val transform = al.g0_2(2, null, 7)
                        val flow = ln.r_2(source, transform, 3)
                        val target = ln.q0_2(counter, collector)
                        // Label 1 is stored before the collection, so a suspended collection
                        // resumes in the 1 branch and returns Unit.
                        label = 1
                        if (flow.d(target, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return Unit
            }
            1 -> {
                // outcome stays Unit unless the collection suspends. Kind 1 returns through this
                // variable instead of returning early inside the branch.
                var outcome: Any? = Unit
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        val flow = receiver as ln.g_2
                        val collector = bk.n0(7, capture as aa.i_2)
                        label = 1
                        // Unlike in kind 0, this IntRef is left at its default of 0 and is passed
                        // after the collector.
                        val counter = Ref.IntRef()
                        val collected = flow.d(ln.q0_2(collector, counter), this)
                        if (collected === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return outcome
            }
            2 -> {
                // owner is used twice: it supplies the source flow, and it is passed to the
                // wrappers built at both the mapping step and the handling step.
                val owner = capture as p0_2
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        val scope = receiver as a2_2
                        // The pipeline starts from owner's source. Each later step wraps the flow
                        // built before it: a starting wrapper, a combine with the mapper, two
                        // further wrappers and the handler.
                        val source = owner.c.b as g7.p_2
                        val start = bk.z0_2(2, null, 1)
                        val started = ln.r_2(start, source)
                        val mapper = cl.o0_2(owner, null, 3)
                        val combined = al.f0_2(started, mapper, null, 12)
                        val wrapped = ln.x0_2(combined)
                        val filtered = ln.n0(wrapped, 0)
                        val handler = cl.o0_2(null, owner, 4)
                        val flow = o.c(m_2(filtered, handler, null, 1))
                        // The final collector is built around the scope that invoke received as
                        // value.
                        val collector = n0(0, scope)
                        label = 1
                        if (flow.d(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        // Collects a flow derived from field g of the b1_2 receiver into a
                        // collector built around the a2_2 capture.
                        val flow = ln.o.m((receiver as b1_2).g)
                        val collector = bk.n0(9, capture as a2_2)
                        label = 1
                        if (flow.d(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        // Same shape as kind 3, except that it collects field d of the receiver
                        // and the collector wraps a kn.h_2 capture.
                        val flow = (receiver as b1_2).d
                        val collector = bk.n0(10, capture as kn.h_2)
                        label = 1
                        if (flow.d(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return Unit
            }
            5 -> {
                // Runs the block, then closes the channel, with the failure if there was one.
                val channel = receiver as kn.h_2
                // failure keeps the first Throwable raised by the block, by the resume, or by the
                // normal close.
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        try {
                            // The block is wrapped together with the channel and run through
                            // `in`.g0_2.k. Label 1 is set first so that a resume goes to the 1
                            // branch.
                            val body = d_2(channel, capture as im.i_2 as rm.e_2, null)
                            label = 1
                            if (`in`.g0_2.k(body, this) === suspended) {
                                return suspended
                            }
                        } catch (error: Throwable) {
                            // A throw while starting the block is kept instead of propagated, so
                            // the channel still gets closed below.
                            failure = error
                        }
                    }
                    // On resume, anything thrown while handling the resumed result is kept in the
                    // same way.
                    1 -> try {
                        yd.f1_2.b(result)
                    } catch (error: Throwable) {
                        failure = error
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // With no failure so far, channel.n(null) runs. If that call itself throws, the
                // error becomes the failure and takes the next branch.
                if (failure == null) {
                    try {
                        channel.n(null)
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                if (failure != null) {
                    // channel.o(failure, false) runs whenever any earlier step failed, including a
                    // throwing channel.n(null), and the body then returns Unit without rethrowing.
                    channel.o(failure, false)
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        val host = receiver as f5_2
                        // p copies this capture with the type UiMessage, but here it must be an
                        // ErrorMessage, or the cast fails.
                        val text = (capture as app.auth2.ErrorMessage).text
                        val type = StatePair.Error
                        label = 1
                        // Shows the text of the ErrorMessage on host as a message of type
                        // StatePair.Error; label 1 makes the resume return Unit.
                        if (ToastKt.showMessage(host, text, type, this, 8) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(EncodedStrings.decode(-1009555715903103L))
                }
                return Unit
            }
            7 -> {
                // As in kind 1, the result passes through outcome. The body returns the suspended
                // marker or Unit, never the value of the call.
                var outcome: Any? = Unit
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        val scope = receiver as k1_2
                        val owner = (capture as ra.b_2).b
                        label = 1
                        // Hands a block built from owner and scope to owner.h.y. Whatever that
                        // call returns when it does not suspend is replaced by Unit.
                        val done = owner.h.y(aq.k0_2(owner, scope, null, 4), this)
                        if (done === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return outcome
            }
            8 -> {
                // Counts down the seconds left, once per second.
                val secondsLeft = capture as f3.a1_2
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        an.b_2.b
                        // The first one-second wait comes before the first reading, so secondsLeft
                        // is first written about one second after the start.
                        val interval = an.j_2.l(1, an.e_2.SECONDS)
                        label = 1
                        if (`in`.g0_2.m(interval, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(EncodedStrings.decode(-1045646326091391L))
                }
                while (true) {
                    // remaining is the a field of resendAt minus the a field of the current time.
                    // Example: resendAt at 130 and now at 100 gives 30, so 30 is written and the
                    // loop waits again.
                    val remaining = (receiver as app.ui3.CodeState).resendAt.a - ul.s0_2.e().e().a
                    // When the time is at or past resendAt, for example now at 131 with resendAt
                    // at 130, secondsLeft becomes 0 and the body ends.
                    if (remaining <= 0L) {
                        secondsLeft.value = 0
                        return Unit
                    }
                    secondsLeft.value = remaining.toInt()
                    an.b_2.b
                    val interval = an.j_2.l(1, an.e_2.SECONDS)
                    // Label 1 is reused for every wait, and the resume at 1 falls back into this
                    // loop. The count therefore comes from the clock each time, not from a
                    // decrementing counter.
                    label = 1
                    if (`in`.g0_2.m(interval, this) === suspended) {
                        return suspended
                    }
                }
            }
            9 -> {
                val code: Any?
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        // A null owner ends the body with Unit before any listener is built.
                        val owner = receiver as t1.c2_2? ?: return Unit
                        // Builds a kind 22 instance, the SMS listening body, with no completion.
                        // It is passed to ln.c_2 as the block of the flow below.
                        val smsCodes = MultiTaskCoroutine(owner, null, 22)
                        // The flow is built with gm.i_2.a, -2 and kn.a_2.SUSPEND as its further
                        // arguments.
                        val flow = ln.c_2(smsCodes, gm.i_2.a, -2, kn.a_2.SUSPEND)
                        label = 1
                        // Label 1 is set before taking the value from the flow, so on resume that
                        // value arrives as result and is stored in code.
                        code = ln.o.t(flow, this)
                        if (code === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        yd.f1_2.b(result)
                        code = result
                    }
                    else -> throw IllegalStateException(EncodedStrings.decode(-1045852484521599L))
                }
                // The value must be a String or null. A null leaves capture untouched; a non-null
                // string is passed to v2.o.k together with the v2.m_2 capture.
                val text = code as String?
                if (text != null) {
                    // Only this step uses the capture; everything before it depends on the
                    // receiver alone.
                    v2.o.k(capture as v2.m_2, text)
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        val host = receiver as f5_2
                        // As in kind 6, p copies the capture as LoginMessage, but this body needs
                        // a LoginErrorMessage.
                        val text = (capture as app.ui3.LoginErrorMessage).text
                        val type = StatePair.Error
                        label = 1
                        if (ToastKt.showMessage(host, text, type, this, 8) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(EncodedStrings.decode(-1046058642951807L))
                }
                return Unit
            }
            11 -> {
                // The same NoConnectionEffect instance is emitted by every event that needs the
                // network.
                val noConnection = app.ui3.NoConnectionEffect.INSTANCE
                val event = receiver as app.ui3.LoginEvent
                val viewModel = capture as app.ui3.LoginViewModel
                // The view model's fields are read again on every entry into s, so a resume sees
                // the current objects.
                val firstName = viewModel.firstName
                val connectivity = viewModel.connectivity
                val repository = viewModel.repository
                val phoneNumber = viewModel.phoneNumber
                val effects = viewModel.effects
                val uiState = viewModel.uiState
                val response: Any?
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        // Events are handled only on first entry. The label each branch sets
                        // decides how a later resume finishes, in the label dispatches below.
                        when (event) {
                            is app.ui3.DismissRequested -> {
                                EncodedStrings.decode(-1079817085898367L)
                                EncodedStrings.decode(-1079885805375103L)
                                // Sends DismissEffect(false) through effects.i, which can suspend;
                                // label 1 then only finishes the body.
                                val effect = app.ui3.DismissEffect(false)
                                label = 1
                                if (effects.i(effect, this) !== suspended) {
                                    return Unit
                                }
                                return suspended
                            }
                            is app.ui3.PhoneChanged -> {
                                val phone = event.phone
                                // A phone is valid only with exactly 10 characters that are all
                                // digits. For example, 0912345678 passes, while 912345678 (9
                                // characters) and 09123a5678 fail.
                                val valid = phone.length == 10 && phone.all { it.isDigit() }
                                // Requires the current state to be a PhoneState; otherwise
                                // updateState throws. The phone is stored after the flag is
                                // updated.
                                updateState<app.ui3.PhoneState>(uiState) { it.copy(isPhoneValid = valid) }
                                label = 2
                                phoneNumber.value = phone
                                return Unit
                            }
                            is app.ui3.SendCode -> {
                                // When the connectivity status equals ServiceLocator.NotReachable,
                                // only the effect is emitted. The state is left as it is and no
                                // request is made.
                                if ((connectivity.status as ln.o1_2).value == ServiceLocator.NotReachable) {
                                    effects.h(noConnection)
                                    return Unit
                                }
                                // isLoading is raised before the call and lowered again when the
                                // label 3 result is handled below.
                                updateState<app.ui3.PhoneState>(uiState) { it.copy(isLoading = true) }
                                val phone = phoneNumber.value as String?
                                label = 3
                                // The repository call runs on repository.ioDispatcher with the
                                // stored phone, using mode 1. Label 3 routes its result.
                                response = `in`.g0_2.M(
                                    repository.ioDispatcher as `in`.y_2,
                                    RepositoryCall(repository, phone, null, 1),
                                    this
                                )
                                if (response === suspended) {
                                    return suspended
                                }
                            }
                            is app.ui3.CodeChanged -> {
                                // Every code change clears hasError first, even when the code is
                                // still incomplete.
                                updateState<app.ui3.CodeState>(uiState) { it.copy(hasError = false) }
                                val code = event.code
                                // Only a 4-digit code starts verification. 1234 proceeds, while
                                // 123 or 12a4 return right after the error is cleared.
                                if (!(code.length == 4 && code.all { it.isDigit() })) {
                                    return Unit
                                }
                                // isVerifying is set before VerifyCodeCall runs with the code and
                                // the stored phone. Label 4 routes the result.
                                updateState<app.ui3.CodeState>(uiState) { it.copy(isVerifying = true) }
                                val phone = phoneNumber.value as String?
                                label = 4
                                response = `in`.g0_2.M(
                                    repository.ioDispatcher as `in`.y_2,
                                    app.coroutine.VerifyCodeCall(repository, code, phone, null, 17),
                                    this
                                )
                                if (response === suspended) {
                                    return suspended
                                }
                            }
                            is app.ui3.ResendCode -> {
                                if ((connectivity.status as ln.o1_2).value == ServiceLocator.NotReachable) {
                                    effects.h(noConnection)
                                    return Unit
                                }
                                // Same connectivity gate as SendCode, but it raises isResending on
                                // a CodeState and routes the result through label 5.
                                updateState<app.ui3.CodeState>(uiState) { it.copy(isResending = true) }
                                val phone = phoneNumber.value as String?
                                label = 5
                                response = `in`.g0_2.M(
                                    repository.ioDispatcher as `in`.y_2,
                                    RepositoryCall(repository, phone, null, 1),
                                    this
                                )
                                if (response === suspended) {
                                    return suspended
                                }
                            }
                            is app.ui3.FirstNameChanged -> {
                                // Stores the new first name and revalidates the profile at once;
                                // no suspension happens.
                                val name = event.firstName
                                label = 6
                                firstName.value = name
                                app.ui3.LoginViewModel.validateProfile(viewModel)
                                return Unit
                            }
                            is app.ui3.LastNameChanged -> {
                                // Same as FirstNameChanged, but for lastName.
                                val lastName = viewModel.lastName
                                val name = event.lastName
                                label = 7
                                lastName.value = name
                                app.ui3.LoginViewModel.validateProfile(viewModel)
                                return Unit
                            }
                            is app.ui3.SubmitProfile -> {
                                if ((connectivity.status as ln.o1_2).value == ServiceLocator.NotReachable) {
                                    effects.h(noConnection)
                                    return Unit
                                }
                                // Raises isSubmitting on a ProfileState. The call then sends the
                                // stored first name with mode 2, where SendCode and ResendCode
                                // send the phone with mode 1.
                                updateState<app.ui3.ProfileState>(uiState) { it.copy(isSubmitting = true) }
                                val name = firstName.value as String?
                                label = 8
                                response = `in`.g0_2.M(
                                    repository.ioDispatcher as `in`.y_2,
                                    RepositoryCall(repository, name, null, 2),
                                    this
                                )
                                if (response === suspended) {
                                    return suspended
                                }
                            }
                            else -> throw ae.b_2(11)
                        }
                    }
                    // Labels 1 and 2 only finish the body. Labels 3, 4, 5 and 8 carry the response
                    // into the second dispatch below.
                    1, 2 -> {
                        yd.f1_2.b(result)
                        return Unit
                    }
                    3, 4, 5, 8 -> {
                        yd.f1_2.b(result)
                        response = result
                    }
                    // Labels 6 and 7 revalidate the profile once more on resume before returning.
                    6, 7 -> {
                        yd.f1_2.b(result)
                        app.ui3.LoginViewModel.validateProfile(viewModel)
                        return Unit
                    }
                    else -> throw IllegalStateException(EncodedStrings.decode(-1079975999688319L))
                }
                // The second dispatch on label picks which LoginResultHandler pair is attached to
                // the response through its b and a methods. Each event uses its own pair of
                // handler codes, from 4 to 11.
                when (label) {
                    3 -> {
                        val outcome = response as am.d_2
                        // Only the label 3 path resets its state flag directly, lowering isLoading
                        // before the handlers are attached.
                        updateState<app.ui3.PhoneState>(uiState) { it.copy(isLoading = false) }
                        outcome.b(app.ui3.LoginResultHandler(viewModel, 4)).a(app.ui3.LoginResultHandler(viewModel, 5))
                    }
                    4 -> (response as am.d_2).a(app.ui3.LoginResultHandler(viewModel, 6))
                        .b(app.ui3.LoginResultHandler(viewModel, 7))
                    5 -> (response as am.d_2).b(app.ui3.LoginResultHandler(viewModel, 8))
                        .a(app.ui3.LoginResultHandler(viewModel, 9))
                    else -> {
                        // This branch covers label 8, the profile submission, and attaches
                        // handlers 10 and 11.
                        val outcome = response as am.d_2
                        EncodedStrings.decode(-1079937344982655L)
                        Objects.toString(outcome)
                        outcome.a(app.ui3.LoginResultHandler(viewModel, 10)).b(app.ui3.LoginResultHandler(viewModel, 11))
                    }
                }
                return Unit
            }
            12 -> {
                val client = receiver as ti.e_2
                val response: Any?
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        // Reads the job from the client's context. When it is missing, or when
                        // job.a() is false, the request is never sent.
                        val job = client.h.i0(`in`.z_2.b) as `in`.j1_2?
                        if (job == null || !job.a()) {
                            throw c8.r_2("Client already closed", 6, false)
                        }
                        val request = capture as a3_2
                        label = 1
                        // The response is returned directly. If client.a suspends, the marker is
                        // returned, and the resumed value comes back through label 1.
                        response = client.a(request, this)
                    }
                    1 -> {
                        yd.f1_2.b(result)
                        response = result
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return response
            }
            13 -> {
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        // The writer is the value that invoke cast to io.ktor.utils.io.t0, and the
                        // content is the captured jj.d_2.
                        val writer = receiver as io.ktor.utils.io.t0
                        val content = capture as jj.d_2 as cj.e_2
                        val channel = writer.a
                        // receiver is cleared after writer.a has been read, so during the write
                        // only the local channel holds it.
                        receiver = null
                        label = 1
                        if (content.e(channel, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        val state: ln.o1_2 = (receiver as PolicyListener).state
                        // Collects PolicyListener.state with a PolicyStateCollector bound to the
                        // HomeViewModel. The body ends only if that collection returns.
                        val action = app.checkin.ui.PolicyStateCollector(capture as app.checkin.HomeViewModel, null, 0)
                        label = 1
                        if (ln.o.k(state, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(EncodedStrings.decode(-107565339102847L))
                }
                return Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        // The StatusListener receiver must also be a StatusListenerImpl, because
                        // its status field is read.
                        val status: ln.o1_2 = (receiver as StatusListener as app.core6.StatusListenerImpl).status
                        val action = d3.StatusCollector(capture as app.checkin.HomeViewModel, null, 2)
                        label = 1
                        if (ln.o.k(status, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(EncodedStrings.decode(-107977655963263L))
                }
                return Unit
            }
            16 -> {
                val holder = receiver as app.map.BannerHolder
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        // When the current HomeUiState has bannerEnabled false, the banner is
                        // cleared at once and no wait happens.
                        if (!((capture as t2_2).value as app.checkin.HomeUiState).bannerEnabled) {
                            holder.banner.value = null
                            return Unit
                        }
                        an.b_2.b
                        // Otherwise the body waits two seconds and then sets Banners.primary. The
                        // flag is not checked again after the wait.
                        val wait = an.j_2.l(2, an.e_2.SECONDS)
                        label = 1
                        if (`in`.g0_2.m(wait, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(EncodedStrings.decode(-109407880072831L))
                }
                val banner = app.checkin.ui.Banners.primary
                EncodedStrings.decode(-1200686055542399L)
                holder.banner.value = banner
                return Unit
            }
            17 -> {
                // Sends the last known location, then requests location updates until the channel closes.
                val tracker = capture as app.core6.LocationTracker
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        val channel = receiver as kn.v_2
                        // If lastLocation already holds a value, it is passed to the channel
                        // before updates are requested.
                        val last = tracker.lastLocation.value as Location2?
                        if (last != null) {
                            (channel as kn.u_2).d.j(last)
                        }
                        val spanRef = Ref.ObjectRef<NoOpSpan?>()
                        val span: NoOpSpan?
                        if (tracker.lastLocation.value == null) {
                            val name = EncodedStrings.decode(-1098371344617087L)
                            val operation = EncodedStrings.decode(-1098457243963007L)
                            EncodedStrings.decode(-1153523019665023L)
                            EncodedStrings.decode(-1153544494501503L)
                            val starter = PermissionController.current
                            span = if (starter != null) starter.start(name, operation) else BaseRepository.INSTANCE
                        } else {
                            span = null
                        }
                        // spanRef shares the span with the LocationUpdateCallback, which is built
                        // with the tracker and the channel.
                        spanRef.element = span
                        val callback = app.core6.LocationUpdateCallback(tracker, spanRef, channel)
                        val client = tracker.client
                        de.g_2.a(100)
                        de.g_2.b(0)
                        // Math.min(1000L, 3000L) evaluates to 1000 and Math.max(0L, 3000L) to
                        // 3000; the value 3000L also appears as the second and the tenth argument.
                        val request = LocationRequest(
                            100, 3000L, Math.min(1000L, 3000L), Math.max(0L, 3000L),
                            Long.MAX_VALUE, Long.MAX_VALUE, Int.MAX_VALUE, 0.0f, false, 3000L, 0, 0, false,
                            WorkSource(null as WorkSource?), null
                        )
                        // The holder is built from the tracker's executor, the callback and the
                        // simple class name of the callback.
                        val executor: ExecutorService = tracker.executor
                        val callbackName = app.core6.LocationUpdateCallback::class.java.simpleName
                        hd.w_2.g(executor, "Executor must not be null")
                        val holder = gd.j_2(executor, callback, callbackName)
                        val unregister = a3.y0_2(client, holder)
                        val register = vi.s0_2(5, unregister, request)
                        // The registration gets the register function, the unregister function,
                        // the holder and the method code 2435. The checks that follow require the
                        // unregister function, the holder and the holder's key to be set.
                        val registration = f8.s_2()
                        registration.a = true
                        registration.c = register
                        registration.d = unregister
                        registration.e = holder
                        registration.b = 2435
                        hd.w_2.b((registration.d as a3.y0_2?) != null, "Must set unregister function")
                        hd.w_2.b((registration.e as gd.j_2?) != null, "Must set holder")
                        val key = (registration.e as gd.j_2).c as gd.h_2?
                        hd.w_2.g(key, "Key must not be null")
                        val registeredHolder = registration.e as gd.j_2
                        val methodKey = registration.b
                        // The register and unregister calls are both built from the registration,
                        // the first from its holder and code and the second from its key.
                        val registerCall = a3.y0_2(registration, registeredHolder, registration.a, methodKey)
                        val unregisterCall = pg.c_2(registration, key)
                        hd.w_2.g(registeredHolder.c as gd.h_2?, "Listener has already been released.")
                        val manager = client.h
                        // A new task source is registered with the manager under the method code
                        // before the message is sent.
                        val taskSource = he.i_2()
                        manager.e(taskSource, methodKey, client)
                        val task = gd.b0_2(gd.y_2(registerCall, unregisterCall), taskSource)
                        val counter: AtomicInteger = manager.i
                        val message = gd.x_2(task, counter.get(), client)
                        val handler: Handler = manager.m
                        // The register and unregister pair goes to the manager's handler as
                        // message 8, together with the counter value read when the message was
                        // built.
                        handler.sendMessage(handler.obtainMessage(8, message))
                        // UnregisterOnClose is given the tracker and the callback, and it is
                        // passed to the channel wait below.
                        val stop = app.tasks.UnregisterOnClose(10, tracker, callback)
                        // receiver is cleared before the wait, so this instance does not hold the
                        // channel while updates run.
                        receiver = null
                        label = 1
                        if (yd.b1_2.a(channel, stop, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(EncodedStrings.decode(-1098534553374335L))
                }
                return Unit
            }
            18 -> {
                val loader = capture as app.core6.ConfigLoader
                val config: kl.ConfigResponse
                // Label 2 means the config was already stored in receiver, so it is read back from
                // there instead of being fetched again.
                if (label == 2) {
                    config = receiver as kl.ConfigResponse
                    yd.f1_2.b(result)
                } else {
                    val response: Any?
                    when (label) {
                        0 -> {
                            yd.f1_2.b(result)
                            val api = loader.api
                            label = 1
                            response = api.fetchConfig(this)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            yd.f1_2.b(result)
                            response = result
                        }
                        else -> throw IllegalStateException(EncodedStrings.decode(-1109310626319999L))
                    }
                    // The fetch result must be one of HttpFailure, NetworkFailure or ApiSuccess;
                    // any other subtype throws.
                    val apiResult = response as app.auth.ApiResult
                    if (apiResult is app.auth.HttpFailure) {
                        // Codes in the 500s map to ServerFailure: 503 / 100 is 5. A 404 gives 4
                        // and falls through to SomethingHappened.
                        if (apiResult.code / 100 == 5) {
                            return am.f_2(app.core6.ConfigError.ServerFailure)
                        }
                        return am.f_2(app.core6.ConfigError.SomethingHappened)
                    }
                    if (apiResult is app.auth.NetworkFailure) {
                        return am.f_2(app.core6.ConfigError.NetworkFailure)
                    }
                    if (apiResult !is app.auth.ApiSuccess) {
                        throw ae.b_2(11)
                    }
                    // The body of the ApiSuccess must be a ConfigResponse. It is published to
                    // loader.config before the keys are ordered.
                    config = apiResult.body as kl.ConfigResponse
                    val current = loader.config
                    // The config is kept in receiver and label becomes 2, so a re-entry at 2 can
                    // rebuild the ordering without fetching again.
                    receiver = config
                    label = 2
                    current.value = config
                }
                // Preferred entries first, then the others in their first-seen order.
                val ordered: em.c_2 = dm.p_2.e()
                // The LinkedHashSet keeps non-preferred keys in first-seen order and drops
                // repeats. For groups [a, b*] and [c, a], where b is preferred, the result is b,
                // a, c.
                val others: MutableSet<Any?> = LinkedHashSet()
                for (group in config.groups) {
                    for (entry in (group as kl.ConfigGroup).entries as List<kl.ConfigEntry>) {
                        val key = entry.key
                        // Each entry goes to exactly one of the two collections, according to its
                        // preferred flag.
                        if (!entry.preferred) {
                            others.add(key)
                            continue
                        }
                        ordered.add(key)
                    }
                }
                // Non-preferred keys are appended after all preferred keys, whichever group they
                // came from.
                ordered.addAll(others)
                val built = dm.p_2.c(ordered)
                // The success value wraps meta and the ordered keys in ConfigData inside am.j_2;
                // the failure paths above use am.f_2 instead.
                return am.j_2(app.core6.ConfigData(config.meta, built))
            }
            19 -> {
                val simInfo: Any?
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        // A null TelephonyManager makes the body return null instead of a list.
                        val telephony = receiver as TelephonyManager? ?: return null
                        val reader = capture as app.core6.SimInfoReader
                        label = 1
                        // Label 1 is set before readSimInfo, so a resumed result is cast to a list
                        // in the same way as a direct one.
                        simInfo = app.core6.SimInfoReader.readSimInfo(reader, telephony, this)
                        if (simInfo === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        yd.f1_2.b(result)
                        simInfo = result
                    }
                    else -> throw IllegalStateException(EncodedStrings.decode(-1117595618233983L))
                }
                return simInfo as List<*>?
            }
            20 -> {
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        val collector = receiver as ln.h_2
                        // The flow comes from the session updates of the CallController and is
                        // forwarded to the collector given to invoke.
                        val flow = (capture as CallController).session.updates.flow as ln.v0_2
                        val forward = al.j0_2(collector, 19)
                        // receiver is cleared before the long collection; the local forwarding
                        // wrapper still holds the collector.
                        receiver = null
                        label = 1
                        if (ln.c1_2.o(flow.a, forward, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(EncodedStrings.decode(-1135011710619263L))
                }
                // Reached only when the forwarding returns; like kinds 27 and 28, this body throws
                // instead of completing.
                throw ae.b_2(10)
            }
            21 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        val api = (receiver as EventTracker).api
                        // The captured String goes into the EventBody as it is, null included.
                        val body = app.api.model.EventBody(capture as String?)
                        label = 1
                        response = api.sendEvent(body, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        yd.f1_2.b(result)
                        response = result
                    }
                    else -> throw IllegalStateException(EncodedStrings.decode(-1141677499862655L))
                }
                val apiResult = response as app.auth.ApiResult
                // HttpFailure and NetworkFailure take the else branch, and ApiSuccess takes this
                // one. Both end with Unit, so the caller never sees the outcome; any other subtype
                // throws.
                if (apiResult !is app.auth.HttpFailure && apiResult !is app.auth.NetworkFailure) {
                    if (apiResult !is app.auth.ApiSuccess) {
                        throw ae.b_2(11)
                    }
                    EncodedStrings.decode(-1141475636399743L)
                    EncodedStrings.decode(-1141531470974591L)
                } else {
                    EncodedStrings.decode(-1141419801824895L)
                    Objects.toString(apiResult)
                }
                return Unit
            }
            22 -> return listenForSms(result)
            23 -> return loadWifiNetworks(result)
            24 -> {
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        // Passes the captured interaction to interactions.a and returns Unit after
                        // that call.
                        val interactions = receiver as b2.k_2
                        val interaction = capture as b2.h_2
                        label = 1
                        if (interactions.a(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        val interactions = receiver as b2.k_2
                        // Same as kind 24, except that the capture is a b2.i_2.
                        val interaction = capture as b2.i_2
                        label = 1
                        if (interactions.a(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yd.f1_2.b(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return Unit
            }
            26 -> return mirrorStateFlow(result)
            27 -> return awaitPointerEvents(result)
            28 -> return collectAfterFrame(result)
            else -> {
                // Cancels the previous job, then toggles the alpha between 1 and 0 every 500 ms.
                val blink = capture as a3.y0_2
                // resumeAt maps the label to the step to continue from. It is 0 on first entry and
                // after the previous job has been waited for, and 2, 3 or 4 after the matching
                // waits.
                val resumeAt: Int
                when (label) {
                    0 -> {
                        yd.f1_2.b(result)
                        // When there is a previous job, the body calls previous.h(null) and then
                        // previous.k0 before it first sets the alpha. The resume at label 1 then
                        // continues at resumeAt 0.
                        val previous = receiver as `in`.j1_2?
                        if (previous != null) {
                            label = 1
                            previous.h(null)
                            val joined = previous.k0(this)
                            if (joined === suspended) {
                                return suspended
                            }
                        }
                        resumeAt = 0
                    }
                    1 -> {
                        yd.f1_2.b(result)
                        resumeAt = 0
                    }
                    // Labels 2, 3 and 4 skip the check on the previous job entirely.
                    2, 3, 4 -> resumeAt = label
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                try {
                    when (resumeAt) {
                        0 -> {
                            (blink.d as f3.f1_2).i(1.0f)
                            // When blink.b is false, the alpha stays at 1 and the body suspends on
                            // `in`.g0_2.h. If that wait returns, the body throws.
                            if (!blink.b) {
                                label = 2
                                if (`in`.g0_2.h(this) === suspended) {
                                    return suspended
                                }
                                throw ae.b_2(10)
                            }
                            // When blink.b is true, the first phase at alpha 1 lasts 500 ms before
                            // the loop starts.
                            label = 3
                            if (`in`.g0_2.l(500L, this) === suspended) {
                                return suspended
                            }
                        }
                        2 -> {
                            yd.f1_2.b(result)
                            throw ae.b_2(10)
                        }
                        3 -> yd.f1_2.b(result)
                        else -> {
                            // A resume at label 4 means the phase at alpha 0 has ended, so the
                            // alpha goes back to 1 for another 500 ms.
                            yd.f1_2.b(result)
                            (blink.d as f3.f1_2).i(1.0f)
                            label = 3
                            if (`in`.g0_2.l(500L, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Each pass takes one second: alpha 0 for 500 ms under label 4, then alpha 1
                    // for 500 ms under label 3.
                    while (true) {
                        (blink.d as f3.f1_2).i(0.0f)
                        label = 4
                        if (`in`.g0_2.l(500L, this) === suspended) {
                            return suspended
                        }
                        (blink.d as f3.f1_2).i(1.0f)
                        label = 3
                        if (`in`.g0_2.l(500L, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (error: Throwable) {
                    (blink.d as f3.f1_2).i(0.0f)
                    // The alpha is set to 0 before the rethrow, so any exit by exception,
                    // cancellation included, leaves it at 0.
                    throw error
                }
            }
        }
    }
}

/**
 * Replaces the login state with [transform] of it by compare-and-set, retrying on contention;
 * the current state must be a [T].
 */
private inline fun <reified T : app.ui3.LoginState> updateState(state: ln.o1_2, transform: (T) -> app.ui3.LoginState) {
    // Every pass reads the value again, so transform can run more than once under contention and
    // should have no side effects.
    while (true) {
        val value = state.value
        val current = value as app.ui3.LoginState
        // The check is made against the value just read. For example, a PhoneState update while
        // the state holds a CodeState throws with both simple names.
        if (current !is T) {
            throw IllegalStateException(
                "state should be of type ${T::class.simpleName} but is ${current::class.simpleName}"
            )
        }
        // A false result from state.m loops back to a fresh read; a true result ends the update.
        if (state.m(value, transform(current))) {
            return
        }
    }
}
