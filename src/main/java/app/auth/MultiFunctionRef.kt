/*
 * Packs several unrelated two-argument callbacks into one function object: the constructor's
 * variant number picks a branch of invoke, and receiver is cast to whatever that branch needs. The
 * branches build a time-windowed byte payload for a device value, record whether a serial element
 * is required, forward a string to a one-argument function, open a map location, and react to
 * focus changes by pinning content and emitting focus interactions. Each branch casts its
 * arguments unchecked, so a mismatch between variant, receiver and argument types fails with
 * ClassCastException at call time.
 */
package app.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.buffer.ByteBuilder
import app.buffer.finish
import app.checks.ByteChecks
import app.core6.InstallationIdProvider
import app.core6.MapLauncher
import app.core6.ScopedTask
import app.core6.ScreenHelpers
import app.encoding.ByteEncoder
import app.encoding.NumberParser
import app.focus.FocusStatus
import app.focus.FocusStatusValue
import app.focusable.ContentHolder
import app.focusable.Lifecycles
import app.interaction.FocusGained
import app.interaction.FocusLost
import app.layoutnodes.ContentOwner
import app.lookups.HandleLookup
import app.nodes.NodeOps
import app.pinning.PinHandle
import app.readers.PinnableLookup
import app.serialization.OptionalFlags
import app.strings.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

class MultiFunctionRef(private val variant: Int, private val receiver: Any?) : (Any?, Any?) -> Any? {

