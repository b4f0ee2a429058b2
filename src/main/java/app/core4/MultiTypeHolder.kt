/*
 * Packs many unrelated helpers into one class whose three untyped slots, first, second and third,
 * change meaning with the constructor used and the kind tag it records. Each constructor fills the
 * slots for one role, and each method casts them back to the types that role needs, so calling a
 * method on a holder built for another role fails with a ClassCastException. The roles include a
 * video codec factory that sends listed codecs to software codecs, a stream extractor sniffer, an
 * emoji trie walker with glyph checks, a graph runner with load, run and close, camera output size
 * selection, per-thread value storage, load-state tracking, styled attribute readers and a
 * push-notification presenter. The companion object holds stateless helpers for filtering sizes,
 * grouping them by aspect ratio and merging load states, which those methods call.
 */
package app.core4

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.LocaleList
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Pair
import android.util.Rational
import android.util.Size
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View

import androidx.core.graphics.drawable.IconCompat

import ce.j1_2

import com.google.android.gms.internal.mlkit_vision_mediapipe.e3_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.e4_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.g1
import com.google.android.gms.internal.mlkit_vision_mediapipe.h3_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.l4_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.n2_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.o2_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.q1_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.q3_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.s1_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.w1_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.z2_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhk
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhp
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhu
import com.google.firebase.messaging.FirebaseMessagingService

import app.attendance.t2_2

import io.sentry.g2_2

import java.io.EOFException
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.security.Signature
import java.util.Collections
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import javax.crypto.Cipher
import javax.crypto.Mac

import livekit.org.webrtc.SoftwareVideoDecoderFactory
import livekit.org.webrtc.SoftwareVideoEncoderFactory
import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoDecoder
import livekit.org.webrtc.VideoDecoderFactory
import livekit.org.webrtc.VideoEncoder
import livekit.org.webrtc.VideoEncoderFactory
import livekit.org.webrtc.e1_2

import app.flow2.o1_2

import m0.i1_2
import m0.n1
import m0.t1_2

import q1.l0_2

import q8.q0_2

import app.shared.helpers.a3_2
import app.shared.helpers.p0_2

import app.http.id_2
import app.http.pb_2
import app.http.vb_2

import app.core5.c2_2

import app.registry.ic_2
import app.registry.pa_2

import app.screen.x7_2

/**
 * Implements eight interfaces at once, but each override only works for the kinds whose
 * constructor filled the slots it casts; c, m and cancel, for example, tell kind 27 apart from
 * every other kind.
 */
class MultiTypeHolder : t1_2, q0.c_2, qc.b_2, z5.i_2, VideoDecoderFactory, VideoEncoderFactory, s3.e_2, fp.f0_2 {

    /**
     * Set once by each constructor. Only the overrides that serve two roles read it (c, m, cancel,
     * get, getSupportedCodecs); every other method ignores it and relies on the slot types
     * instead.
     */
    @JvmField
    val kind: Int

    /**
     * Public and mutable, so code outside this class can read or replace it. Its type depends
     * entirely on the constructor, for example a Context for the attribute readers or the
     * extractor factory for prepare.
     */
    @JvmField
    var first: Any? = null

    /**
     * Often the value a role computes lazily or caches, such as the chosen extractor, the started
     * graph, the cached locale wrapper or the full-view aspect ratio.
     */
    @JvmField
    var second: Any? = null

    /**
     * Often a lock, flag or scratch object for the role, such as the closed flag of the graph
     * runner, the lock used for locale caching or the reused TypedValue.
     */
    @JvmField
    var third: Any? = null

    /**
     * Takes the slots in the order third, first, second, so callers must pass them in that order,
     * unlike the five-argument overload below.
     */
    constructor(
        thirdValue: Any?,
        firstValue: Any?,
        secondValue: Any?,
        kind: Int,
    ) {
        this.kind = kind
        third = thirdValue
        first = firstValue
        second = secondValue
    }

    /**
     * The ordered flag is never read; it only keeps this signature, which takes the slots in
     * first, second, third order, apart from the one above.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        kind: Int,
        ordered: Boolean,
    ) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Graph-runner role, kind 16. first holds the options, and third is the closed flag that load
     * and run check and close sets. second stays null until load builds and starts the graph.
     */
    constructor(options: ph.b_2) {
        kind = 16
        first = options
        third = AtomicBoolean(false)
    }

