/*
 * Adapts a bound receiver into a one-argument function whose body is picked by kind, so one class
 * serves many callbacks: storing a call status, failing a task, decoding bytes, starting tap or
 * interaction jobs, registering listeners, building an HTTP client with timeouts, and mapping or
 * filtering values. Each branch casts the argument and the receiver to the types it expects, so a
 * kind paired with the wrong receiver or argument fails with a ClassCastException. Branches run
 * only for their side effect return Unit; the others return what the receiver produces or a fixed
 * value. The adapter keeps no state beyond its constructor arguments.
 */
package app.auth

import android.os.SystemClock
import app.call.CallStatus
import app.call.CallStatusUpdater
import app.config.TimeoutSettings
import app.continuation.Resumable
import app.events.PressEvent
import app.exec.TaskDispatcher
import app.function.UnaryFunction
import app.functional.Filter
import app.functional.Mapper
import app.geometry.PackedOffset
import app.gestures.TapCallback
import app.gestures.TapJob
import app.gestures.TapNode
import app.http.WebClient
import app.httpengine.HttpEngineFactory
import app.httputil.Durations
import app.interaction.InteractionJob
import app.interaction.InteractionNode
import app.jobs.CompletableTask
import app.jobs.JobBuilders
import app.listeners.ListenerHolder
import app.nodes.NodeLookup
import app.scroll.ScrollTarget
import app.scroll.ScrollTargetKey
import app.strings.StringDecoder
import app.values.Outcome
import ir.renvaro.hamahangg.Application

