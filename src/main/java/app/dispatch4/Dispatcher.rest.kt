// The members of app.dispatch4.Dispatcher (Dispatcher.kt) that can't compile yet, kept verbatim in a
// fragment of the class as it stood (its header names every supertype). They rejoin the class in
// Dispatcher.kt when what they need comes in; until then this file is listed in compile-excludes.txt,
// and the members and constructors here are absent from the class (no kind there branches to them).
// - a, d (ActionMenuView/Toolbar menu callback), f, r (CascadingMenuPopup hover, supertype q.j_2):
//   appcompat internals (ActionMenuView.z/u, Toolbar.G, CascadingMenuPopup) that no import reaches.
// - c (ActivityResultCallback j.b_2): FragmentManager's launched-fragments queue (r7.k0_2.E).
// - g, s, p, i, n (recyclerview ViewBoundsCheck callback ua.e1_2): recyclerview is not in the pom.
// - attachCompleter (CallbackToFutureAdapter.Resolver): camera-core's FutureChain (q0.d_2) is missing.
// - zza (ML Kit face mesh, zzhz): the face mesh internals are not served.
// - v (gson's ObjectConstructor reflect.r_2, the EnumMap constructor): gson
//   (com.google.code.gson:gson) is not in the pom; rg.n is its exception.
// - parseTree and the MarkdownFlavour constructor (kind 26): markdown-jvm is now in the pom, but
//   parseTree inlines its parser internals (jp, ip, op, tp, up: not mapped yet), and its callers
//   (AppInitTasks case 2, CoroutineStateMachine kind 4) are still in their rest files.
// - onFailure, onResponse, onRequestFailure (okhttp3.Callback; kind 8 and the MapLibre request path):
//   the logger app.registry.gb_2 and the string helper app.animation2.b1_2 are unknown.
// - createEncoder, getSupportedCodecs (VideoEncoderFactory) and the encoder-factory constructors
//   (kinds 6, 16): the LiveKit wrappers j8.l_2, rk.q_2, livekit.org.webrtc.g2_2/e1_2/i3_2 are missing.
// - get() (the l3.c_2 provider): MultiTypeHolder (app.core4) does not exist yet.
// - get(index) and the (Float, Float, vector) constructor (kind 21): Compose's internal
//   Animations/AnimationVector.get/size (t1.a0_2, t1.p_2) are not public.
// - collectInto: kotlinx-coroutines' internal AbortFlowException (qa.b2_2) is not public.
// - the (Density) constructor (kind 17): app.animation2.ScrollDefaults, its only caller and the
//   home of scrollFriction, is still excluded.
// - b, notifyHost, the (Int) constructor (kinds 19, 23, else wrapped in ng.s_2) and the (Boolean)
//   constructor (kind 7): j8.l_2, r7.w_2, ng.s_2, eh.k_2, sn.c_2 are unknown.
// - Supertypes only these members implemented, dropped from the header in Dispatcher.kt: qc.b_2,
//   zzhz, b2_2, i_2, g2_2, okhttp3.Callback, j_2, m_2, j.b_2, VideoEncoderFactory, sa.d_2, r_2, e1_2
//   (qc.b_2, app.background.g2_2, app.shared.helpers.b2_2/m_2 and sa.d_2 are unknown).
package app.dispatch4

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.internal.mlkit_vision_mediapipe.n2_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.w4_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhy
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhz
import android.app.Application
import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoEncoder
import livekit.org.webrtc.VideoEncoderFactory
import livekit.org.webrtc.i3_2
import app.core4.MultiTypeHolder as h0_2
import ng.o
import ng.s_2
import okhttp3.Response as y_2
import org.maplibre.android.http.NativeHttpRequest
import q.j_2
import q.l_2
import q.n
import app.background.g2_2
import app.shared.helpers.b2_2
import app.shared.helpers.m_2
import r7.d0_2
import r7.g0_2
import r7.k0_2
import r7.w_2
import app.animation2.b1_2
import app.animation2.FlingConstants as d1_2
import app.animation2.ScrollDefaults as m1_2
import call.v_2
import androidx.compose.animation.core.FloatDecayAnimationSpec as b0_2
import app.core5.c0_2
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback as q_2
import reflect.r_2
import net.galtanor.k_2
import ua.e1_2
import ua.i0_2
import app.registry.ag_2
import app.registry.gb_2
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as h_2
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as i_2
import app.screen.x_2
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.NoRouteToHostException
import java.net.ProtocolException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.SSLException

