/*
 * Dispatches on the integer kind to run one of many small callbacks, each built from the two
 * captured values first and second and the call argument p1, cast to the types that branch
 * expects. The branches clip a text layer to a highlighted range, write packed values into a
 * ViewState, and resolve a typeface for a font query with weight fallback and caching. Others
 * store a typeface result, draw fills and paths, register children or observers and return
 * handles, build view models, forward key and rotary events, and record regex match bounds. Casts
 * happen on entry, so pairing a kind with values of other types fails with ClassCastException when
 * invoked. Kind 11 builds a kind-13 instance as its observer, and any kind outside 0 to 28 runs
 * the outline-stroke branch.
 */
package font.resolve

import android.graphics.Typeface
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.animation.DisposeTask
import app.auth.PinnedHostsAction
import app.auth2.LoginViewModel
import app.checkin.CheckInViewModel
import app.checkin.ResetEvent
import app.checkin.screen.CheckInBinding
import app.checkin.ui.DisconnectedState
import app.checkin.ui.RoomViewModel
import app.collection.EntryMap
import app.collection.LruMap
import app.compose.ProfileEventRunnable
import app.concurrent.StartMode
import app.concurrent.TaskScope
import app.concurrent.launch
import app.core3.DialogHelper
import app.core3.EmptyDisposable
import app.core3.EnvironmentAction
import app.core3.NavigateToScreen
import app.core3.ObserverTarget
import app.core3.ProcessState
import app.core3.TransitionEntry
import app.core3.TransitionHost
import app.core6.LifecycleEventDispatcher
import app.core6.LifecycleOwnerImpl
import app.core6.ResponseDecoder
import app.dialog.ProcessStartTask
import app.layout.AbstractHeaders as DispatchAbstractHeaders
import app.dispatch2.DisposeHandle
import app.drawing.DrawingScope
import app.drawing.StrokeStyle
import navigation.Environment
import app.events.EventSink
import app.fonts.CachedFont
import app.fonts.DefaultTypefaceFamily
import app.fonts.FixedTypefaceResult
import app.fonts.FontCacheKey
import app.fonts.FontItem
import app.fonts.FontListTypefaceFamily
import app.fonts.FontQuery
import app.fonts.FontResolver
import app.fonts.GenericTypefaceFamily
import app.fonts.LoadedTypefaceFamily
import app.fonts.PendingFontLoad
import app.fonts.PendingTypefaceResult
import app.fonts.SystemTypefaces
import app.fonts.TypefaceResult
import app.fonts.Weight
import app.function.NullaryFunction
import app.function.UnaryFunction
import app.input.InputHandler
import app.input.OutlineSpec
import app.keys.KeyInput
import app.lambda.PointerWaitBlock
import app.rtc.StateMachineCoroutine
import app.layout.AbstractHeaders
import app.layout.PaintSource
import app.layout.PathHolder
import app.layout.VectorPath
import app.lifecycle.ObserverDisposable
import app.node.NodeDrawScope
import app.overlay.FillSpec
import app.painting.ScaleContent
import app.provider.ProviderToken
import app.registry.SavedHandle
import app.registry.TimestampHolder
import app.regex.TextMatch
import app.rooms.RoomSettings
import app.rotary.RotaryInput
import app.runtime.MutableValue
import app.saved.StateSerializer
import app.savedstate.SaveConfiguration
import app.savedstate.SavedStateReader
import app.setup.AppContainer
import app.setup.Backend
import app.snapshot.ObserverWrapper
import app.suspendable.ChangeWaiter
import app.suspendable.FrameWaiter
import app.suspendable.WaitList
import app.sync.Monitor
import app.tasks.FontLoadTask
import app.text.CharSpan
import app.text.TextLayout
import app.typecache.TypefaceCache
import app.typeface.TypefaceAdjuster
import app.units.PackedLong
import app.view.ViewProperty
import app.view.ViewState
import kotlin.jvm.internal.Ref