// Bound function reference; [kind] selects which target method runs on the receiver.
class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), UnaryFunction<Any?, Any?> {
    /**
     * Kinds 0 to 13 each have a branch, and any other value falls to the last one, which behaves
     * like kind 13; kind 11 ignores its argument and returns true, and kind 12 always throws
     * NullPointerException.
     */
    override fun invoke(p: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val status = p as CallStatus
                val updater = receiver as CallStatusUpdater
                // The decoded strings, the status text and the elapsed-time reading are computed
                // and discarded; only the loop below changes state.
                StringDecoder.decode(-1148094181002879L)
                StringDecoder.decode(-1148141425643135L)
                status.toString()
                StringDecoder.decode(-1148180080348799L)
                val store = updater.store
                SystemClock.elapsedRealtime()
                val statusFlow = store.status
                // Compare-and-set retry loop: it rereads the flow value until it can swap it for
                // the new status with no other writer in between, so the last successful writer
                // wins.
                do {
                    val current = statusFlow.value
                } while (!statusFlow.compareAndSet(current, status))
                return unit
            }
            1 -> {
                val error = p as Throwable
                (receiver as CompletableTask).fail(error)
                return unit
            }
            2 -> {
                val completion = p as Resumable<Any?>
                return (receiver as io.ktor.utils.io.j0_2).c(completion)
            }
            3 -> {
                val bytes = p as ByteArray
                return (receiver as Application).decode(bytes)
            }
            4 -> {
                val offset = (p as PackedOffset).packed
                val node = receiver as TapNode
                // A tap starts a job only when a scroll target is found for this node; with none,
                // the offset is dropped and Unit is returned.
                val target = NodeLookup.find(node, ScrollTargetKey.instance) as ScrollTarget?
                if (target != null) {
                    val callback = TapCallback(node, offset)
                    JobBuilders.launch(node.coroutineScope(), null, null, TapJob(node, offset, target, callback, null), 3)
                }
                return unit
            }
            5 -> {
                val listener = p as UnaryFunction<*, *>
                (receiver as ListenerHolder).listeners.add(listener)
                return unit
            }
            6 -> {
                val settings = p as TimeoutSettings?
                val config = (receiver as HttpEngineFactory).config
                val preset = config.preconfigured
                // A preconfigured client is the base when present; otherwise the shared default
                // client is the base and gets a fresh TaskDispatcher, so only clients built from
                // the default get their own dispatcher.
                val builder = (if (preset == null) HttpEngineFactory.defaultClient.value as WebClient else preset).newBuilder()
                if (config.preconfigured == null) {
                    builder.dispatcher = TaskDispatcher()
                }
                // The configure block runs after the base setup and before the timeouts, so
                // timeouts given in settings override any it sets.
                config.configure.invoke(builder)
                if (settings != null) {
                    val callTimeout = settings.callTimeout
                    if (callTimeout != null) {
                        val millis = callTimeout.toLong()
                        // Long.MAX_VALUE is mapped to 0 before the check: a call timeout of
                        // Long.MAX_VALUE becomes 0, while 30000 passes through as 30000.
                        val bounded = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.callTimeoutMillis = Durations.checkMillis(bounded)
                    }
                    val socketTimeout = settings.socketTimeout
                    if (socketTimeout != null) {
                        val millis = socketTimeout.toLong()
                        val bounded = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.readTimeoutMillis = Durations.checkMillis(bounded)
                        // Read and write timeouts both take the socket value with the same
                        // Long.MAX_VALUE to 0 mapping.
                        builder.writeTimeoutMillis = Durations.checkMillis(if (millis != Long.MAX_VALUE) millis else 0L)
                    }
                }
                // A new client is built on every call, including when settings is null.
                return WebClient(builder)
            }
            7 -> {
                val active = p as Boolean
                val node = receiver as InteractionNode
                val pendingSet = node.pending
                // Becoming active only notifies the node; the pending set and the current event
                // are left as they are.
                if (active) {
                    node.onActivated()
                } else {
                    // Jobs are launched only while the node has an owner, but the set is cleared,
                    // current reset and the node deactivated in either case.
                    if (node.owner != null) {
                        // Launches a job for every element still held in the pending set.
                        val slots = pendingSet.slots
                        val control = pendingSet.controlBytes
                        // Control words hold one byte per slot, eight slots per word; lastGroup is
                        // the index of the last word scanned, and with fewer than two words
                        // nothing is scanned.
                        val lastGroup = control.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = control[group]
                                // Words that fail this mask test are skipped without looking at
                                // their individual bytes.
                                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for every group before the last and 7 for the
                                    // last: with lastGroup 1, group 0 gives (-1).inv() ushr 31 =
                                    // 0, so 8, and group 1 gives (0).inv() ushr 31 = 1, so 7.
                                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (index in 0 until count) {
                                        // Bytes are read lowest first; one below 128 marks a slot
                                        // whose element is at group * 8 + index in slots, so byte
                                        // 3 of group 2 is slot 19.
                                        if ((word and 0xffL) < 128L) {
                                            val event = slots[(group shl 3) + index] as PressEvent
                                            JobBuilders.launch(node.coroutineScope(), null, null, InteractionJob(node, event, null, 0),
                                                    3)
                                        }
                                        word = word shr 8
                                    }
                                    // A short count means the last group was just scanned, so the
                                    // loop ends.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        // The event in progress, if any, gets its own job with final argument 1,
                        // while events from the pending set use 0.
                        val current = node.current
                        if (current != null) {
                            JobBuilders.launch(node.coroutineScope(), null, null, InteractionJob(node, current, null, 1), 3)
                        }
                    }
                    pendingSet.clear()
                    node.current = null
                    node.onDeactivated()
                }
                return unit
            }
            // Kinds 8 and 13 both call apply but cast the result to Outcome? and Int?
            // respectively; a result of any other type throws here.
            8 -> return (receiver as Mapper).apply(p) as Outcome?
            9 -> return (receiver as Mapper).lookup.get(p)
            10 -> return (receiver as Filter).test(p)
            11 -> return true
            12 -> throw NullPointerException()
            13 -> return (receiver as Mapper).apply(p) as Int?
            else -> return (receiver as Mapper).apply(p) as Int?
        }
    }
}