class Dispatcher : qc.b_2, zzhz, b2_2, i_2<Any?>, g2_2, okhttp3.Callback, j_2, m_2, j.b_2, VideoEncoderFactory, b0_2,
    sa.d_2, q_2, r_2, e1_2 {

    override fun a(menu: l_2?, item: MenuItem?): Boolean {
        val callback = (target as ActionMenuView).z
        if (callback != null) {
            for (provider in ((callback as Dispatcher).target as Toolbar).G.c as CopyOnWriteArrayList<d0_2>) {
                // The loop stops at the first provider that handles the item. The list is a
                // CopyOnWriteArrayList, so the loop walks a snapshot and tolerates concurrent
                // changes.
                if (provider.a.p()) {
                    return true
                }
            }
        }
        return false
    }

    override fun b() {
        (target as j8.l_2).D(Unit)
    }

    override fun c(result: Any?) {
        val activityResult = result as j.a_2
        val manager = target as k0_2
        // Pending requests are taken newest first. If no handler is registered for the key, the
        // result is dropped.
        val pending = manager.E.pollLast() as g0_2?
        if (pending != null) {
            val pendingKey = pending.a
            val pendingCode = pending.b
            val handler = manager.c.i(pendingKey)
            if (handler != null) {
                handler.u(pendingCode, activityResult.a, activityResult.b)
                return
            }
        }
    }

    override fun createEncoder(info: VideoCodecInfo?): VideoEncoder? {
        return (target as j8.l_2).createEncoder(info)
    }

    override fun d(menu: l_2?) {
        val callback = (target as ActionMenuView).u
        callback?.d(menu)
    }

    override fun f(menu: l_2?, item: MenuItem?) {
        (target as q.f_2).f.removeCallbacksAndMessages(menu)
    }

    override fun g(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as i0_2
        // This is the top edge, less the inset's top and the top margin.
        return view.top - (view.layoutParams as i0_2).b.top - layoutParams.topMargin
    }

    override fun get(): Any? {
        val context = (target as l3.c_2).b as Context
        return h0_2(context, k_2(), u9.e_2(), 15, false)
    }

    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        val supportedCodecs = (target as j8.l_2).getSupportedCodecs()
        val codecs = LinkedHashSet<rk.q_2>()
        for (info in supportedCodecs) {
            val params = info.params
            // VP9 entries without parameters are skipped.
            if (!info.name.equals("vp9", ignoreCase = true) || params != null && params.isNotEmpty()) {
                val codec = rk.q_2(info.name, params, info.scalabilityModes)
                codec.d = info
                codecs.add(codec)
            }
        }
        // The set keeps first-seen order and drops entries that rk.q_2 treats as equal. The
        // VideoCodecInfo objects returned are the caller's own.
        return codecs.map { it.d }.toTypedArray()
    }

    override fun i(): Int {
        return (target as ua.h0_2).G()
    }

    override fun attachCompleter(completer: h_2<Any?>): Any? {
        val holder = target as q0.d_2
        // A completer may be set only once. A second call trips this check.
        x_2.f("The result can only set once!", holder.b == null)
        holder.b = completer
        return "FutureChain[$holder]"
    }

    override fun onFailure(call: okhttp3.Call, e: IOException) {
        when (kind) {
            // Kind 8 forwards failures and responses to `in`.m_2. Every other kind uses the
            // NativeHttpRequest path.
            8 -> {
                (target as kotlinx.coroutines.CancellableContinuation<y_2>).resumeWith(Result.failure(e))
                return
            }
            else -> {
                onRequestFailure(call, e)
                return
            }
        }
    }

    override fun n(): Int {
        val manager = target as ua.h0_2
        return manager.o - manager.D()
    }

    override fun p(index: Int): View? {
        return (target as ua.h0_2).u(index)
    }

    override fun r(menu: l_2, item: n) {
        val popup = target as q.f_2
        val handler = popup.f
        // Every earlier pending step is dropped first, so only the most recent hover can fire.
        handler.removeCallbacksAndMessages(null)
        val infos = popup.h
        val size = infos.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            // The entry is matched by identity. A menu that is not in the list leaves nothing
            // posted.
            if (menu === (infos[index] as q.e_2).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val next = if (index < infos.size) infos[index] as q.e_2 else null
        // The menu is the token for this post, so f(), which removes callbacks for that menu,
        // cancels the pending step. The step runs 200 ms after now, on the uptime clock.
        handler.postAtTime(i3_2(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun s(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as i0_2
        // This is the bottom edge, plus the inset's bottom and the bottom margin.
        return view.bottom + (view.layoutParams as i0_2).b.bottom + layoutParams.bottomMargin
    }

    override fun onResponse(call: okhttp3.Call, response: y_2) {
        when (kind) {
            8 -> {
                (target as kotlinx.coroutines.CancellableContinuation<y_2>).resume(response) { _, _, _ -> response.close() }
                return
            }
            else -> {
                val headers = response.headers
                val successful = response.isSuccessful
                val message = response.message
                val code = response.code
                if (successful) {
                    gb_2.a(2, "[HTTP] Request was successful (code = $code).")
                } else {
                    gb_2.a(
                        3,
                        "[HTTP] Request with response = " + code + ": " +
                            (if (TextUtils.isEmpty(message)) "No additional information" else message)
                    )
                }
                val body: okhttp3.ResponseBody? = response.body
                // When the body is null, only a log line is written and the request receives no
                // callback.
                if (body == null) {
                    gb_2.a(6, "[HTTP] Received empty response body")
                } else {
                    // The response is closed whether or not the body read succeeds. A read failure
                    // goes through onRequestFailure and onResponse is not called.
                    val bytes = try {
                        body.bytes()
                    } catch (e: IOException) {
                        onRequestFailure(call, e)
                        return
                    } finally {
                        response.close()
                    }
                    val request = target as NativeHttpRequest
                    val responseCode = response.code
                    val etag = headers.get("ETag")
                    val lastModified = headers.get("Last-Modified")
                    val cacheControl = headers.get("Cache-Control")
                    val expires = headers.get("Expires")
                    val retryAfter = headers.get("Retry-After")
                    val rateLimitReset = headers.get("x-rate-limit-reset")
                    request.onResponse(
                        responseCode, etag, lastModified, cacheControl, expires, retryAfter, rateLimitReset, bytes
                    )
                    return
                }
                return
            }
        }
    }

    fun parseTree(text: String): jp.a_2 {
        val rootType = ip.a_2.a
        val holder = v_2()
        val initialConstraints = op.a_2.g
        val processor = op.c_2(holder, initialConstraints)
        val startOffset = holder.a
        var position = tp.d_2(text).d as tp.c_2?
        while (position != null) {
            val offset = position.c
            // holder.a tracks the current offset, so productions emitted during this step are
            // positioned here.
            holder.a = offset
            val line = position.d
            val column = position.b
            val markers = processor.c
            if (column == -1) {
                val lineConstraints = (processor.d as up.b_2).b(position)
                val baseConstraints = processor.b
                processor.g = tp.f_2(baseConstraints, lineConstraints, markers)
            } else {
                val nextConstraints = processor.g.b
                if (column == ag_2.d(nextConstraints, line)) {
                    val previous = processor.g.b
                    var advanced = (previous as up.b_2).a(position)
                    if (advanced == null) {
                        advanced = processor.g.b
                    }
                    processor.g = tp.f_2(previous, advanced, markers)
                }
            }
            var changed: Boolean
            if (offset >= processor.e) {
                var index = markers.size
                // Markers are visited innermost first. The bounds check is needed because closing
                // one marker can shrink the list below index.
                while (index > 0) {
                    index--
                    if (index >= markers.size) {
                        continue
                    }
                    val marker = markers[index] as vp.h_2
                    val currentConstraints = processor.g.a
                    val markerOffset = marker.c
                    val result: vp.g_2
                    if (markerOffset != offset && marker.d != null) {
                        result = vp.g_2.e
                    } else if (markerOffset != -1 && markerOffset <= offset) {
                        if (markerOffset < offset && !marker.g(position)) {
                            result = vp.g_2.d
                        } else {
                            result = marker.d ?: marker.d(position, currentConstraints)
                        }
                    } else {
                        result = vp.g_2.d
                    }
                    if (result == vp.g_2.d) {
                        continue
                    }
                    processor.a(index, result.a)
                    if (marker.a(result.b)) {
                        markers.removeAt(index)
                        processor.c()
                    }
                    // CANCEL stops the walk, so the outer markers are not offered this position.
                    if (result.c == vp.f_2.CANCEL) {
                        break
                    }
                }
                changed = true
            } else {
                changed = false
            }
            val constraints = processor.g.a
            val eaten = ag_2.d(constraints, line)
            val output = processor.a
            if (column == eaten) {
                val top = markers.lastOrNull() as vp.h_2?
                if (top == null || top.b()) {
                    var newMarkers: List<*> = emptyList<Any?>()
                    if (column != -1) {
                        val stateConstraints = processor.g.a
                        if (column != ag_2.d(stateConstraints, line)) {
                            throw c8.r_2("", false, 5)
                        }
                        var created: List<*>? = null
                        // Provider order matters, because the first provider that returns a
                        // non-empty list wins.
                        for (provider in processor.i) {
                            val list = (provider as vp.i_2).b(position, output, processor.g)
                            if (!list.isEmpty()) {
                                created = list
                                break
                            }
                        }
                        if (created != null) {
                            newMarkers = created
                        } else if (column >= ag_2.d(processor.g.b, line) && position.a() != null) {
                            val paragraphConstraints = processor.g.a
                            newMarkers = listOf(wp.h_2(paragraphConstraints, d8.a_2(output), processor.f))
                        }
                    }
                    for (newMarker in newMarkers as List<vp.h_2>) {
                        markers.add(newMarker)
                        processor.c()
                        changed = true
                    }
                }
            }
            if (changed) {
                val top = markers.lastOrNull() as vp.h_2?
                var nextOffset: Int
                if (top != null) {
                    // A marker with a fixed result is re-checked at the next character. Otherwise
                    // its own next offset is recomputed once it has been reached.
                    if (top.d != null) {
                        nextOffset = offset + 1
                    } else {
                        val topOffset = top.c
                        if (topOffset != -1 && topOffset <= offset) {
                            top.c = top.c(position)
                        }
                        nextOffset = top.c
                    }
                } else {
                    nextOffset = position.d()
                }
                if (nextOffset == -1) {
                    nextOffset = Int.MAX_VALUE
                }
                processor.e = nextOffset
            }
            if (column == -1 || column == ag_2.d(processor.g.a, line)) {
                val delta = ag_2.d(processor.g.b, line) - column
                if (delta > 0) {
                    if (column != -1 && (processor.g.b as up.b_2).g() <= (processor.d as up.b_2).g()) {
                        val lineConstraints = processor.g.b
                        val lineOffset = position.c
                        val lineColumn = position.b
                        val lineText = position.d
                        if (lineConstraints is op.a_2 && lineConstraints.f) {
                            var bracket = lineColumn
                            while (bracket < lineText.length && lineText[bracket] != '[') {
                                bracket++
                            }
                            if (bracket == lineText.length) {
                                processor.b(output, position, lineConstraints)
                            } else {
                                val last = (lineConstraints as up.b_2).b.lastOrNull()
                                // The last constraint character selects the node type: '>', '.' or
                                // ')', or anything else.
                                val markerType = when (last) {
                                    '>' -> ip.a_2.G
                                    '.', ')' -> ip.a_2.g0
                                    else -> ip.a_2.d0
                                }
                                // The shift turns line columns into absolute offsets. For example,
                                // offset 40 at column 2 gives a shift of 38, so a '[' at column 5
                                // sits at offset 43.
                                val shift = lineOffset - lineColumn
                                val bracketOffset = bracket + shift
                                // The end is clamped to position.d(), so the second node never
                                // runs past that bound.
                                val end = Math.min(ag_2.d(lineConstraints, lineText) + shift, position.d())
                                val nodes = arrayOfNulls<yp.d_2>(2)
                                nodes[0] = yp.d_2(wm.g_2(lineOffset, bracketOffset, 1), markerType)
                                nodes[1] = yp.d_2(wm.g_2(bracketOffset, end, 1), op.d_2.d)
                                output.a(listOf(*nodes))
                            }
                        } else {
                            processor.b(output, position, lineConstraints)
                        }
                    }
                    // The walk skips over the prefix the constraints consume, then re-examines the
                    // same line.
                    position = position.f(delta)
                    continue
                }
            }
            position = position.f(processor.e - offset)
        }
        // Setting the offset to the text length before closing with index -1 makes every marker
        // still open end at the end of the text.
        holder.a = text.length
        processor.a(-1, vp.e_2.DEFAULT)
        val endOffset = holder.a
        val root = yp.d_2(wm.g_2(startOffset, endOffset, 1), rootType)
        val productions = holder.b
        // The root spans from the start offset to the end of the text and is added after all other
        // productions.
        productions.add(root)
        val builder = tp.e_2(this, text)
        return tp.g_2(builder).u(productions)
    }

    override fun v(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw rg.n("Invalid EnumMap type: $type", 22, false)
        }
        val keyType = type.actualTypeArguments[0]
        // This throws for raw EnumMap and for wildcard or type-variable keys. Only a concrete
        // Class key is accepted.
        if (keyType !is Class<*>) {
            throw rg.n("Invalid EnumMap type: $type", 22, false)
        }
        // The key type is erased at runtime; Thread.State only satisfies the compiler.
        @Suppress("UNCHECKED_CAST")
        return EnumMap<Thread.State, Any?>(keyType as Class<Thread.State>)
    }

    fun onRequestFailure(call: okhttp3.Call?, e: Exception) {
        val message = e.message ?: "Error processing the request"
        // 0 = connection error, 1 = temporary error, 2 = permanent error
        val errorType: Int
        // The network exception types are checked first, so they always map to 0 even when they
        // also match a later test.
        if (e !is NoRouteToHostException && e !is UnknownHostException &&
            e !is SocketException && e !is ProtocolException &&
            e !is SSLException
        ) {
            // InterruptedIOException, which includes socket timeouts, counts as temporary. Any
            // other exception that is not network related counts as permanent.
            errorType = if (e is InterruptedIOException) 1 else 2
        } else {
            errorType = 0
        }
        // Logging needs both a call and its request. handleFailure is reached in every case.
        if (call != null) {
            val request = call.request()
            if (request != null) {
                val url = request.url.toString()
                gb_2.a(
                    if (errorType == 1) 3 else if (errorType == 0) 4 else 5,
                    b1_2.p(
                        "Request failed due to a ",
                        if (errorType == 1) "temporary" else if (errorType == 0) "connection" else "permanent",
                        " error: ", message, " " + url
                    )
                )
            }
        }
        (target as NativeHttpRequest).handleFailure(errorType, message)
    }

    fun notifyHost() {
        (target as w_2).d.Q()
    }

    suspend fun collectInto(destination: aq.k0_2) {
        try {
            `in`.g0_2.k(qa.d_2(this, destination, null, 6))
        } catch (e: qa.b2_2) {
            // Only aborts raised by this instance are swallowed.
            if (e.a !== this) {
                throw e
            }
        }
    }

    override fun zza(list: List<*>?) {
        if (list != null && !list.isEmpty()) {
            // The first packet's timestamp is the lookup key. Removing the entry means each
            // request completes once, and a packet with no matching request is ignored.
            val timestamp = (list[0] as zzhv).zzb()
            n2_2.n("From creating image packet to getting result packet").k(timestamp)
            val pending = (target as ph.d_2).f
            hd.w_2.f(pending)
            val request = pending.remove(timestamp) as ph.c_2?
            if (request != null) {
                val task = request.a
                try {
                    val imageInfo = request.b
                    hd.w_2.b(
                        list.size == 1,
                        "The output of face mesh detection contains more than one packet, which is not expected."
                    )
                    val meshes = zzhy.zzc(list[0] as zzhv, w4_2.n())
                    val width = imageInfo.b
                    val height = imageInfo.c
                    task.b(qh.b_2(width, height, meshes))
                    return
                } catch (e: ah.a_2) {
                    task.a(e)
                    return
                }
            }
        }
    }

    constructor(flavour: o) {
        kind = 26
        target = flavour
    }

    override fun get(index: Int): t1.a0_2 {
        when (kind) {
            // Only kind 21 uses the index. For other kinds the target is returned as is.
            21 -> return (target as Array<c0_2>)[index]
            else -> return target as t1.a0_2
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 19 and 23 start with an empty collection. Every other kind wraps this instance in
        // s_2.
        when (kind) {
            19 -> {
                target = LinkedHashSet<Any?>()
                return
            }
            23 -> {
                target = CopyOnWriteArrayList<Any?>()
                return
            }
            else -> {
                target = s_2(this)
                return
            }
        }
    }

    constructor(flag: Boolean) {
        kind = 7
        val state = eh.k_2()
        state.a = this
        state.b = flag
        state.c = sn.c_2()
        target = state
    }

    constructor(encoderFactory: livekit.org.webrtc.e1_2) {
        kind = 16
        val wrapped = livekit.org.webrtc.g2_2(encoderFactory)
        val primary = ng.o(wrapped)
        // The fallback wraps the same primary factory.
        val fallback = ng.o(r0.j_2(primary))
        val factory = j8.l_2()
        factory.a = primary
        factory.b = fallback
        target = factory
    }

    constructor(retryEventBus: j8.l_2) {
        kind = 6
        target = retryEventBus
    }

    constructor(first: Float, second: Float, vector: t1.p_2) {
        kind = 21
        val size = vector.b()
        // This holds one c0_2 per vector element, all sharing first and second.
        target = Array(size) { index -> c0_2(first, second, vector.a(index)) }
    }

    constructor(density: androidx.compose.ui.unit.Density) {
        kind = 17
        val friction = m1_2.scrollFriction
        val calculator = app.animation2.FlingCalculator()
        calculator.friction = friction
        val densityValue = density.density
        val decelerationRate = d1_2.decayRate
        // The result for a density of 2.0 is 2.0 * 386.0878 * 160 * 0.84 ≈ 103,780. The fling
        // methods j, m, o and q read this through calculator.physicalCoefficient.
        calculator.physicalCoefficient = densityValue * 386.0878f * 160.0f * 0.84f
        target = calculator
    }
}