/**
 * The return type depends on the branch: Unit for drawing and state-writing kinds, a handle for
 * registering kinds, a Boolean for the input kinds, an empty string for kind 27, a typeface result
 * for kind 2, and a view model or binding for kinds 15 to 18.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : UnaryFunction {

    // builds the lambda for kind 17; the provider argument only selects this overload
    constructor(appContainer: AppContainer, environment: Environment, token: ProviderToken) : this(17, appContainer, environment)

    /**
     * Kinds 7 to 12, 15 to 17, 19, 20, 25 and 26 use only the captured values and ignore p1.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The layer is clipped only when the stored layout was built from the current
                // highlight text; otherwise path stays null and the layer is left untouched.
                val highlight = first as HighlightState
                val range = second as CharSpan
                val layer = p1 as AbstractHeaders
                val text = highlight.text
                val layoutState = highlight.layoutResult
                val value = layoutState.value as TextLayout?
                var shape: PathShape? = null
                val path: VectorPath?
                if (text == (if (value != null) value.input.text else null)) {
                    val current = layoutState.value as TextLayout?
                    if (current != null) {
                        val paragraphs = current.paragraphs
                        // A null from clampRange means there is nothing to outline, and path is
                        // left null.
                        val clamped = HighlightState.clampRange(range, current)
                        if (clamped != null) {
                            val end = clamped.end
                            val start = clamped.start
                            path = current.pathForRange(start, end)
                            val startBox = current.boundingBox(start)
                            // The range end is exclusive, so last is the offset of the final
                            // highlighted character, whose box gives the right-hand edge.
                            val last = end - 1
                            val endBox = current.boundingBox(last)
                            // On a single line the path is shifted by the smaller left edge of the
                            // two boxes. Across lines left is 0, so only the vertical offset is
                            // removed. Example: start box left 40 and end box left 90 on the same
                            // line give left 40, and with top 12 the path moves by (-40, -12).
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)) Math.min(endBox.left, startBox.left) else 0.0f
                            val top = startBox.top
                            // packs (left, top) and flips both sign bits, moving the path by the negated offset
                            path.translate(
                                ((left.toRawBits().toLong() shl 32)
                                        or (top.toRawBits().toLong() and 0xffffffffL)) xor -0x7fffffff80000000L
                            )
                        } else {
                            path = null
                        }
                    } else {
                        path = null
                    }
                } else {
                    path = null
                }
                // Only a non-null path yields a shape, so the clip below is applied only when a
                // path was built.
                if (path != null) {
                    shape = PathShape(path)
                }
                if (shape != null) {
                    layer.applyShape(shape)
                    // The clip flag is set after the shape, so clipping uses the shape just
                    // applied.
                    layer.applyClip(true)
                }
                return Unit
            }
            1 -> {
                // Fixed values are written before lazy ones. A property in both lists is therefore
                // set twice, and the lazy write is the last.
                val fixedValues = first as List<*>?
                val lazyValues = second as List<*>?
                val receiver = p1 as ViewState
                if (fixedValues != null) {
                    val size = fixedValues.size
                    for (index in 0 until size) {
                        val entry = fixedValues[index] as Pair<*, *>
                        // The raw bits of the PackedLong are stored and are not unpacked here.
                        ViewState.set(receiver, entry.first as ViewProperty, (entry.second as PackedLong).bits)
                    }
                }
                if (lazyValues != null) {
                    val size = lazyValues.size
                    for (index in 0 until size) {
                        val entry = lazyValues[index] as Pair<*, *>
                        val key = entry.first as ViewProperty
                        val provider = entry.second as NullaryFunction?
                        ViewState.set(receiver, key, if (provider != null) (provider.invoke() as PackedLong).bits else 0L)
                    }
                }
                return Unit
            }
            2 -> {
                // Only a FontListTypefaceFamily goes through list matching and caching. Every
                // other family leaves result null and is handled by the platform branch below.
                val resolver = first as FontResolver
                val query = second as FontQuery
                val onAsyncCompletion = p1 as UnaryFunction
                val listLoader = resolver.listLoader
                val loader = resolver.loader
                val fallback = resolver.fallback
                val family = query.family
                var result: Any?
                if (family !is FontListTypefaceFamily) {
                    result = null
                } else {
                    var fonts: List<*> = family.fonts
                    val weight = query.weight
                    val style = query.style
                    // First pass: keep only fonts whose weight and style both equal the request.
                    var matches = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as FontItem).weight == weight && font.style == style) {
                            matches.add(font)
                        }
                    }
                    // With no exact match, the search narrows to fonts of the requested style when
                    // any exist, and otherwise keeps the whole list. It then picks one weight by
                    // the rules below and gathers every font of that weight.
                    if (matches.isEmpty()) {
                        val styleMatches = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as FontItem).style == style) {
                                styleMatches.add(font)
                            }
                        }
                        if (!styleMatches.isEmpty()) {
                            fonts = styleMatches
                        }
                        // The request falls into one of three bands: below LOWER_THRESHOLD, above
                        // UPPER_THRESHOLD, or between them inclusive.
                        val belowLower = weight.compareTo(Weight.LOWER_THRESHOLD)
                        val target = weight.value
                        if (belowLower < 0) {
                            // light request: closest lighter weight, else closest heavier one
                            var lighter: Weight? = null
                            var heavier: Weight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as FontItem).weight
                                val candidateValue = candidate.value
                                // Each search loop tracks the heaviest weight below the target and
                                // the lightest above it. A candidate equal to the target sets both
                                // and ends the loop at once.
                                if (candidateValue < target) {
                                    if (lighter == null || candidateValue > lighter.value) {
                                        lighter = candidate
                                    }
                                } else {
                                    if (candidateValue <= target) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidateValue < heavier.value) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // A light request prefers the closest lighter weight. Example: target
                            // 300 with fonts at 100 and 500 picks 100; with fonts only at 500 and
                            // 700, lighter stays null and 500 is used.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // matches is rebuilt from the possibly style-narrowed list, so it
                            // holds every font carrying the chosen weight.
                            matches = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as FontItem).weight == lighter) {
                                    matches.add(font)
                                }
                            }
                        } else {
                            val upper = Weight.UPPER_THRESHOLD
                            // A heavy request runs the same scan, but the heavier candidate wins
                            // when one exists.
                            if (weight.compareTo(upper) > 0) {
                                // heavy request: closest heavier weight, else closest lighter one
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontItem).weight
                                    val candidateValue = candidate.value
                                    if (candidateValue < target) {
                                        if (lighter == null || candidateValue > lighter.value) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidateValue <= target) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidateValue < heavier.value) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                // Example: target 800 with fonts at 400 and 900 picks 900; with
                                // fonts at 400 and 600 there is no heavier weight, so the lighter
                                // 600 is used.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matches = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontItem).weight == lighter) {
                                        matches.add(font)
                                    }
                                }
                            } else {
                                // medium request: search up to the upper threshold first
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontItem).weight
                                    // Weights above UPPER_THRESHOLD are ignored in this first
                                    // medium pass, so a font in the requested band or below is
                                    // tried before any heavy one.
                                    if (candidate.value <= upper.value) {
                                        val candidateValue = candidate.value
                                        if (candidateValue < target) {
                                            if (lighter == null || candidateValue > lighter.value) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidateValue <= target) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || candidateValue < heavier.value) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                // As in the heavy band, a heavier candidate up to the threshold
                                // beats the closest lighter one.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matches = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontItem).weight == lighter) {
                                        matches.add(font)
                                    }
                                }
                                // Reached only when every font is heavier than UPPER_THRESHOLD.
                                // Because the target is at or below the threshold here, each
                                // remaining candidate is at or above the target, so this pass
                                // picks the lightest weight at or above the threshold.
                                if (matches.isEmpty()) {
                                    // nothing up to the threshold: search from the threshold upwards
                                    val lowerBound = Weight.UPPER_THRESHOLD
                                    var below: Weight? = null
                                    var above: Weight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as FontItem).weight
                                        if (lowerBound == null || candidate.value >= lowerBound.value) {
                                            val candidateValue = candidate.value
                                            if (candidateValue < target) {
                                                if (below == null || candidateValue > below.value) {
                                                    below = candidate
                                                }
                                            } else {
                                                if (candidateValue <= target) {
                                                    below = candidate
                                                    above = below
                                                    break
                                                }
                                                if (above == null || candidateValue < above.value) {
                                                    above = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above
                                    }
                                    matches = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as FontItem).weight == below) {
                                            matches.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The cached font is looked up under the cache lock, first in the recent LRU
                    // map and then in the failed map. A hit in either ends the lookup and skips
                    // loading, and a failed entry yields null.
                    val cache = listLoader.cache
                    val pair: Pair<Any?, Any?>
                    if (matches.size > 0) {
                        val font = matches[0] as FontItem
                        val lock = cache.lock as Monitor
                        var loaded: Any? = null
                        // return@lookup leaves only the run block. The lock is released before
                        // loader.load runs, so the load itself happens outside the monitor.
                        run lookup@{
                            synchronized(lock) {
                                val key = FontCacheKey(font)
                                var entry = (cache.recent as LruMap).get(key) as CachedFont?
                                if (entry == null) {
                                    entry = (cache.failed as EntryMap).get(key) as CachedFont?
                                }
                                if (entry != null) {
                                    loaded = entry.value
                                    return@lookup
                                }
                            }
                            // An exception from the loader is replaced by the fallback typeface.
                            // If that result is null it is recorded as a failure below, so later
                            // queries for the same font skip the loader.
                            loaded = try {
                                loader.load(font)
                            } catch (e: Exception) {
                                fallback.invoke(query)
                            }
                            val key = FontCacheKey(font)
                            synchronized(cache.lock as Monitor) {
                                if (loaded == null) {
                                    (cache.failed as EntryMap).put(key, CachedFont(null))
                                } else {
                                    (cache.recent as LruMap).put(key, CachedFont(loaded))
                                }
                            }
                        }
                        // A null from the cache or the loader is replaced by the fallback. The
                        // adjuster receives the matched font and the requested weight and style,
                        // so it can compare what was asked for with what was found.
                        val typeface = if (loaded == null) fallback.invoke(query) else loaded
                        val adjusted = TypefaceAdjuster.adjust(query.options, typeface, font, query.weight, query.style)
                        pair = Pair(null, adjusted)
                    } else {
                        val typeface = fallback.invoke(query)
                        pair = Pair(null, typeface)
                    }
                    // A null first element gives a fixed result at once, while a non-null list
                    // starts an asynchronous load instead.
                    val pending = pair.first as List<*>?
                    val loadedValue = pair.second
                    if (pending == null) {
                        result = FixedTypefaceResult(loadedValue, true)
                    } else {
                        val pendingCache = listLoader.cache
                        // The completion callback passed in as p1 is handed to the pending load
                        // together with the loader and cache, and the returned result wraps that
                        // same load object.
                        val load = PendingFontLoad(pending, loadedValue, query, pendingCache, onAsyncCompletion, loader)
                        listLoader.scope.launch(start = StartMode.UNDISPATCHED, block = FontLoadTask(load, null, 13))
                        result = PendingTypefaceResult(load)
                    }
                }
                // Families not handled above go to the platform: null or default families get the
                // default typeface, generic families get a named one, and loaded families return
                // the typeface they already hold.
                if (result == null) {
                    val platform = resolver.platform.delegate as SystemTypefaces
                    val requested = query.family
                    val style = query.style
                    val weight = query.weight
                    val fixed = when {
                        requested == null || requested is DefaultTypefaceFamily ->
                            FixedTypefaceResult(platform.createDefault(weight, style), true)
                        requested is GenericTypefaceFamily ->
                            FixedTypefaceResult(platform.createNamed(requested, weight, style), true)
                        requested is LoadedTypefaceFamily ->
                            FixedTypefaceResult(requested.holder.typeface as Typeface?, true)
                        else -> null
                    }
                    if (fixed == null) {
                        // Any other family type cannot be resolved here and fails with this
                        // exception.
                        throw IllegalStateException("Could not load font")
                    }
                    result = fixed
                }
                return result
            }
            3 -> {
                // The cache is updated under its lock. A cacheable result is stored under the
                // query, and any other result removes an earlier entry, so a non-cacheable result
                // never leaves an older one in place.
                val cache = first as TypefaceCache
                val query = second as FontQuery
                val result = p1 as TypefaceResult
                synchronized(cache.lock as Monitor) {
                    if (result.isCacheable()) {
                        (cache.entries as LruMap).put(query, result)
                    } else {
                        (cache.entries as LruMap).remove(query)
                    }
                }
                return Unit
            }
            4 -> {
                // Two rectangles are drawn in order, the fill with its own blend mode first and
                // then the paint with blend mode 6, so the paint is composited over the fill.
                val fill = first as FillSpec
                val paint = second as PaintSource
                val scope = p1 as DrawingScope
                scope.drawRect(fill.paint, blendMode = fill.blendMode)
                scope.drawRect(paint, blendMode = 6)
                return Unit
            }
            5 -> {
                // The block receives the draw scope first and the content second.
                val b0 = first as PointerWaitBlock
                val c0 = second as ScaleContent
                val d0 = p1 as DrawingScope
                b0.invoke(d0, c0)
                return Unit
            }
            6 -> {
                // Both actions receive the same sink, u0 before p0.
                val u0 = first as UnaryFunction
                val p0 = second as PinnedHostsAction
                val t0 = p1 as EventSink
                u0.invoke(t0)
                p0.invoke(t0)
                return Unit
            }
            7 -> {
                // Each registration adds the entry and sets active to true, even if it was already
                // true. The returned handle carries the same host and entry.
                val host = first as TransitionHost
                val entry = second as TransitionEntry
                host.registry.add(entry)
                host.active.value = true
                return DisposeHandle(7, host, entry)
            }
            8 -> {
                // Nothing is registered, so the returned disposable has nothing to undo. The task
                // is launched with the UNDISPATCHED start mode.
                val scope = first as TaskScope
                val pS = second as ProcessState
                scope.launch(start = StartMode.UNDISPATCHED, block = ProcessStartTask(pS, null))
                return EmptyDisposable()
            }
            9 -> {
                val pS = first as ProcessState
                val dH = second as ProcessState
                // Registers dH as a child of pS. Kind 12 follows the same pattern with dialog
                // helpers, while kind 10 only builds a handle and adds nothing.
                pS.children.add(dH)
                return DisposeHandle(8, pS, dH)
            }
            10 -> {
                val pS = first as ProcessState
                val dH = second as NavigateToScreen
                return DisposeHandle(9, pS, dH)
            }
            11 -> {
                val eS = first as DispatchAbstractHeaders
                val scope = second as TaskScope
                val cur = Thread.currentThread()
                // The observer is a kind-13 instance that captures the thread performing this
                // registration. Callbacks arriving on that thread run inline, and callbacks from
                // other threads are launched in scope.
                val obs = DispatchLambda(13, cur, scope)
                val wrapper = ObserverWrapper(obs)
                (eS as ObserverTarget).addObserver(wrapper)
                return DisposeTask(8, eS)
            }
            12 -> {
                val pS = first as ProcessState
                val seat = second as DialogHelper
                pS.dialogHelpers.add(seat)
                return DisposeHandle(10, pS, seat)
            }
            13 -> {
                val owner = first
                val scope = second as TaskScope
                val u0 = p1 as NullaryFunction
                // The check compares identity with the captured thread, so only that exact thread
                // runs the callback synchronously.
                if (owner === Thread.currentThread()) {
                    u0.invoke()
                } else {
                    scope.launch(block = StateMachineCoroutine(u0, null, 11))
                }
                return Unit
            }
            14 -> {
                val serializer = first as StateSerializer
                val configuration = second as SaveConfiguration
                val savedState = p1 as Bundle
                // A reader is built from the bundle and configuration, and the serializer decodes
                // the saved state through it.
                return SavedStateReader(savedState, configuration).read(serializer)
            }
            15 -> {
                val container = first as AppContainer
                val settings = second as RoomSettings
                // The view model is built from the container's room store and the captured
                // settings.
                val store = container.roomStore
                return RoomViewModel(store, settings)
            }
            16 -> {
                val backend = first as Backend
                val container = second as AppContainer
                // The upstream and decoder are taken from the backend, and the client config and
                // error handler from the container.
                val upstream = backend.upstream as Backend
                val clientConfig = container.clientConfig
                val decoder = backend.decoder as ResponseDecoder
                val errorHandler = container.errorHandling.handler
                return LoginViewModel(upstream, clientConfig, decoder, errorHandler)
            }
            17 -> {
                // This branch is reached through the secondary constructor, which passes kind 17
                // with the container and environment.
                val c2 = first as AppContainer
                val env = second as Environment
                val action = EnvironmentAction(3, env)
                val lastLocation = c2.lastLocation
                return ProfileEventRunnable(lastLocation, action)
            }
            18 -> {
                val room = first as RoomViewModel
                val checkIn = second as CheckInViewModel
                val savedHandle = p1 as SavedHandle
                // The room is moved to the disconnected state and the check-in model is reset
                // before the new binding is returned, with the room updated first.
                room.handle(DisconnectedState)
                checkIn.send(ResetEvent)
                return CheckInBinding(savedHandle, checkIn, 1)
            }
            19 -> {
                val lifecycleOwner = first as LifecycleOwner
                val target = second as LifecycleOwnerImpl
                // Lifecycle events of the owner are forwarded to target through a kind-0
                // dispatcher. The returned handle holds the owner and observer.
                val observer = LifecycleEventDispatcher(0, target)
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposeHandle(11, lifecycleOwner, observer)
            }
            20 -> {
                val waiters = first as WaitList
                val waiter = second as FrameWaiter
                // Removes the frame waiter from the list. Kind 25 does the same for change
                // waiters.
                waiters.remove(waiter)
                return Unit
            }
            21 -> {
                val path = first as VectorPath
                val paint = second as PaintSource
                val scope = p1 as NodeDrawScope
                // The content is drawn first, so the path is painted on top of it.
                scope.drawContent()
                scope.drawPath(path, paint)
                return Unit
            }
            22 -> {
                val holder = first as PathHolder
                val paint = second as PaintSource
                val scope = p1 as NodeDrawScope
                scope.drawContent()
                // holder.path is read on each draw, so a path replaced in the holder is picked up
                // on the next call.
                scope.drawPath(holder.path, paint)
                return Unit
            }
            23 -> {
                val event = first as KeyInput
                val consumed = second as Ref.BooleanRef
                // handleKey runs even when an earlier handler already consumed the event.
                val handled = (p1 as InputHandler).handleKey(event)
                val stop: Boolean
                if (!consumed.element && !handled) {
                    stop = false
                } else {
                    stop = true
                }
                // The flag is sticky. Once any handler consumes the event it stays true, and the
                // return value false means stop. Example: consumed false and handled true set the
                // flag and return false; consumed false and handled false return true.
                consumed.element = stop
                return !stop
            }
            24 -> {
                val event = first as RotaryInput
                val consumed = second as Ref.BooleanRef
                // Same rule as the key branch, applied to rotary input.
                val handled = (p1 as InputHandler).handleRotary(event)
                val stop: Boolean
                if (!consumed.element && !handled) {
                    stop = false
                } else {
                    stop = true
                }
                consumed.element = stop
                return !stop
            }
            25 -> {
                val waiters = first as WaitList
                val waiter = second as ChangeWaiter
                waiters.remove(waiter)
                return Unit
            }
            26 -> {
                // The owner may be null, and the lifecycle is read with a safe call.
                val lifecycleOwner = first as LifecycleOwner?
                val wrapper = second as TimestampHolder
                val observer = LifecycleEventDispatcher(1, wrapper)
                if (lifecycleOwner != null) {
                    lifecycleOwner.lifecycle?.addObserver(observer)
                }
                // With no owner no lifecycle events arrive, so the holder is moved straight to the
                // state that ON_RESUME leads to and refreshed.
                if (lifecycleOwner == null) {
                    wrapper.currentState = Lifecycle.Event.ON_RESUME.targetState
                    wrapper.refresh()
                }
                return ObserverDisposable(lifecycleOwner, observer, wrapper, 4)
            }
            27 -> {
                // refInt0 uses -1 as an unset marker, so only the first match's start is kept.
                // refInt1 is overwritten on each match with that match's end plus one. Example:
                // matches ending at 5 and 10 leave refInt1 at 11.
                val refInt0 = first as Ref.IntRef
                val refInt1 = second as Ref.IntRef
                val match = p1 as TextMatch
                if (refInt0.element == -1) {
                    refInt0.element = match.span().start
                }
                refInt1.element = match.span().end + 1
                // The empty string is returned for every match.
                return ""
            }
            28 -> {
                val progress = first as MutableValue<Float>
                val changed = second as MutableValue<Boolean>
                val value = p1 as Float
                // progress is written before the changed flag. This branch only ever sets the flag
                // to true and never clears it.
                progress.value = value
                changed.value = true
                return Unit
            }
            else -> {
                // Every kind outside 0 to 28 lands here. The content is drawn first, then the path
                // is stroked with the outline width converted to pixels by the scope.
                val path = first as VectorPath
                val outline = second as OutlineSpec
                val scope = p1 as NodeDrawScope
                scope.drawContent()
                val paint = outline.paint
                val strokeWidth = scope.toPx(outline.width)
                scope.drawPath(path, paint, style = StrokeStyle(strokeWidth))
                return Unit
            }
        }
    }
}