    /**
     * Builds a codec factory that sends the codecs listed by dm.p_2.i("VP9") to software codecs
     * and all others to the factory in third. Kind 25 builds the encoder flavour and any other
     * kind builds the decoder flavour.
     */
    constructor(eglContext: e1_2, kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> {
                val softwareCodecs = dm.p_2.i("VP9")
                first = softwareCodecs
                second = SoftwareVideoEncoderFactory()
                third = pc.e_2(eglContext)
            }
            else -> {
                val softwareCodecs = dm.p_2.i("VP9")
                first = softwareCodecs
                second = SoftwareVideoDecoderFactory()
                third = ng.s_2(eglContext)
            }
        }
    }

    /**
     * Wraps another fp.f0_2 as kind 27. cancel forwards to the delegate, while c and m return
     * wrappers built once here from the delegate's c() and m() results.
     */
    constructor(delegate: fp.f0_2) {
        kind = 27
        first = delegate
        second = pb_2.b(delegate.c())
        third = pb_2.a(delegate.m())
    }

    /**
     * Fills the slots according to kind. Kind 10 leaves all three null. Any kind without its own
     * branch gets the observer-map layout that a and e rely on, with the HashMap in second.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                first = q1.u_2(16)
                second = l0_2()
                third = ed.g_2(26)
            }
            10 -> {
            }
            13 -> {
                // Per-thread store, kind 13. first holds the current snapshot, which putValue
                // replaces as a whole. second is the lock that writers use, and third holds the
                // value for the thread id equal to p3.l_2.a.
                first = AtomicReference(p3.j_2.b)
                second = Any()
            }
            14 -> {
                third = ed.g_2(26)
            }
            18 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            20 -> {
                first = CopyOnWriteArrayList<Any?>()
                // Kind 20 backs update. second is the state flow that update compares and sets,
                // third is whatever ln.o.h returns for that flow, and first is the listener list
                // that update notifies.
                val mutableStateFlow = ln.o.c(null)
                second = mutableStateFlow
                third = ln.o.h(mutableStateFlow)
            }
            21 -> {
                // Kind 21 starts every load type at the same initial state, the same one
                // combineStates uses as its default.
                val initialState = qa.w_2.c
                first = initialState
                second = initialState
                third = initialState
            }
            else -> {
                first = androidx.lifecycle.h0_2()
                second = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Notification role, kind 8. handleNotification uses the executor for the image download, the
     * service as the Context and the message for its keys.
     */
    constructor(service: FirebaseMessagingService, message: ng.o, executor: ExecutorService) {
        kind = 8
        first = executor
        second = service
        third = message
    }

    constructor(view: View) {
        kind = 7
        first = view
        // LazyThreadSafetyMode.NONE computes the value on first access without locking, so second
        // must only be touched from a single thread.
        second = lazy(LazyThreadSafetyMode.NONE, b4.h0_2(10, this))
        third = c2_2(view)
    }

    constructor(extractorsFactory: x8.q_2) {
        kind = 19
        first = extractorsFactory
    }

    /**
     * Attribute-reader role, kind 22. The TypedArray in second must be released through
     * recycleAttributes after the last read.
     */
    constructor(context: Context, attributes: TypedArray) {
        kind = 22
        first = context
        second = attributes
    }

    constructor(context: Context, locationManager: LocationManager) {
        kind = 0
        third = h2.a_2()
        first = context
        second = locationManager
    }

    /**
     * Works out the full-view aspect ratio kept in second. It uses the given size's ratio if a
     * size is passed. Otherwise it uses the ratio of the largest JPEG size the camera reports
     * under o0.e_2(false), or null if the camera reports none. getSupportedSizes later reads this
     * ratio to decide orientation.
     */
    constructor(camera: m0.e0_2, size: Size?) {
        kind = 23
        first = camera
        camera.c()
        camera.k()
        val aspectRatio =
            if (size != null) {
                Rational(size.width, size.height)
            } else {
                val supportedResolutions = camera.s(ImageFormat.JPEG)
                if (supportedResolutions.isEmpty()) {
                    null
                } else {
                    val maxSize = Collections.max(supportedResolutions, o0.e_2(false)) as Size
                    Rational(maxSize.width, maxSize.height)
                }
            }
        second = aspectRatio
        third = r0.k_2(camera, aspectRatio)
    }

    constructor(context: Context) {
        kind = 5
        first = context.applicationContext
        second = ac.e_2.o
        third = mb.h_2()
    }

    /**
     * Emoji processor role, kind 4. Each entry of defaultStyleExceptions is turned into text and
     * walked once by processEmoji, with at most one match and processAll set, so the g2_2
     * collector sees it during construction.
     */
    constructor(metadataRepo: ng.s_2, spanFactory: ef.f_2, glyphChecker: m7.c_2, defaultStyleExceptions: Set<*>) {
        kind = 4
        first = spanFactory
        second = metadataRepo
        third = glyphChecker
        if (!defaultStyleExceptions.isEmpty()) {
            for (item in defaultStyleExceptions) {
                // Each element must be an IntArray of code points; any other element type fails
                // the cast.
                val codePoints = item as IntArray
                val text = String(codePoints, 0, codePoints.size)
                val collector = g2_2(text, 2)
                processEmoji(text, 0, text.length, 1, true, collector)
            }
        }
    }

    /**
     * Kind 28. first and second wrap the codec's m() and c() results with length -1. m and c
     * return these wrappers for this kind, and cancel goes through exchange.c.
     */
    constructor(exchange: so.g_2) {
        kind = 28
        third = exchange
        val codec: to.f_2 = exchange.c
        first = so.e_2(exchange, codec.f().m(), -1L, true)
        second = so.f_2(exchange, codec.f().c(), -1L, true)
    }

    /**
     * Captures state.value at construction so hasChanged can later compare by identity. The parent
     * links holders into a chain that hasChanged walks upward.
     */
    constructor(state: m5.g0_2, parent: MultiTypeHolder?) {
        kind = 17
        first = state
        second = parent
        third = state.value
    }

    /**
     * For kind 9, exactly one slot is non-null: first for a Signature, second for a Cipher or
     * third for a Mac.
     */
    constructor(signature: Signature) {
        kind = 9
        first = signature
        second = null
        third = null
    }

    constructor(cipher: Cipher) {
        kind = 9
        second = cipher
        first = null
        third = null
    }

    constructor(mac: Mac) {
        kind = 9
        third = mac
        second = null
        first = null
    }

    /** Returns whether the code points in [start, end) render as a single glyph, caching the answer in the metadata flags. */
    fun checkGlyph(sequence: CharSequence, start: Int, end: Int, metadata: m7.u_2): Boolean {
        // The low two bits of metadata.c cache the answer: 0 means not checked yet, 2 means the
        // glyph exists and 1 means it does not. Bit 2 is kept whenever the answer is written.
        if ((metadata.c and 3) == 0) {
            val glyphChecker = third as m7.f_2
            val metadataItem = metadata.b()
            val offset = metadataItem.a(8)
            if (offset != 0) {
                (metadataItem.d as ByteBuffer).getShort(offset + metadataItem.a)
            }
            val defaultChecker = glyphChecker as m7.c_2
            // Reuses one StringBuilder stored in the holder m7.c_2.b and clears it before each
            // use, so repeated checks don't allocate a new builder.
            val builderHolder = m7.c_2.b
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val builder = builderHolder.get() as StringBuilder
            builder.setLength(0)
            for (index in start until end) {
                builder.append(sequence[index])
            }
            val paint = defaultChecker.a
            // Paint.hasGlyph on the joined chars gives the answer. For example, with metadata.c =
            // 4 and a glyph found, c becomes 4 or 2 = 6, and (6 and 3) == 2 returns true.
            val hasGlyph = paint.hasGlyph(builder.toString())
            val exclusionFlag = metadata.c and 4
            metadata.c = if (hasGlyph) exclusionFlag or 2 else exclusionFlag or 1
        }
        // Answers straight from the cached bits when an earlier call already did the check.
        return (metadata.c and 3) == 2
    }

    /** Sniffs the given extractors in turn and keeps the first one that can read the stream. */
    fun prepare(
        dataReader: h8.h_2,
        uri: Uri?,
        responseHeaders: Map<String, List<String>>?,
        position: Long,
        length: Long,
        output: q0_2,
    ) {
        // The input is rebuilt and stored for getPosition on every call, even when an extractor
        // was already chosen and the method returns early.
        val input = x8.k_2(dataReader, position, length)
        third = input
        // An extractor picked by an earlier call is kept as it is; it is neither sniffed again nor
        // given the output again.
        if (second != null) {
            return
        }
        val extractors = (first as x8.q_2).d(uri, responseHeaders)
        nf.r_2.b(extractors.size, "expectedSize")
        val sniffFailures = nf.f0_2(extractors.size)
        // With exactly one extractor no sniffing happens, and that extractor is used directly.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                // An EOFException only skips this extractor's failure entry; the position check
                // and reset below still run and the loop moves on to the next extractor.
                try {
                    // input.f is set back to 0 after every attempt, so each extractor starts from
                    // the same point; the loop stops at the first extractor whose f(input) returns
                    // true.
                    if (extractor.f(input)) {
                        second = extractor
                        input.f = 0
                        break
                    }
                    sniffFailures.c(extractor.e())
                } catch (e: EOFException) {
                } catch (e: Throwable) {
                    // Any error other than EOFException is rethrown, after the same position check
                    // and reset as a normal attempt.
                    f8.a_2.i(second != null || input.d == position)
                    input.f = 0
                    throw e
                }
                // Checks that either an extractor was chosen or the input still sits at the start
                // position.
                f8.a_2.i(second != null || input.d == position)
                input.f = 0
            }
            // When every extractor declines, their names are joined with ", " into the message,
            // for example "None of the available extractors (A, B) could read the stream.", and
            // the exception is thrown.
            if (second == null) {
                val joiner = g2_2(", ")
                val names = nf.r_2.r(nf.i0_2.m(extractors), nl.d_2(6)).iterator()
                val builder = StringBuilder()
                joiner.a(builder, names)
                val message = "None of the available extractors (" + builder.toString() + ") could read the stream."
                Objects.requireNonNull(uri)
                val failures = sniffFailures.f()
                val exception = d9.d_2(message, null, false, 1)
                nf.i0_2.l(failures)
                throw exception
            }
        } else {
            second = extractors[0]
        }
        (second as x8.n).g(output)
    }

    /** Returns true when the observed value differs from the one captured at creation, here or in a parent. */
    fun hasChanged(): Boolean {
        // Compares by identity, so an equal but different instance counts as a change. An
        // unchanged value defers to the parent chain, so a change anywhere up the chain makes this
        // true, and a null parent ends the walk with false.
        if ((first as t2_2).value === third) {
            val parent = second as MultiTypeHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Builds and starts the graph once. It reads the graph file named by options.b from the app
     * assets and parses it into a config. It then creates the runner, passes in the side packets
     * and options.d, and calls zzk and zzn. Once second is set, a later call does nothing.
     */
    fun load() {
        val empty = ""
        // After close, load always fails with ah.a_2. Every failure thrown in this method uses
        // code 13.
        if ((third as AtomicBoolean).get()) {
            throw ah.a_2("close() already called, can't call load().", 13)
        }
        if ((second as ph.d_2?) == null) {
            val options = first as ph.b_2
            val mlKitContext = options.a
            val graph = ph.d_2(options)
            // second is set only after the runner is built, so a failed attempt leaves it null and
            // a later load builds the graph again.
            val graphRunner =
                try {
                    zzhk.zza(mlKitContext.b())
                    val assets = mlKitContext.b().assets
                    val graphPath = options.b
                    val bytes =
                        try {
                            // The asset stream is closed in the finally block even if reading
                            // fails, and an IOException is rethrown as a RuntimeException rather
                            // than as ah.a_2.
                            val stream = assets.open(graphPath)
                            val data =
                                try {
                                    g1.a(stream)
                                } finally {
                                    stream.close()
                                }
                            data
                        } catch (e: IOException) {
                            throw RuntimeException(e)
                        }
                    var graphConfig =
                        try {
                            // A parse error (q3_2) becomes ah.a_2 carrying the error's message, or
                            // an empty message when it has none.
                            s1_2.n(bytes, z2_2.b)
                        } catch (e: q3_2) {
                            throw ah.a_2(e.localizedMessage ?: empty, 13)
                        }
                    o2_2.d()
                    o2_2.d()
                    if (java.lang.Boolean.parseBoolean("")) {
                        val executorBuilder = w1_2.n()
                        if (!executorBuilder.b.h()) {
                            executorBuilder.c()
                        }
                        w1_2.o(executorBuilder.b as w1_2)
                        val builtExecutor = executorBuilder.a()
                        if (!h3_2.g(builtExecutor, true)) {
                            throw l4_2()
                        }
                        val executorConfig = builtExecutor as w1_2
                        val configBuilder = graphConfig.j(5, null) as e3_2
                        if (!configBuilder.a.equals(graphConfig)) {
                            if (!configBuilder.b.h()) {
                                configBuilder.c()
                            }
                            val message = configBuilder.b
                            e4_2.c.a(message.javaClass).d(message, graphConfig)
                        }
                        val typedBuilder: e3_2 = configBuilder as q1_2
                        if (!typedBuilder.b.h()) {
                            typedBuilder.c()
                        }
                        s1_2.o(typedBuilder.b as s1_2, executorConfig)
                        val builtConfig = typedBuilder.a()
                        if (!h3_2.g(builtConfig, true)) {
                            throw l4_2()
                        }
                        graphConfig = builtConfig as s1_2
                    }
                    val runner = zzhp()
                    runner.zzg(graphConfig)
                    runner
                } catch (e: zzhu) {
                    // A zzhu thrown by any runner step while building is rethrown as ah.a_2 with
                    // this prefix in front of its message.
                    throw ah.a_2("Error loading MediaPipe graph. " + e.localizedMessage, 13)
                }
            // graph.c is built from the runner assigned just before it, and the side-packet checks
            // below need both, so this order must stay.
            graph.b = graphRunner
            graph.f = ConcurrentHashMap()
            graph.c = zzhl(graph.b)
            // Both conditions must hold: the graph is not started yet (graph.d is false) and
            // graph.c exists. hd.w_2.h receives each condition together with its message.
            hd.w_2.h("setInputSidePackets must be called before the graph is started", !graph.d.get())
            hd.w_2.h("setInputSidePackets must be called after packetCreator is created", graph.c != null)
            val sidePackets = options.e
            // Each side packet value is turned into a packet through graph.c, and the runner gets
            // them all in one map. A null or empty map skips this step.
            if (sidePackets != null && !sidePackets.isEmpty()) {
                val packets = HashMap<String, Any?>()
                for (entry in sidePackets.entries) {
                    packets[entry.key as String] = (entry.value as ph.a_2).b(graph.c)
                }
                val sideRunner = graph.b
                hd.w_2.f(sideRunner)
                sideRunner.zzi(packets)
            }
            val runner = graph.b
            hd.w_2.f(runner)
            runner.zzd(options.d, pc.e_2(1, graph))
            // From here on second holds the graph, so later load and run calls skip building it,
            // even if zzk or zzn below throws.
            second = graph
            val started = second as ph.d_2
            // graph.d flips from false to true once here. close flips it back and uses that flip
            // to decide whether to stop the runner.
            if (!started.d.getAndSet(true)) {
                val startRunner = started.b
                hd.w_2.f(startRunner)
                startRunner.zzk()
                val waitRunner = started.b
                hd.w_2.f(waitRunner)
                waitRunner.zzn()
                return
            }
        }
    }

    /** Walks the emoji trie over [start, end) and reports every match to the callback. */
    fun processEmoji(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: m7.n,
    ): Any? {
        // The walk starts at the root node of the repo in second. state.a becomes 2 while a match
        // is in progress, and state.e counts the code points matched so far.
        val state = j1_2((second as ng.s_2).d as m7.r_2)
        var position = start
        // The first code point is read before the loop, so start must be a valid index; even an
        // empty range calls codePointAt at start.
        var codePoint = Character.codePointAt(sequence, position)
        var emojiCount = 0
        var keepGoing = true
        var segmentStart = position
        // Each pass of the outer loop begins a new candidate at position and records it in
        // segmentStart.
        outer@ while (true) {
            segmentStart = position
            // The inner loop stops at end, after maxEmojiCount reported matches, or once the
            // callback returns false.
            while (position < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = (state.c as m7.r_2).a
                val node: m7.r_2? =
                    if (children == null) {
                        null
                    } else {
                        children.get(codePoint) as m7.r_2?
                    }
                // 1 = no match, 2 = keep walking, 3 = emoji found
                val action: Int
                // When no match is in progress, a child of the root starts one with one code point
                // counted, and a miss calls state.a() and reports no match.
                if (state.a != 2) {
                    if (node == null) {
                        state.a()
                        action = 1
                    } else {
                        state.a = 2
                        state.c = node
                        state.e = 1
                        action = 2
                    }
                } else if (node != null) {
                    state.c = node
                    state.e++
                    action = 2
                } else if (codePoint == 65038) {
                    // text variation selector
                    state.a()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.c as m7.r_2
                    if (current.b != null) {
                        if (state.e == 1) {
                            if (!state.b()) {
                                state.a()
                                action = 1
                            } else {
                                state.d = state.c as m7.r_2
                                state.a()
                                action = 3
                            }
                        } else {
                            state.d = current
                            state.a()
                            action = 3
                        }
                    } else {
                        state.a()
                        action = 1
                    }
                } else {
                    // emoji variation selector
                    action = 2
                }
                // Stores the code point just handled in state.b before the action is applied.
                state.b = codePoint
                // On no match, scanning restarts one code point after segmentStart rather than at
                // position, so a failed prefix of several code points is scanned again from its
                // second code point.
                if (action == 1) {
                    position = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                    if (position < end) {
                        codePoint = Character.codePointAt(sequence, position)
                    }
                    continue@outer
                }
                // While still matching, position advances past this code point (two chars for a
                // surrogate pair) and the inner loop goes on.
                if (action == 2) {
                    position = Character.charCount(codePoint) + position
                    if (position < end) {
                        codePoint = Character.codePointAt(sequence, position)
                    }
                    continue
                }
                if (action != 3) {
                    continue
                }
                // Unless processAll is set, a match that checkGlyph says already renders as one
                // glyph is skipped with no callback and no count, and scanning resumes right after
                // it.
                if (!processAll && checkGlyph(sequence, segmentStart, position, (state.d as m7.r_2).b)) {
                    continue@outer
                }
                // The callback's return value decides whether scanning continues, and every
                // reported match counts toward maxEmojiCount.
                keepGoing = callback.f(sequence, segmentStart, position, (state.d as m7.r_2).b)
                emojiCount++
                continue@outer
            }
            break
        }
        // Handles a match still open when the range ends, using the same metadata,
        // single-code-point, limit and glyph rules as inside the loop. This final report does not
        // increase emojiCount.
        if (state.a == 2 &&
            (state.c as m7.r_2).b != null &&
            (state.e > 1 || state.b()) &&
            emojiCount < maxEmojiCount &&
            keepGoing &&
            (processAll || !checkGlyph(sequence, segmentStart, position, (state.c as m7.r_2).b))
        ) {
            callback.f(sequence, segmentStart, position, (state.c as m7.r_2).b)
        }
        return callback.g()
    }

    /**
     * Must be the last call on an attribute holder, because every attribute getter below reads the
     * TypedArray in second.
     */
    fun recycleAttributes() {
        (second as TypedArray).recycle()
    }

    /**
     * Loads the graph lazily on first use, then sends the input through it inside the
     * "MediaPipeGraphRunner#run" section. If both the run and closing the section throw, the close
     * error is attached to the run error as suppressed.
     */
    @Throws(ah.a_2::class)
    fun run(input: rh.o, options: aa.e_2): Any? {
        // A closed holder rejects input even when the graph was loaded earlier.
        if ((third as AtomicBoolean).get()) {
            throw ah.a_2("close() already called, can't send any more inputs.", 13)
        }
        if ((second as ph.d_2?) == null) {
            load()
        }
        val section = n2_2.n("MediaPipeGraphRunner#run")
        section.a()
        val result =
            try {
                val graph = second as ph.d_2
                hd.w_2.f(graph)
                graph.a(input, options)
            } catch (e: Throwable) {
                try {
                    section.close()
                } catch (suppressed: Throwable) {
                    e.addSuppressed(suppressed)
                }
                throw e
            }
        // On success the section is closed only after the result has been obtained.
        section.close()
        return result
    }

    /**
     * Stores a value for the calling thread. The thread id equal to p3.l_2.a writes the plain
     * third field without locking. Every other thread updates the shared snapshot while holding
     * the lock in second.
     */
    fun putValue(value: Any?) {
        val threadId = p3.j_2.b()
        if (threadId == p3.l_2.a) {
            third = value
            return
        }
        // Writers are serialized on second, while get reads first without that lock, so each
        // snapshot change becomes visible to readers through the AtomicReference.
        synchronized(second!!) {
            val snapshot = (first as AtomicReference<*>).get() as p3.k_2
            val index = snapshot.a(threadId)
            if (index >= 0) {
                // A thread already in the snapshot has its entry overwritten in place in
                // snapshot.c, which get reads without locking.
                snapshot.c[index] = value
                return
            }
            // For a thread not yet present, snapshot.b(threadId, value) builds the object that
            // replaces the current snapshot.
            @Suppress("UNCHECKED_CAST")
            (first as AtomicReference<Any?>).set(snapshot.b(threadId, value))
        }
    }

    /**
     * a goes to first (refresh), b to second (prepend) and c to third (append). toStates undoes
     * this mapping exactly, and setStateForType and getStateForType use the same slots.
     */
    fun setStates(states: qa.z_2) {
        first = states.a
        third = states.c
        second = states.b
    }

    /**
     * The when covers all three load types, and getStateForType reads back from the same slots.
     */
    fun setStateForType(loadType: qa.a0_2, state: qa.x_2?) {
        when (loadType) {
            qa.a0_2.REFRESH -> {
                first = state
            }

            qa.a0_2.APPEND -> {
                third = state
            }

            qa.a0_2.PREPEND -> {
                second = state
            }
        }
    }

    /**
     * backendName must be set before buildConfig, which fails when first is still null.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    /**
     * Builds a new qa.z_2 from the current slot values each time it is called.
     */
    fun toStates(): qa.z_2 {
        return qa.z_2(first as qa.x_2?, second as qa.x_2?, third as qa.x_2?)
    }

    /** Removes the stored entry from the list registered under the stored key. */
    fun removeFromRegistry() {
        // Removes third from the list stored under the key and writes the list back only while it
        // still has entries. A key with no list does nothing.
        val registry = first as l0_2
        val key = second as String?
        @Suppress("UNCHECKED_CAST")
        val entries = registry.k(key) as MutableList<Any?>?
        entries?.remove(third as rm.a_2?)
        if (entries != null && !entries.isEmpty()) {
            registry.m(key, entries)
        }
    }

    /**
     * The observer map is guarded by its own monitor. When the last observer leaves, n1(this, 0)
     * is posted to ic_2.d(), which pairs with the n1(this, 1) that e posts when the first observer
     * arrives.
     */
    override fun a(observer: m0.s1_2) {
        @Suppress("UNCHECKED_CAST")
        val observers = second as HashMap<Any?, Any?>
        synchronized(observers) {
            observers.remove(observer)
            if (observers.isEmpty()) {
                ic_2.d().execute(n1(this, 0))
            }
        }
    }

    override fun b(): rf.b_2 {
        return x7_2.a(io.sentry.util.f_2(15, this))
    }

    /**
     * Kind 27 returns the wrapper built from the delegate; every other kind assumes the exchange
     * layout of kind 28.
     */
    override fun c(): fp.g0_2 =
        when (kind) {
            27 -> second as fp.a0_2
            else -> second as so.f_2
        }

    override fun cancel() {
        when (kind) {
            27 -> (first as fp.f0_2).cancel()
            else -> (third as so.g_2).c.cancel()
        }
    }

    /**
     * Picks the decoder by info.a. Listed codecs go to the software factory and all others go to
     * the factory in third, so an empty list sends everything to third.
     */
    override fun createDecoder(info: VideoCodecInfo): VideoDecoder? {
        val softwareCodecs = first as List<*>
        val softwareFactory = second as SoftwareVideoDecoderFactory
        return if (!softwareCodecs.isEmpty() && softwareCodecs.contains(info.a)) {
            softwareFactory.createDecoder(info)
        } else {
            (third as ng.s_2).createDecoder(info)
        }
    }

    /**
     * The encoder counterpart of createDecoder. Its fallback is the j8.l_2 held in field b of the
     * pc.e_2 in third.
     */
    override fun createEncoder(info: VideoCodecInfo): VideoEncoder? {
        val softwareCodecs = first as List<*>
        val softwareFactory = second as SoftwareVideoEncoderFactory
        return if (!softwareCodecs.isEmpty() && softwareCodecs.contains(info.a)) {
            softwareFactory.createEncoder(info)
        } else {
            ((third as pc.e_2).b as j8.l_2).createEncoder(info)
        }
    }

    /**
     * Ignores the result and only clears field e of third, which z also does on failure.
     */
    override fun d(result: Any?) {
        (third as m1.d_2).e = null
    }

    /**
     * Adds the observer or replaces its executor. The first observer triggers n1(this, 1) on
     * ic_2.d(). Any later observer is notified right away on its own executor through l8.h_2(10,
     * this, observer).
     */
    override fun e(executor: Executor, observer: m0.s1_2) {
        @Suppress("UNCHECKED_CAST")
        val observers = second as HashMap<Any?, Any?>
        synchronized(observers) {
            val wasEmpty = observers.isEmpty()
            observers[observer] = executor
            if (wasEmpty) {
                ic_2.d().execute(n1(this, 1))
            } else {
                executor.execute(l8.h_2(10, this, observer))
            }
        }
    }

    /**
     * Checks first and third and names each missing one; if both are null the message is "Missing
     * required properties: backendName priority". second is optional and may be null.
     */
    fun buildConfig(): oc.i_2 {
        var missingProperties = ""
        if (first == null) {
            missingProperties = " backendName"
        }
        if (third == null) {
            missingProperties += " priority"
        }
        if (missingProperties.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missingProperties")
        }
        return oc.i_2(
            first as String,
            second as ByteArray?,
            third as lc.d_2,
        )
    }

    /**
     * Kind 11 and the default branch build a new object from three providers on every call. Kind
     * 13 returns the per-thread value that putValue wrote.
     */
    override fun get(): Any? =
        when (kind) {
            11 -> {
                val eventClock = u9.k_2()
                val uptimeClock = u9.e_2()
                val scheduler = (first as aa.i_2).get() as tc.b_2
                val uploader = (second as a3_2).get() as org.maplibre.android.maps.b_2
                val initializer = (third as r4.b0_2).get() as r4.b0_2
                oc.q_2(eventClock, uptimeClock, scheduler, uploader, initializer)
            }
            13 -> {
                val threadId = p3.j_2.b()
                if (threadId == p3.l_2.a) {
                    third
                } else {
                    // This read takes no lock and uses the current snapshot; a thread that never
                    // stored a value gets null.
                    val snapshot = (first as AtomicReference<*>).get() as p3.k_2
                    val index = snapshot.a(threadId)
                    if (index >= 0) snapshot.c[index] else null
                }
            }
            else -> {
                val context = (first as cm.a_2).get() as Context
                val store = (second as cm.a_2).get() as vc.d_2
                val clock = (third as ed.g_2).get() as uc.a_2
                tp.d_2(context, store, clock, 2)
            }
        }

    /**
     * Kind 24 reads third as the decoder-side factory. Every other kind expects the encoder-side
     * pc.e_2 that the kind 25 branch of the codec constructor sets up.
     */
    override fun getSupportedCodecs(): Array<VideoCodecInfo> =
        when (kind) {
            24 -> (third as ng.s_2).supportedCodecs
            else -> (third as pc.e_2).supportedCodecs
        }

    /**
     * Sets the closed flag first, so load and run reject new work even while shutdown runs. The
     * runner is stopped only if graph.d shows it was started. zzhu errors from zzf and zzm are
     * ignored so that zzl still runs, and second is cleared whenever a graph was held.
     */
    fun close() {
        (third as AtomicBoolean).set(true)
        val graph = second as ph.d_2?
        if (graph != null) {
            if (graph.d.getAndSet(false)) {
                try {
                    o2_2.d()
                    o2_2.d()
                    if (java.lang.Boolean.parseBoolean("")) {
                        val profileRunner = graph.b
                        hd.w_2.f(profileRunner)
                        val calculators = profileRunner.zzb().a()
                        Collections.sort(calculators, a6.e_2(10))
                        var totalTime = 0L
                        for (item in calculators) {
                            val calculator = item as com.google.android.gms.internal.mlkit_vision_mediapipe.n1
                            if (calculator.o().n() > 0 && calculator.o().o() > 0L) {
                                totalTime += calculator.o().q()
                            }
                        }
                        var report = "\n\t\t\t\tPercent\tCount\tAvgProcessUs\n--------------------------------------------------------------------"
                        for (item in calculators) {
                            val calculator = item as com.google.android.gms.internal.mlkit_vision_mediapipe.n1
                            val header = report + "\n" + calculator.p() + ":\n\t\t\t\t"
                            val line: String
                            if (calculator.o().n() > 0 && calculator.o().o() > 0L) {
                                hd.w_2.i(calculator.o().p() == 1L)
                                val processTime = calculator.o().q()
                                val count = calculator.o().o()
                                line = "${100L * processTime / totalTime}\t$count\t${processTime / count}"
                            } else {
                                line = "---"
                            }
                            report = header + line
                        }
                        o2_2.d()
                    }
                    val runner = graph.b
                    hd.w_2.f(runner)
                    runner.zzf()
                    val waitRunner = graph.b
                    hd.w_2.f(waitRunner)
                    waitRunner.zzm()
                } catch (ignored: zzhu) {
                }
                try {
                    val runner = graph.b
                    hd.w_2.f(runner)
                    runner.zzl()
                } catch (ignored: zzhu) {
                }
            }
            second = null
        }
    }

    /**
     * Registers c7.b_2(18, this) on the completer through ic_2.a() and stores the completer in
     * field a of third. The returned string is only a label made from the Callable in second.
     */
    override fun k(completer: z5.h_2): Any? {
        completer.a(c7.b_2(18, this), ic_2.a())
        (third as p0.c_2).a.set(completer)
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    /** Applies the transform to the current state and notifies listeners when it changed. */
    fun update(transform: rm.c_2) {
        // Compare-and-set loop. The transform runs again on the latest value whenever stateFlow.m
        // returns false, so it may run several times and must not have side effects.
        val stateFlow = second as o1_2
        var current: Any?
        var updated: qa.g_2?
        do {
            current = stateFlow.value
            val previous = current as qa.g_2?
            updated = transform.invoke(previous) as qa.g_2?
            if (previous == updated) {
                return
            }
        } while (!stateFlow.m(current, updated))
        // Listeners run on the calling thread after the write succeeds, and only when the new
        // state is non-null.
        if (updated != null) {
            for (listener in first as CopyOnWriteArrayList<*>) {
                (listener as rm.c_2).invoke(updated)
            }
        }
    }

    override fun m(): fp.e0_2 =
        when (kind) {
            27 -> third as fp.z_2
            else -> first as so.e_2
        }

    fun getStateForType(loadType: qa.a0_2): qa.x_2? {
        return when (loadType) {
            qa.a0_2.REFRESH -> first as qa.x_2?
            qa.a0_2.APPEND -> third as qa.x_2?
            qa.a0_2.PREPEND -> second as qa.x_2?
        }
    }

    /**
     * A non-zero resource id is resolved through k6.c_2.c with the stored Context.
     * TypedArray.getColorStateList is used when the attribute has no value, the id is 0, or that
     * lookup returns null.
     */
    fun getColorStateListAttr(index: Int): ColorStateList? {
        val attributes = second as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val value = k6.c_2.c(first as Context, resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    /**
     * first and second are read and replaced together under the lock in third, so concurrent
     * callers always see a matching pair. Each locale is wrapped in p5.a_2 in the default list's
     * order.
     */
    fun getCachedLocales(): p5.b_2 {
        val locales = LocaleList.getDefault()
        synchronized(third as ed.g_2) {
            val cachedLocales = second as p5.b_2?
            // Rebuilt whenever the default list is no longer the same instance
            if (cachedLocales == null || locales !== (first as LocaleList?)) {
                val count = locales.size()
                val wrappedLocales = ArrayList<p5.a_2>(count)
                for (index in 0 until count) {
                    wrappedLocales.add(p5.a_2(locales.get(index)))
                }
                val rebuilt = p5.b_2(wrappedLocales)
                first = locales
                second = rebuilt
                return rebuilt
            }
            return cachedLocales
        }
    }

    /**
     * Returns the position of the input made by the last prepare call, or -1 if prepare was never
     * called.
     */
    fun getPosition(): Long {
        val input = third as x8.k_2?
        if (input != null) {
            return input.d
        }
        return -1L
    }

    /**
     * A non-zero resource id goes through pa_2.a with the stored Context; a missing attribute or a
     * 0 id falls back to TypedArray.getDrawable.
     */
    fun getDrawableAttr(index: Int): Drawable? {
        val attributes = second as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                return pa_2.a(first as Context, resourceId)
            }
        }
        return attributes.getDrawable(index)
    }

    /**
     * Unlike getDrawableAttr, there is no fallback to the inline value: without a non-zero
     * resource id this returns null. The lookup runs while holding the lock of the r.r_2.a()
     * instance.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val drawableManager = r.r_2.a()
                val context = first as Context
                return synchronized(drawableManager) {
                    drawableManager.a.d(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * Returns null for a 0 resource id or a restricted context. The TypedValue in third is created
     * once and reused on every call, so calls on the same holder must not overlap.
     */
    fun getTypefaceAttr(
        index: Int,
        style: Int,
        fontCallback: p0_2?,
    ): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            if ((third as TypedValue?) == null) {
                third = TypedValue()
            }
            val context = first as Context
            val typedValue = third as TypedValue
            if (!context.isRestricted) {
                return l6.l_2.a(context, resourceId, typedValue, style, fontCallback, true, false)
            }
        }
        return null
    }

    /**
     * Returns candidate output sizes in priority order for a use case. A custom size list in the
     * config wins outright. Otherwise sizes come from the config's entry for this format or from
     * the camera. They are then filtered by the max, min and target rules when no resolution
     * selector is set, or by the selector's aspect-ratio and resolution strategies when one is.
     */
    fun getSupportedSizes(useCaseConfig: m0.z2_2): ArrayList<Size> {
        val cameraInfo = first as m0.e0_2
        val outputConfig = useCaseConfig as i1_2
        @Suppress("UNCHECKED_CAST")
        val customSizes = outputConfig.c(i1_2.E0, null) as List<Size>?
        val customList =
            if (customSizes != null) {
                // The custom list is returned as a copy, unsorted and unfiltered.
                ArrayList(customSizes)
            } else {
                null
            }
        if (customList != null) {
            return customList
        }
        val resolutionSelector = outputConfig.c(i1_2.D0, null) as y0.b_2?
        val formatSizes = outputConfig.c(i1_2.C0, null) as List<*>?
        val format = useCaseConfig.o()
        var formatMatch: Array<Size>? = null
        if (formatSizes != null) {
            // Only the first pair whose format matches is used; if none matches, the camera's list
            // for the format is used.
            for (item in formatSizes) {
                val pair = item as Pair<*, *>
                if ((pair.first as Int) == format) {
                    @Suppress("UNCHECKED_CAST")
                    formatMatch = pair.second as Array<Size>
                    break
                }
            }
        }
        val matchedSizes: List<Size>? = formatMatch?.asList()
        @Suppress("UNCHECKED_CAST")
        val candidateSizes = matchedSizes ?: (cameraInfo.s(format) as List<Size>)
        val sortedSizes = ArrayList(candidateSizes)
        // An empty list is only logged through vb_2.b here and is not rejected.
        Collections.sort(sortedSizes, o0.e_2(true))
        if (sortedSizes.isEmpty()) {
            vb_2.b("SupportedOutputSizesCollector")
        }
        if (resolutionSelector == null) {
            val sizeSelector = third as r0.k_2
            if (sortedSizes.isEmpty()) {
                return sortedSizes
            }
            val descendingSizes = ArrayList(sortedSizes)
            Collections.sort(descendingSizes, o0.e_2(true))
            val filteredSizes = ArrayList<Size>()
            val config = useCaseConfig as i1_2
            val requestedMaxSize = config.c(i1_2.B0, null) as Size?
            val largestSize = descendingSizes[0]
            var maxSize: Size
            // maxSize falls back to the largest supported size when u0.a_2.a of that size is below
            // the requested width times height.
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize
                if (u0.a_2.a(largestSize) < requestedMaxSize.height * requestedMaxSize.width) {
                    maxSize = largestSize
                }
            } else {
                maxSize = largestSize
            }
            // sizeSelector.a(config) gives the target size, which can lower minSize here and later
            // reorders the sizes.
            var targetSize = sizeSelector.a(config)
            var minSize = u0.a_2.c
            val defaultMinArea = u0.a_2.a(minSize)
            // minSize starts at u0.a_2.c. It drops to u0.a_2.a when maxSize is under that bound,
            // or else to the target size when the target's area is smaller.
            if (u0.a_2.a(maxSize) < defaultMinArea) {
                minSize = u0.a_2.a
            } else if (targetSize != null) {
                if (targetSize.height * targetSize.width < defaultMinArea) {
                    minSize = targetSize
                }
            }
            // Keeps sizes between minSize and maxSize in descending order without duplicates. If
            // none are left, the IllegalArgumentException lists both bounds and the starting list.
            for (size in descendingSizes) {
                if (u0.a_2.a(size) <= maxSize.height * maxSize.width) {
                    if (size.height * size.width >= u0.a_2.a(minSize) && !filteredSizes.contains(size)) {
                        filteredSizes.add(size)
                    }
                }
            }
            if (filteredSizes.isEmpty()) {
                throw IllegalArgumentException(
                    "All supported output sizes are filtered out according to current resolution selection settings. \nminSize = " +
                        minSize + "\nmaxSize = " + maxSize + "\ninitial size list: " + descendingSizes,
                )
            }
            val aspectRatioKey = i1_2.v0
            val targetAspectRatio: Rational?
            if (config.a(aspectRatioKey)) {
                targetAspectRatio = getRationalForMode(config.i(aspectRatioKey) as Int, sizeSelector.d)
            } else {
                val targetResolution = sizeSelector.a(config)
                if (targetResolution != null) {
                    targetAspectRatio =
                        collectAspectRatios(filteredSizes).firstOrNull {
                            o0.b_2.a(targetResolution, it, u0.a_2.c)
                        } ?: Rational(targetResolution.width, targetResolution.height)
                } else {
                    targetAspectRatio = null
                }
            }
            // When sizeSelector gives no target size, the size stored under i1_2.A0 is used.
            if (targetSize == null) {
                targetSize = config.c(i1_2.A0, null) as Size?
            }
            val finalSizes = ArrayList<Size>()
            HashMap<Any?, Any?>()
            // With no target ratio, the whole filtered list is returned, reordered by
            // filterSizesBelow when a target size exists.
            if (targetAspectRatio == null) {
                finalSizes.addAll(filteredSizes)
                if (targetSize != null) {
                    filterSizesBelow(finalSizes, targetSize, true)
                    return finalSizes
                }
            } else {
                // With a target ratio, sizes are grouped by ratio and each group is reordered
                // around the target size. Groups are emitted in the order o0.a_2 gives, and a size
                // that sits in two groups appears only once, at its first place.
                val aspectRatioToSizesMap = groupSizesByRatio(filteredSizes)
                if (targetSize != null) {
                    for (aspectRatio in aspectRatioToSizesMap.keys) {
                        filterSizesBelow(aspectRatioToSizesMap[aspectRatio]!!, targetSize, true)
                    }
                }
                val sortedRatios = ArrayList(aspectRatioToSizesMap.keys)
                Collections.sort(sortedRatios, o0.a_2(targetAspectRatio, sizeSelector.c))
                for (aspectRatio in sortedRatios) {
                    for (size in aspectRatioToSizesMap[aspectRatio]!!) {
                        if (!finalSizes.contains(size)) {
                            finalSizes.add(size)
                        }
                    }
                }
            }
            return finalSizes
        }
        val maxResolution = (useCaseConfig as i1_2).c(i1_2.B0, null) as Size?
        outputConfig.t()
        if (!(useCaseConfig.c(m0.z2_2.O0, false) as Boolean)) {
            useCaseConfig.o()
        }
        useCaseConfig.toString()
        sortedSizes.toString()
        vb_2.b("SupportedOutputSizesCollector")
        val selector = outputConfig.i(i1_2.D0) as y0.b_2
        // The full-view ratio from the constructor sets the orientation, and null counts as
        // landscape; for example, a 1920x1080 view is landscape and a 1080x1920 view is not.
        val fullViewRatio = second as Rational?
        val aspectRatioStrategy = selector.a
        val ratioToSizesMap = groupSizesByRatio(sortedSizes)
        val isLandscape = fullViewRatio == null || fullViewRatio.numerator >= fullViewRatio.denominator
        Objects.requireNonNull(aspectRatioStrategy)
        // Mode 0's ratio for this orientation decides the group order; aspectRatioStrategy only
        // has to be non-null.
        val preferredRatio = getRationalForMode(0, isLandscape)
        val templateRatios = ArrayList(ratioToSizesMap.keys)
        Collections.sort(templateRatios, o0.a_2(preferredRatio, fullViewRatio))
        // The LinkedHashMap keeps the sorted ratio order for the output. Its lists are the same
        // objects as in ratioToSizesMap and are edited in place below.
        val finalSizeMap = LinkedHashMap<Rational, MutableList<Size>?>()
        for (aspectRatio in templateRatios) {
            finalSizeMap[aspectRatio] = ratioToSizesMap[aspectRatio]
        }
        // Drop sizes larger than the maximum resolution
        if (maxResolution != null) {
            val maxArea = maxResolution.height * maxResolution.width
            for (aspectRatio in finalSizeMap.keys) {
                val sizesList = finalSizeMap[aspectRatio]!!
                val keptSizes = ArrayList<Size>()
                for (size in sizesList) {
                    if (u0.a_2.a(size) <= maxArea) {
                        keptSizes.add(size)
                    }
                }
                sizesList.clear()
                sizesList.addAll(keptSizes)
            }
        }
        // Apply the resolution strategy's fallback rule to each group
        val resolutionStrategy = selector.b
        if (resolutionStrategy != null) {
            for (aspectRatio in finalSizeMap.keys) {
                val sizesList = finalSizeMap[aspectRatio]!!
                if (sizesList.isEmpty()) {
                    continue
                }
                val fallbackRule = resolutionStrategy.b
                // A strategy equal to y0.c_2.c leaves every group as it is.
                if (resolutionStrategy.equals(y0.c_2.c)) {
                    continue
                }
                val boundSize = resolutionStrategy.a
                // Rule 0 keeps only the exact bound size, or empties the group if it is absent.
                // Rules 1 and 2 reorder around a lower bound, appending or dropping the smaller
                // sizes. Rules 3 and 4 do the same for sizes above an upper bound. Any other value
                // leaves the group unchanged.
                when (fallbackRule) {
                    0 -> {
                        val isSizeIncluded = sizesList.contains(boundSize)
                        sizesList.clear()
                        if (isSizeIncluded) {
                            sizesList.add(boundSize)
                        }
                    }
                    1 -> filterSizesBelow(sizesList, boundSize, true)
                    2 -> filterSizesBelow(sizesList, boundSize, false)
                    3 -> filterSizesAbove(sizesList, boundSize, true)
                    4 -> filterSizesAbove(sizesList, boundSize, false)
                }
            }
        }
        // Flattens the groups in map order, keeping only the first occurrence of a size that
        // matched several ratios.
        val destinationSizes = ArrayList<Size>()
        for (sizeList in finalSizeMap.values) {
            for (destinationSize in sizeList!!) {
                if (!destinationSizes.contains(destinationSize)) {
                    destinationSizes.add(destinationSize)
                }
            }
        }
        return destinationSizes
    }

    /** Shows the notification for the held message; returns false when the app is in the foreground. */
    fun handleNotification(): Boolean {
        // A message with gcm.n.noui set counts as handled, and nothing is shown.
        if ((third as ng.o).n("gcm.n.noui")) {
            return true
        }
        val service: Context = second as FirebaseMessagingService
        // The foreground check runs only when the keyguard is not restricting input, so on the
        // lock screen the notification is always shown.
        if (!(service.getSystemService("keyguard") as KeyguardManager).inKeyguardRestrictedInputMode()) {
            val myPid = android.os.Process.myPid()
            val runningAppProcesses = (service.getSystemService("activity") as ActivityManager).runningAppProcesses
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info.pid == myPid) {
                        // Importance 100 is
                        // ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND. The loop
                        // stops at this process's own entry whether or not it is in the
                        // foreground.
                        if (info.importance == 100) {
                            return false
                        }
                        break
                    }
                }
            }
        }
        // An empty or malformed image URL is ignored, and the notification is shown without a
        // picture.
        val imageUrl = (third as ng.o).v("gcm.n.image")
        val imageDownload: ng.n? =
            if (!TextUtils.isEmpty(imageUrl)) {
                try {
                    ng.n(URL(imageUrl))
                } catch (e: MalformedURLException) {
                    null
                }
            } else {
                null
            }
        if (imageDownload != null) {
            val executor = first as ExecutorService
            val taskSource = he.i_2()
            // The download starts on the executor before the notification is built, so both
            // proceed at the same time; its task is stored in imageDownload.c.
            imageDownload.b = executor.submit(l8.h_2(17, imageDownload, taskSource))
            imageDownload.c = taskSource.a
        }
        // notify later receives notificationInfo.b as the tag and 0 as the id, so a later message
        // with the same tag replaces this notification.
        val notificationInfo = ng.e_2.a(second as FirebaseMessagingService, third as ng.o)
        val builder = notificationInfo.a as j6.n
        if (imageDownload != null) {
            // The bitmap is awaited through id_2.b with the value 5L. On a failure, timeout or
            // interrupt, the notification is still posted without the picture. Timeouts and
            // interrupts also close the download, and an interrupt restores the thread's interrupt
            // flag.
            try {
                val task = imageDownload.c
                hd.w_2.f(task)
                val bitmap = id_2.b(task, 5L) as Bitmap?
                builder.c(bitmap)
                val style = j6.k_2()
                val icon: IconCompat?
                if (bitmap == null) {
                    icon = null
                } else {
                    icon = IconCompat(1)
                    icon.b = bitmap
                }
                style.b = icon
                style.c = null
                style.d = true
                builder.d(style)
            } catch (e: ExecutionException) {
                Objects.toString(e.cause)
            } catch (e: InterruptedException) {
                imageDownload.close()
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                imageDownload.close()
            }
        }
        ((second as FirebaseMessagingService).getSystemService("notification") as NotificationManager)
            .notify(notificationInfo.b as String?, 0, (notificationInfo.a as j6.n).a())
        return true
    }

    /**
     * Failure path. It clears field e of third, as d does, then passes every pending callback in
     * first to the camera's i. The list is emptied afterwards so a later failure does not pass
     * them again.
     */
    override fun z(error: Throwable) {
        (third as m1.d_2).e = null
        val pendingCallbacks = first as ArrayList<*>
        if (!pendingCallbacks.isEmpty()) {
            for (pendingCallback in pendingCallbacks) {
                (second as m0.e0_2).i(pendingCallback as m0.p_2)
            }
            pendingCallbacks.clear()
        }
    }

    companion object {
        @JvmField
        var instance: MultiTypeHolder? = null

        /**
         * Uses 0 as defStyleRes. The returned holder owns the TypedArray, and the caller must call
         * recycleAttributes when finished with it.
         */
        @JvmStatic
        fun obtainAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): MultiTypeHolder {
            return MultiTypeHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        /**
         * Expects a descending list. For [4000x3000, 1920x1080, 1280x720, 640x480] with floor
         * 1280x720, it collects 640x480 and stops at 1280x720. The rest is reversed to [1280x720,
         * 1920x1080, 4000x3000], and 640x480 is appended when biggerIsFirst is set and dropped
         * otherwise.
         */
        @JvmStatic
        fun filterSizesBelow(sizeList: MutableList<Size>, sizeFloor: Size, biggerIsFirst: Boolean) {
            val filteredSizes = ArrayList<Size>()

            // Collect the trailing sizes that are smaller than sizeFloor in either dimension.
            for (i in sizeList.size - 1 downTo 0) {
                val size = sizeList[i]
                if (size.width >= sizeFloor.width && size.height >= sizeFloor.height) {
                    break
                }
                filteredSizes.add(0, size)
            }

            // removeAll removes every size equal to a collected one, not only the collected
            // positions.
            sizeList.removeAll(filteredSizes)
            // The list is reversed whether or not biggerIsFirst is set.
            Collections.reverse(sizeList)
            if (biggerIsFirst) {
                sizeList.addAll(filteredSizes)
            }
        }

        /**
         * For [4000x3000, 1920x1080, 1280x720] with ceiling 1920x1080, it collects 4000x3000 and
         * stops, leaving [1920x1080, 1280x720]. 4000x3000 is appended when biggerIsFirst is set
         * and dropped otherwise.
         */
        @JvmStatic
        fun filterSizesAbove(sizeList: MutableList<Size>, sizeCeiling: Size, biggerIsFirst: Boolean) {
            val filteredSizes = ArrayList<Size>()

            // Collect the leading sizes that are larger than sizeCeiling in either dimension.
            for (i in 0 until sizeList.size) {
                val size = sizeList[i]
                if (size.width <= sizeCeiling.width && size.height <= sizeCeiling.height) {
                    break
                }
                // Inserting at index 0 reverses the collected sizes, so they are appended smallest
                // first.
                filteredSizes.add(0, size)
            }

            sizeList.removeAll(filteredSizes)
            if (biggerIsFirst) {
                sizeList.addAll(filteredSizes)
            }
        }

        /**
         * Each load type merges its previous combined state with the source and mediator states
         * through resolveState. Refresh passes the source refresh twice, once as context and once
         * as its own state. With no previous value, every slot starts from qa.w_2.c.
         */
        @JvmStatic
        fun combineStates(
            holder: MultiTypeHolder,
            previous: qa.g_2?,
            source: qa.z_2,
            mediator: qa.z_2?,
        ): qa.g_2 {
            val defaultState = qa.w_2.c
            val sourceRefresh = source.a
            val updatedRefreshState =
                resolveState(
                    previous?.a ?: defaultState,
                    sourceRefresh,
                    sourceRefresh,
                    mediator?.a,
                )
            val updatedPrependState =
                resolveState(
                    previous?.b ?: defaultState,
                    sourceRefresh,
                    source.b,
                    mediator?.b,
                )
            val updatedAppendState =
                resolveState(
                    previous?.c ?: defaultState,
                    sourceRefresh,
                    source.c,
                    mediator?.c,
                )
            return qa.g_2(
                updatedRefreshState,
                updatedPrependState,
                updatedAppendState,
                source,
                mediator,
            )
        }

        /**
         * With no mediator state, the source state wins outright. Otherwise a previous qa.v_2 is
         * kept unless the mediator is qa.u_2, or both the source refresh and the mediator are
         * qa.w_2. In every other case the mediator state wins; for example, previous v_2 with
         * refresh w_2 and mediator w_2 returns the mediator.
         */
        @JvmStatic
        fun resolveState(previous: qa.x_2?, sourceRefresh: qa.x_2?, sourceState: qa.x_2?, mediatorState: qa.x_2?): qa.x_2? {
            if (mediatorState == null) {
                return sourceState
            }
            if (previous is qa.v_2) {
                if (sourceRefresh is qa.w_2 && mediatorState is qa.w_2) {
                    return mediatorState
                }
                if (mediatorState is qa.u_2) {
                    return mediatorState
                }
                return previous
            }
            return mediatorState
        }

        /**
         * Acts only on a key press without modifiers and with a collapsed cursor. It deletes a
         * whole m7.v_2 span as one unit and returns true only when it deleted something.
         */
        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, keyEvent: KeyEvent, observeBackDelete: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                val selectedRangeStart = Selection.getSelectionStart(editable)
                val selectedRangeEnd = Selection.getSelectionEnd(editable)
                if (selectedRangeStart != -1 &&
                    selectedRangeEnd != -1 &&
                    selectedRangeStart == selectedRangeEnd
                ) {
                    val spans =
                        editable.getSpans(
                            selectedRangeStart,
                            selectedRangeEnd,
                            m7.v_2::class.java,
                        )
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val start = editable.getSpanStart(span)
                            val end = editable.getSpanEnd(span)
                            // The whole span goes when the cursor sits on the matching edge or inside it
                            if (observeBackDelete && start == selectedRangeStart ||
                                !observeBackDelete && end == selectedRangeStart ||
                                selectedRangeStart > start && selectedRangeStart < end
                            ) {
                                // For a span covering 5..8, a cursor at 5 deletes it when
                                // observeBackDelete is set, at 8 when it is not, and at 6 or 7 in
                                // either case. Only the first matching span is deleted.
                                editable.delete(start, end)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Starts with o0.b_2.a and o0.b_2.c, then adds each size's ratio in first-seen order. A
         * ratio is skipped if it is already present or if o0.b_2.a, with u0.a_2.c, holds against a
         * ratio already collected.
         */
        @JvmStatic
        fun collectAspectRatios(sizes: ArrayList<Size>): ArrayList<Rational> {
            val aspectRatios = ArrayList<Rational>()
            aspectRatios.add(o0.b_2.a)
            aspectRatios.add(o0.b_2.c)

            outer@ for (size in sizes) {
                val aspectRatio = Rational(size.width, size.height)
                if (!aspectRatios.contains(aspectRatio)) {
                    for (added in aspectRatios) {
                        // Too close to a ratio already collected
                        if (o0.b_2.a(size, added, u0.a_2.c)) {
                            continue@outer
                        }
                    }
                    aspectRatios.add(aspectRatio)
                }
            }

            return aspectRatios
        }

        /**
         * Mode -1 returns null. Modes 0 and 1 each return one of two o0.b_2 ratios, picked by
         * orientation. Any other mode is logged through vb_2.b and also returns null.
         */
        @JvmStatic
        fun getRationalForMode(mode: Int, isLandscape: Boolean): Rational? {
            when (mode) {
                -1 -> {
                    return null
                }

                0 -> {
                    return if (isLandscape) o0.b_2.a else o0.b_2.b
                }

                1 -> {
                    return if (isLandscape) o0.b_2.c else o0.b_2.d
                }

                else -> {
                    vb_2.b("SupportedOutputSizesCollector")
                    return null
                }
            }
        }

        /**
         * Every collected ratio gets a list, even an empty one. A size is added to each ratio it
         * matches, so one size can appear in several groups, and each list keeps the input order
         * of sizes.
         */
        @JvmStatic
        fun groupSizesByRatio(sizes: ArrayList<Size>): HashMap<Rational, MutableList<Size>> {
            val ratioToSizesMap = HashMap<Rational, MutableList<Size>>()

            for (ratio in collectAspectRatios(sizes)) {
                ratioToSizesMap[ratio] = ArrayList()
            }

            for (size in sizes) {
                for (ratio in ratioToSizesMap.keys) {
                    if (o0.b_2.a(size, ratio, u0.a_2.c)) {
                        ratioToSizesMap[ratio]!!.add(size)
                    }
                }
            }

            return ratioToSizesMap
        }
    }
}