    /**
     * Variant 0 returns a String and variant 1 a Boolean; every other branch returns Unit, and any
     * variant outside 0..7 falls to the ContentOwner branch.
     */
    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (variant) {
            0 -> {
                val input = arg1 as ByteArray
                val timestamp = (arg2 as Number).toLong()
                val provider = receiver as InstallationIdProvider
                StringDecoder.decode(-1128229957258879L)
                val hash = provider.signatureHash
                if (hash == null) {
                    // Without a signature hash no payload is built, and a fixed decoded string is
                    // returned in place of a device value.
                    return StringDecoder.decode(-1128251432095359L)
                }

                // Integer division yields a window index that stays constant for timeoutMs. For
                // example, with now at 95,000 and timeoutMs at 30,000 it is 3, and every call
                // until 120,000 gets the same value.
                val m1 = ScreenHelpers.getStore().clock().now() / provider.timeoutMs
                StringDecoder.decode(-1128255727062655L)
                val key = NumberParser.parseBytes(StringDecoder.decode(-1128285791833727L))
                ByteChecks.verify(key)
                ByteEncoder.encode(key)
                StringDecoder.decode(-1128564964707967L)
                ByteChecks.verify(hash)
                ByteEncoder.encode(hash)

                // Signed payload: hash, input, time window and timestamp.
                val bb = ByteBuilder()
                bb.append(hash, hash.size)
                bb.append(input, input.size)
                bb.appendLong(m1)
                bb.appendLong(timestamp)
                // The built bytes go to deviceIdProvider, whose return is cast to String. Changing
                // the append order or lengths above changes what it receives.
                val result = bb.finish(-1)
                return provider.deviceIdProvider(result) as String
            }
            // Variants 2 to 5 differ only in local names: each casts the first argument to String,
            // passes it to the receiver function and discards that function's return value.
            2 -> {
                val key = arg1 as String
                (receiver as (String) -> Any?).invoke(key)
                return Unit
            }
            1 -> {
                val arg0 = arg1 as SerialDescriptor
                val arg1 = (arg2 as Number).toInt()
                val owner = receiver as OptionalFlags
                // The result is true only when element arg1 is not optional and c() on its
                // descriptor returns true. isElementOptional is checked first, so c() is never
                // called for optional elements.
                val res = !arg0.isElementOptional(arg1) && arg0.getElementDescriptor(arg1).c()
                owner.requiredNullable = res
                return res
            }
            3 -> {
                val data = arg1 as String
                (receiver as (String) -> Any?).invoke(data)
                return Unit
            }
            4 -> {
                val callback = arg1 as String
                (receiver as (String) -> Any?).invoke(callback)
                return Unit
            }
            5 -> {
                val url = arg1 as String
                (receiver as (String) -> Any?).invoke(url)
                return Unit
            }
            6 -> {
                val latitude = (arg1 as Number).toDouble()
                val longitude = (arg2 as Number).toDouble()
                val carrier = receiver as MapLauncher
                // The same coordinates fill both the location and the query. For example, 1.5 and
                // 2.0 give geo:1.5,2.0?q=1.5,2.0.
                val intent = Intent(StringDecoder.decode(-1151504385035903L), Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude"))
                val context = carrier.context
                if (context !is Activity) {
                    intent.addFlags(268435456)
                }
                context.startActivity(intent)
                return Unit
            }
            7 -> {
                val token = arg1 as FocusStatus
                val holder = arg2 as FocusStatus
                val bubble = receiver as ContentHolder
                // Nothing happens for a detached holder or when both statuses report the same
                // focus, so repeated identical updates are ignored. The second argument's status
                // is treated as the new state.
                if (bubble.isAttached) {
                    val checkA = (holder as FocusStatusValue).isFocused()
                    val checkB = (token as FocusStatusValue).isFocused()
                    if (checkA != checkB) {
                        val listener = bubble.onFocusChanged
                        listener?.invoke(checkA)

                        val acq = Lifecycles.observerKey
                        if (checkA) {
                            // On focus gain a ScopedTask is launched, then observeReads runs a
                            // PinnableLookup that fills handleRef. The handle found, if any, is
                            // acquired and kept so the loss path can release it.
                            bubble.coroutineScope.launch(block = ScopedTask(bubble, null, 2))
                            val handleRef = Ref.ObjectRef<PinHandle?>()
                            NodeOps.observeReads(bubble, PinnableLookup(14, handleRef, bubble))
                            val pinned = handleRef.element
                            pinned?.acquire()
                            bubble.pinHandle = pinned
                            val nodeCoordinator = bubble.coordinator
                            // Invalidation needs both the coordinator's W0() node and the holder
                            // to be attached; a missing coordinator skips it.
                            if (nodeCoordinator != null && nodeCoordinator.W0().isAttached && bubble.isAttached) {
                                NodeOps.invalidate(bubble, acq)
                            }
                        } else {
                            // Releasing before nulling matches each acquire from the gain path
                            // with one release.
                            bubble.pinHandle?.release()
                            bubble.pinHandle = null
                            if (bubble.isAttached) {
                                NodeOps.invalidate(bubble, acq)
                            }
                        }

                        NodeOps.refresh(bubble)
                        val glass = bubble.interactionSource
                        if (glass != null) {
                            // Any earlier interaction is closed with FocusLost before a new
                            // FocusGained is emitted, so this holder keeps at most one open focus
                            // interaction at a time.
                            if (checkA) {
                                val handle = bubble.focusInteraction
                                if (handle != null) {
                                    bubble.emit(glass, FocusLost(handle))
                                    bubble.focusInteraction = null
                                }
                                val newListener = FocusGained()
                                bubble.emit(glass, newListener)
                                bubble.focusInteraction = newListener
                            } else {
                                val handle = bubble.focusInteraction
                                if (handle != null) {
                                    bubble.emit(glass, FocusLost(handle))
                                    bubble.focusInteraction = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // This branch uses the same transition check as variant 7, but for a ContentOwner
                // it manages only the pin handle: acquired on gain, released and cleared on loss.
                // There is no listener, invalidation or interaction emission.
                val token = arg1 as FocusStatus
                val holder = arg2 as FocusStatus
                val holder2 = receiver as ContentOwner
                if (holder2.isAttached) {
                    val focused = (holder as FocusStatusValue).isFocused()
                    val wasFocused = (token as FocusStatusValue).isFocused()
                    if (focused != wasFocused) {
                        if (focused) {
                            val handleRef = Ref.ObjectRef<PinHandle?>()
                            NodeOps.observeReads(holder2, HandleLookup(11, handleRef, holder2))
                            holder2.pinHandle = handleRef.element?.also { it.acquire() }
                        } else {
                            holder2.pinHandle?.release()
                            holder2.pinHandle = null
                        }
                    }
                }
                return Unit
            }
        }
    }
}
