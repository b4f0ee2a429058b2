// More of app.animation.SuspendTask (SuspendTask.kt): the tags that can't compile yet and the two
// constructors that build tags 4 and 6, kept verbatim in a fragment of the class as it stood. They
// rejoin the class when what they need comes in; until then this file is listed in
// compile-excludes.txt and SuspendTask.emit throws for these tags.
// - 0, 1: the call's track events and options (app.events, app.track, app.rtc, app.session) and the
//   span type handed to app.lambda.SuspendTask are not identified.
// - 2: KeyedComparator and FlowOps.UNSET (kotlinx-coroutines' distinctUntilChanged internals) are
//   not public.
// - 4 and its constructor: ContextFactory, ThreadContextOps and FlowOps.collectWith (the coroutine
//   context's thread-context internals) are not public.
// - 5: ScreenStateHolder, SceneRegistry and ObjectFloatMap's raw slots are not identified.
// - 6 and its constructor, 7: NoValue (kotlinx-coroutines' internal NULL) is not public, and
//   TernaryFunction/app.call.SuspendLambda have no invoke2.
// - 8: app.core5.ScreenStateHolder is not declared.
// - default: app.scroll.CancelHandler and ScrollBlock are not declared.
package app.animation

import androidx.compose.runtime.MutableState
import app.attendance.SuspendWorker
import app.background.NoValue
import app.call.SuspendLambda
import app.collections.CollectionUtils
import app.collections.ObjectFloatMap
import app.context.ContextFactory
import app.coroutines.CoroutineLauncher
import app.events.ParticipantAdded
import app.events.ParticipantRemoved
import app.events.PublicationRemoved
import app.events.SubscriberAdded
import app.events.SubscriberRemoved
import app.events.TrackAdded
import app.events.TrackEvent
import app.events.TrackRemoved
import app.flow.FlowOps
import app.flow2.Collector
import app.flow2.KeyedComparator
import app.function.BinaryFunction
import app.function.TernaryFunction
import app.http.SetOperations
import app.core5.ScreenStateHolder
import app.navigation.NavigationScreen
import app.navigation.SceneRegistry
import app.navigation.animation.AnimatedSceneKey
import app.rtc.TrackFeatureFlag
import app.scroll.CancelHandler
import app.scroll.ScrollBlock
import app.session.RoomSession
import app.threading.ThreadContextOps
import app.track.TrackOptions
import app.track.TrackPublisher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import livekit.LivekitRtc

class SuspendTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Int
) : Collector<Any?> {

    constructor(request: Ref.BooleanRef, upstream: Collector<Any?>, predicate: suspend (Any?) -> Boolean) : this(
        request,
        upstream,
        predicate,
        3
    )

    constructor(active: Ref.ObjectRef<Any?>, comparator: TernaryFunction, downstream: Collector<Any?>) : this(
        active,
        comparator,
        downstream,
        6
    )

    constructor(downstream: Collector<Any?>, context: ContextFactory) : this(
        context,
        ThreadContextOps.elementCount(context),
        SuspendWorker(downstream, null, 22),
        4
    )

    /**
     * The tag picks the behaviour and fixes what first, second and third hold; each constructor
     * pins a tag so the three slots line up with the casts in that branch.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val event = value as TrackEvent?
                @Suppress("UNCHECKED_CAST")
                val targetKey = first as ArrayList<Any?>

                // Removals look up event.value by equality; an event of any other type leaves the
                // list unchanged, but the launch below still runs.
                when (event) {
                    is TrackAdded -> {
                        targetKey.add(event)
                    }

                    is TrackRemoved -> {
                        targetKey.remove(event.value)
                    }

                    is SubscriberAdded -> {
                        targetKey.add(event)
                    }

                    is SubscriberRemoved -> {
                        targetKey.remove(event.value)
                    }

                    is ParticipantAdded -> {
                        targetKey.add(event)
                    }

                    is ParticipantRemoved -> {
                        targetKey.remove(event.value)
                    }

                    is PublicationRemoved -> {
                        targetKey.remove(event.value)
                    }
                }

                // Only the newest surviving event is handed on. It is null once the list is empty.
                val latest = CollectionUtils.lastOrNull(targetKey) as TrackEvent?
                CoroutineLauncher.launch(
                    second as CoroutineScope,
                    null,
                    null,
                    app.lambda.SuspendTask(third as SpanType, latest, null, 18),
                    3
                )
            }

            1 -> {
                val requestedOptions = value as Set<*>
                @Suppress("UNCHECKED_CAST")
                val activeSignalClient = (first as TrackPublisher).room.engine

                @Suppress("UNCHECKED_CAST")
                val sid = (second as Ref.ObjectRef<RoomSession>).element.sid

                val trackOptions = third as TrackOptions
                val extraFeatures = linkedSetOf<TrackFeatureFlag>()

                // Requested flags are kept, and these are added: TF_NO_DTX when dtx is off,
                // TF_PRECONNECT_BUFFER when the preconnect buffer is on. Union drops duplicates.
                if (!trackOptions.dtx) {
                    extraFeatures.add(TrackFeatureFlag.TF_NO_DTX)
                }
                if (trackOptions.preconnectBuffer) {
                    extraFeatures.add(TrackFeatureFlag.TF_PRECONNECT_BUFFER)
                }

                val mergedFeatures = SetOperations.union(requestedOptions, extraFeatures)

                val requestBuilder = LivekitRtc.SignalRequest.newBuilder()
                val updateTrackBuilder = LivekitRtc.UpdateLocalAudioTrack.newBuilder()
                // The sid is read from the session ref on every emission, so a replaced session is
                // picked up.
                updateTrackBuilder.sid = sid
                updateTrackBuilder.addAllFeatures(mergedFeatures)
                requestBuilder.setUpdateLocalAudioTrack(updateTrackBuilder.build() as LivekitRtc.UpdateLocalAudioTrack)
                activeSignalClient.send(requestBuilder.build() as LivekitRtc.SignalRequest)
            }

            2 -> {
                val element = value
                val comparator = first as KeyedComparator
                val selectorKey = comparator.keySelector(element)

                @Suppress("UNCHECKED_CAST")
                val previousHolder = second as Ref.ObjectRef<Any?>

                // Only keys are stored and compared, never whole elements. UNSET makes the first
                // element always pass; after that an element is emitted only when its key differs
                // from the last emitted key.
                if (previousHolder.element === FlowOps.UNSET || !comparator.areEquivalent(
                        previousHolder.element,
                        selectorKey
                    )
                ) {
                    previousHolder.element = selectorKey

                    @Suppress("UNCHECKED_CAST")
                    (third as Collector<Any?>).emit(element)
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val context = first as ContextFactory
                val element = value
                val bundle = second
                @Suppress("UNCHECKED_CAST")
                val collector = third as SuspendWorker
                // second is the element count taken once at construction, not recomputed per
                // emission.
                FlowOps.collectWith(context, element, bundle, collector)
            }

            5 -> {
                val currentScreen =
                    AnimatedSceneKey((first as ScreenStateHolder).currentScreen.value as NavigationScreen)

                @Suppress("UNCHECKED_CAST")
                val sceneRegistry = second as SceneRegistry
                // The keys are copied to a list first, so removing entries does not change the
                // collection being iterated.
                for (sceneKey in CollectionUtils.toList(sceneRegistry.keys) as List<AnimatedSceneKey>) {
                    if (sceneKey != currentScreen) {
                        sceneRegistry.remove(sceneKey)
                    }
                }

                // Drops every entry whose key is not the current scene
                @Suppress("UNCHECKED_CAST")
                val transitionStateMap = third as ObjectFloatMap
                val metadata = transitionStateMap.metadata
                // Each metadata word packs 8 control bytes, and a byte below 128 marks an occupied
                // slot. The final word is never scanned.
                val lastControlGroupIndex = metadata.size - 2

                if (lastControlGroupIndex >= 0) {
                    var i = 0
                    while (true) {
                        var word = metadata[i]
                        // This skips words with no occupied byte without looking at each slot.
                        if ((((word.inv() shl 7) and word) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This is 8 for every group before the last and 7 for the last.
                            // Example: i=0, last=2 gives (−2).inv()=1, 1 ushr 31=0, so 8.
                            val slotsInWord = 8 - ((i - lastControlGroupIndex).inv() ushr 31)
                            for (slot in 0 until slotsInWord) {
                                if ((word and 0xFFL) < 128L) {
                                    val wordIndex = (i shl 3) + slot
                                    @Suppress("UNCHECKED_CAST")
                                    val sceneKey = transitionStateMap.keys[wordIndex] as AnimatedSceneKey?
                                    transitionStateMap.values[wordIndex]
                                    if (sceneKey == currentScreen) {
                                    } else {
                                        transitionStateMap.size--
                                        val controlWord = transitionStateMap.metadata
                                        val capacityMask = transitionStateMap.mask

                                        val groupIndex = wordIndex shr 3
                                        val mutableControlWord = wordIndex and 0x7
                                        val groupShift = mutableControlWord shl 3

                                        controlWord[groupIndex] =
                                            controlWord[groupIndex] and (0xFFL shl groupShift).inv() or (0xFEL shl groupShift)

                                        // Example with mask 15: index 11 gives 4+7=11 (itself),
                                        // and index 2 gives 11+7=18, which is the copy in group 2.
                                        // Only the first 7 slots have a separate copy.
                                        val wrappedIndex = ((wordIndex - 7) and capacityMask) + (capacityMask and 0x7)

                                        // Mirrors the updated control word into its cloned position
                                        controlWord[wrappedIndex shr 3] = controlWord[groupIndex]
                                        transitionStateMap.keys[wordIndex] = null
                                    }
                                }
                                word = word shr 8
                            }
                            if (slotsInWord != 8) {
                                break
                            }
                        }
                        if (i == lastControlGroupIndex) {
                            break
                        }
                        i++
                    }
                }
            }

            6 -> {
                val element = value
                val combine = second as TernaryFunction

                @Suppress("UNCHECKED_CAST")
                val ref = first as Ref.ObjectRef<Any?>

                @Suppress("UNCHECKED_CAST")
                val downstream = third as Collector<Any?>

                // NoValue marks "nothing yet", so the first element is passed through uncombined.
                // With sum on 1,2,3 it emits 1,3,6.
                val newValue = if (ref.element === NoValue) {
                    element
                } else {
                    combine.invoke2(ref.element, element)
                }

                ref.element = newValue
                downstream.emit(ref.element)
            }

            7 -> {
                val element = value

                @Suppress("UNCHECKED_CAST")
                val ref = first as Ref.ObjectRef<Any?>

                val combine = second as SuspendLambda

                @Suppress("UNCHECKED_CAST")
                val downstream = third as Collector<Any?>
                // Unlike the NoValue branch, combine runs from the very first element, starting
                // from the ref's initial value.
                ref.element = combine.invoke2(ref.element, element)
                downstream.emit(ref.element)
            }

            8 -> {
                val isActive = value as Boolean

                @Suppress("UNCHECKED_CAST")
                val shouldNavigateMutableState = first as MutableState<Boolean>

                @Suppress("UNCHECKED_CAST")
                val shouldNavMutableState = second as ScreenStateHolder

                @Suppress("UNCHECKED_CAST")
                val noopMutableState = third as MutableState<*>

                // When inactive, the stored function is not called and the flag is forced to
                // false.
                shouldNavigateMutableState.value = if (isActive) {
                    @Suppress("UNCHECKED_CAST")
                    (noopMutableState.value as BinaryFunction).invoke(
                        shouldNavMutableState.navigator.current(),
                        shouldNavMutableState.currentScreen.value
                    ) as Boolean
                } else {
                    false
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val activeJob = first as Ref.ObjectRef<Job?>
                // The previous job must finish before the next starts, so at most one job from
                // this collector runs at a time.
                if (activeJob.element != null) {
                    val job = activeJob.element!!
                    job.invokeOnCompletion(CancelHandler())
                    job.join()
                }

                val worker = second as CoroutineScope
                // UNDISPATCHED starts the block in the caller's thread before launch returns; the
                // job is kept for the next emission.
                activeJob.element =
                    CoroutineLauncher.launch(
                        worker,
                        null,
                        CoroutineStart.UNDISPATCHED,
                        ScrollBlock(third as BinaryFunction, value, worker, null, 0),
                        1
                    )
            }
        }
    }
}
