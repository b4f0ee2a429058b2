/*
 * Converts packed two-float offsets and velocities between screen axes and one main-axis value,
 * and drives scroll and fling work for a single scrollable. fling sets isScrolling and runs a
 * FlingLambda through scrollMutate, which wraps it and hands it to scrollScope.scroll at a given
 * priority. The velocity reported back is read from a LongRef that fling shares with that lambda.
 * dispatchPostFling splits a delta three ways: the parent nested-scroll node before, the local
 * consumer, and the parent after. It also pokes the hosting view's scroll-changed listeners.
 * reverseDirection flips signs on the way into a consumer and again on the way out.
 */
package app.scroll

import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView
import common.ScrollUpdateChannel
import continuations.BaseContinuation
import continuations.SuspendLambda
import app.function.BinaryFunction
import geometry.ScrollOffset
import intrinsics.CoroutineSingletons
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import lambdas.FlingLambda
import nested.NestedDispatcher
import overscroll.MutationPriority
import overscroll.OverscrollHandler
import owners.NodeOwners
import results.ClassArrayUtils
import units.FlingVelocity

/**
 * All constructor arguments are copied into mutable or read-only fields in init; the listener and
 * update channel are built with this controller, so they see later changes to those fields.
 */
class ScrollController(
    scrollScope: ScrollTarget,
    flingBehavior: OverscrollHandler?,
    flingState: FlingStrategy,
    orientation: Orientation,
    reverseDirection: Boolean,
    parentConnection: NestedDispatcher,
    owner: ScrollNode,
    scrollNode: ScrollHost
) {
    var scrollScope: ScrollTarget
    var flingBehavior: OverscrollHandler?
    var flingState: FlingStrategy
    var orientation: Orientation
    var reverseDirection: Boolean
    var parentConnection: NestedDispatcher
    val owner: ScrollNode
    val scrollNode: ScrollHost
    /**
     * True from the first step of fling until it completes or throws; it stays true while fling is
     * suspended.
     */
    var isScrolling: Boolean = false
    var stateId: Int
    var flingDecay: ScrollDeltaConsumer
    val listener: ScrollListener
    val updateChannel: ScrollUpdateChannel

    init {
        this.flingState = flingState
        this.flingBehavior = flingBehavior
        this.reverseDirection = reverseDirection
        this.parentConnection = parentConnection
        this.owner = owner
        this.scrollNode = scrollNode
        this.scrollScope = scrollScope
        this.orientation = orientation
        this.stateId = 1
        // Starts as FlingState.Idle until replaced elsewhere.
        this.flingDecay = FlingState.Idle
        this.listener = ScrollListener(this)
        this.updateChannel = ScrollUpdateChannel(9, this)
    }

    /**
     * Packed offsets keep one float's bits in the high 32 bits and the other's in the low 32.
     * Horizontal reads the high half and vertical reads the low half. For example, with 3f high
     * and -2f low, this returns 3f for horizontal and -2f for vertical.
     */
    fun mainAxisComponent(a: Long): Float {
        val orientation = this.orientation
        val isHorizontal = orientation === Orientation.Horizontal
        val bits = if (isHorizontal) a shr 32 else 0xffffffffL and a
        val component = java.lang.Float.intBitsToFloat(bits.toInt())
        return component
    }

    /**
     * Picks the dominant axis by comparing atan2(|low|, |high|) with π/4. For example, with high
     * 1f and low 3f the angle is about 1.249, so the low-half branch runs. A vertical controller
     * then gets 3f and a horizontal one gets 0f. A delta dominated by the other axis therefore
     * contributes nothing.
     */
    fun selectAxisComponent(a: Long): Float {
        val b = java.lang.Float.intBitsToFloat((0xffffffffL and a).toInt())
        val absX = Math.abs(b)
        val c = java.lang.Float.intBitsToFloat((a shr 32).toInt())
        val absY = Math.abs(c)
        val angle = Math.atan2(absX.toDouble(), absY.toDouble()).toFloat()
        if (angle >= 0.7853981633974483) {
            val primaryMain = this.orientation === Orientation.Vertical
            val isVertical = primaryMain
            val raw = java.lang.Float.intBitsToFloat((0xffffffffL and a).toInt())
            val result = if (isVertical) raw else 0.0f
            return result
        } else {
            val isHorizontal = this.orientation === Orientation.Horizontal
            val raw2 = java.lang.Float.intBitsToFloat((a shr 32).toInt())
            val result = if (isHorizontal) raw2 else 0.0f
            return result
        }
    }

    /**
     * Negates only when reverseDirection is set, so applying it twice gives back the original
     * value.
     */
    fun reverseFloat(value: Float): Float {
        return if (reverseDirection) value * -1 else value
    }

    /**
     * Packed counterpart of reverseFloat; it scales both halves by -1 through ScrollOffset.times.
     */
    fun reverseOffset(value: Long): Long {
        return if (reverseDirection) ScrollOffset.times(value, -1.0f) else value
    }

    /**
     * Inverse of mainAxisComponent. The value goes into the high half for horizontal or the low
     * half otherwise, and the other half is 0f. For example, vertical 5f gives a high half of 0
     * and a low half holding 5f's bits. Both 0f and -0f compare equal to 0.0f and return 0L.
     */
    fun toVelocityOffset(a: Float): Long {
        val orientation = this.orientation
        val isHorizontal = orientation === Orientation.Horizontal
        if (a == 0.0f) {
            return 0L
        }
        val aBits = java.lang.Float.floatToRawIntBits(a).toLong()
        val zeroBits = java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL
        val result = if (isHorizontal) {
            (aBits shl 32) or zeroBits
        } else {
            val zeroFirst = java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32
            val valueBits = java.lang.Float.floatToRawIntBits(a).toLong() and 0xffffffffL
            zeroFirst or valueBits
        }
        return result
    }

    /**
     * Hand-written suspend state machine. A continuation that is already a FlingContinuation with
     * the Int.MIN_VALUE bit set is being resumed, so the bit is cleared and the frame reused.
     * Label 0 is the first entry, label 1 resumes after scrollMutate suspended, and any other
     * label throws. Every failure resets isScrolling before it is rethrown.
     */
    fun fling(velocity: Long, continuation: BaseContinuation): Any? {
        val frame: FlingContinuation
        if (continuation is FlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = FlingContinuation(this, continuation)
        }
        val outcome = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val ref: Ref.LongRef
        if (frame.label != 0) {
            if (frame.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ref = frame.velocityRef
            try {
                ClassArrayUtils.check(outcome)
            } catch (t: Throwable) {
                isScrolling = false
                throw t
            }
        } else {
            ClassArrayUtils.check(outcome)
            // The ref starts at the requested velocity and is handed to FlingLambda. Whatever its
            // element holds when the block finishes is what fling returns.
            ref = Ref.LongRef()
            ref.element = velocity
            isScrolling = true
            val mutateResult = try {
                val priority = MutationPriority.Default
                val block = FlingLambda(this, ref, velocity, null)
                // The ref and the label must be stored before scrollMutate runs, so a later resume
                // finds the same ref in the frame.
                frame.velocityRef = ref
                frame.label = 1
                scrollMutate(priority, block, frame)
            } catch (t: Throwable) {
                isScrolling = false
                throw t
            }
            // On suspension the marker is returned and isScrolling stays true; the label-1 path
            // finishes the cleanup.
            if (mutateResult === suspended) {
                return suspended
            }
        }
        // Reached both when scrollMutate finishes without suspending and after a resume.
        isScrolling = false
        return FlingVelocity(ref.element)
    }

    /**
     * Splits delta b between the parent's pre-scroll, the local consumer a and the parent's
     * post-scroll. The int c is passed to the parent unchanged. When there is no parent node, both
     * parent shares are 0L.
     */
    fun dispatchPostFling(a: ScrollDeltaConsumer, b: Long, c: Int): Long {
        val connectionNode = parentConnection.node
        val parentNode = if (connectionNode != null) connectionNode.parentNode() else null
        val consumedPre = if (parentNode != null) parentNode.preScroll(c, b) else 0L
        val remaining = ScrollOffset.minus(b, consumedPre)
        val componentVelocity: Long
        if (orientation === Orientation.Horizontal) {
            componentVelocity = ScrollOffset.copy(remaining, 0.0f, 1)
        } else {
            componentVelocity = ScrollOffset.copy(remaining, 0.0f, 2)
        }
        // The delta is reversed into the consumer's sign convention, reduced to one float, and
        // passed to scrollBy. The float it returns is packed back onto the same axis and reversed
        // again. For example, with reverse on and vertical, 10f becomes -10f; a return of -4f
        // becomes (0, -4f) and then (0, 4f).
        val dispatchResult = reverseOffset(toVelocityOffset(a.scrollBy(mainAxisComponent(reverseOffset(componentVelocity)))))

        // Notify the hosting view's scroll-changed listeners; reflection failures are ignored.
        val view = owner
        if (view.isAttached) {
            val observer: ViewTreeObserver = (NodeOwners.requireOwner(view) as AndroidComposeView).viewTreeObserver
            try {
                // The looked-up Method is cached in a static field shared by all controllers. If
                // the lookup throws, the field stays null and the lookup is tried again on the
                // next call.
                if (AndroidComposeView.T1 == null) {
                    val reflected = observer.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    reflected.isAccessible = true
                    AndroidComposeView.T1 = reflected
                }
                val cached: Method? = AndroidComposeView.T1
                if (cached != null) {
                    cached.invoke(observer)
                }
            } catch (t: Exception) {
            }
        }

        // Only the part this node did not consume goes to the parent's post-scroll.
        val leftover = ScrollOffset.minus(remaining, dispatchResult)
        val connectionNode2 = parentConnection.node
        val parentNode2 = if (connectionNode2 != null) connectionNode2.parentNode() else null
        val consumedPost = if (parentNode2 != null) parentNode2.postScroll(dispatchResult, c, leftover) else 0L
        // Returns the total consumed. For example, with b of 10, the parent taking 2 before, the
        // consumer taking 5 and the parent taking 3 after, the result is 10.
        val preAdded = ScrollOffset.plus(consumedPre, dispatchResult)
        val completeConsumed = ScrollOffset.plus(preAdded, consumedPost)
        return completeConsumed
    }

    /**
     * When b is true and flingState is Idle, this returns at once without flinging. Otherwise the
     * velocity is reduced per orientation. It goes to the overscroll handler only when one exists
     * and the target can scroll in either direction. If not, a decay ScrollLambda bound to the
     * caller's continuation runs directly. The result is only ever Unit or the suspension marker.
     */
    fun performFling(a: Long, b: Boolean, continuation: SuspendLambda): Any? {
        if (b) {
            val fs = this.flingState
            val defaultConfig = FlingState.DefaultConfig
            if (fs is Idle) {
                return Unit
            }
        }

        val enabled1 = orientation === Orientation.Horizontal
        val mainAxisEnabled = if (enabled1) 1 else 2
        val velocityOffset = FlingVelocity.copy(a, 0.0f, 0.0f, mainAxisEnabled)
        val performFlingDecayLambda = ScrollLambda(this, null)

        val overscroll = this.flingBehavior
        if (overscroll != null && (scrollScope.canScrollForward() || scrollScope.canScrollBackward())) {
            val handled = overscroll.handleFling(velocityOffset, performFlingDecayLambda, continuation)
            if (handled === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return handled
            }
        } else {
            val fallbackLambda = ScrollLambda(performFlingDecayLambda.controller, continuation)
            fallbackLambda.input = velocityOffset

            val invokedResult = fallbackLambda.invokeSuspend(Unit)
            if (invokedResult === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return invokedResult
            }
        }
        return Unit
    }

    /**
     * Every non-suspended result from scrollScope.scroll is turned into Unit, so callers only
     * check for the suspension marker.
     */
    fun scrollMutate(priority: MutationPriority, block: BinaryFunction, continuation: BaseContinuation): Any? {
        val lambdaWrapper = ScrollMutateLambda(this, block, null, 11)
        val transitioned = this.scrollScope.scroll(priority, lambdaWrapper, continuation)
        val result = transitioned
        return if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            result
        } else {
            Unit
        }
    }
}
