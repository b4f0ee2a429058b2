/*
 * Bundles many unrelated adapters into one class: the integer kind chosen at construction decides
 * what object target holds, and each interface method casts target to the one type it expects and
 * forwards to it. The constructors fill target from initialTarget, from an explicit argument, or
 * from objects they build themselves, such as a preferences file or a text-change helper. Only
 * accept and d branch on kind. The other instance methods assume the instance was built with a
 * matching target, and a mismatch surfaces as a ClassCastException from the cast. The companion
 * holds helpers that never read target, for exception conversion and feature checks.
 */
package app.core3

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.widget.EditText
import g0.b2_2
import g0.e1_2
import g0.k1_2
import g0.u0_2
import app.core3.e_2
import app.core3.f_2
import app.core3.h_2
import app.core3.i_2
import app.core3.j_2
import app.core3.p_2
import io.sentry.b5_2
import io.sentry.b6_2
import io.sentry.c1_2
import io.sentry.c4_2
import io.sentry.d0_2
import io.sentry.d4_2
import io.sentry.d5_2
import io.sentry.j0_2
import io.sentry.m5_2
import io.sentry.n5_2
import io.sentry.o1_2
import io.sentry.protocol.a0_2
import io.sentry.protocol.u_2
import io.sentry.transport.q_2
import io.sentry.v_2
import j1.c0_2
import java.io.File
import java.io.IOException
import java.net.Socket
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.jar.Attributes
import java.util.jar.Manifest
import kotlinx.serialization.descriptors.SerialDescriptor
import m0.e0_2
import m5.b0_2
import app.http.ca_2
import app.http.ff_2
import app.http.id_2
import app.http.vb_2
import xd.s_2
import app.registry.kh_2
import app.registry.w1_2

/**
 * kind is fixed for the life of the instance while target is var, so the EditText constructor can
 * replace the null it hands to the primary constructor.
 */
class AppHelper(@JvmField val kind: Int, @JvmField var target: Any?) :
    q0.c_2,
    e_2,
    o1_2,
    d4_2,
    n5_2,
    gd.l_2,
    g7.f_2,
    h_2,
    jh.a_2, cr.a_2 {

    /**
     * Takes the target from initialTarget, so kinds with no case there get a fresh p_2.
     */
    constructor(kind: Int) : this(kind, initialTarget(kind))

    /**
     * The middle argument is discarded; only kind and target reach the primary constructor.
     */
    constructor(kind: Int, ignored: Any?, target: Any?) : this(kind, target)

    /**
     * Fixes kind at 15 and keeps source as target; the two integers are not stored anywhere.
     */
    constructor(source: kh.c_2, first: Int, second: Int) : this(15, source)

    /**
     * Uses kind 25 with the preferences file opened in private mode (0). Files in noBackupFilesDir
     * are excluded from backup, so preferences that exist while the marker file is absent are
     * cleared once the marker has been created.
     */
    constructor(context: Context) : this(25, context.getSharedPreferences("com.google.android.gms.appid", 0)) {
        val sharedPreferences = target as SharedPreferences
        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // createNewFile returns false if the file appeared in between, and then nothing is
                // cleared.
                if (file.createNewFile()) {
                    // Reading and clearing both happen under the instance lock, and commit writes
                    // synchronously before the constructor returns.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        synchronized(this) {
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // Level 3 is Log.DEBUG; an IOException leaves the preferences as they were.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.message
                }
            }
        }
    }

    /**
     * Kind 27 starts with a null target and ends with the helper holding the EditText and its
     * watcher.
     */
    constructor(editText: EditText) : this(27, null) {
        val helper = j8.l_2()
        helper.a = editText
        val watcher = o7.i_2(editText)
        helper.b = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked lazy setup of the shared editable factory: the unlocked test skips the
        // lock once it is set, and the second test under the lock stops two threads from both
        // publishing a factory.
        if (o7.a_2.b == null) {
            val lock: Any = o7.a_2.a
            synchronized(lock) {
                if (o7.a_2.b == null) {
                    val factory = o7.a_2()
                    try {
                        // Passing false loads the class without initializing it; a failed lookup
                        // leaves the class reference unset, but the factory is still published.
                        o7.a_2.c = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false,
                            o7.a_2::class.java.classLoader)
                    } catch (e: Throwable) {
                        // The watcher class stays unset when the lookup fails
                    }
                    o7.a_2.b = factory
                }
            }
        }
        // Every EditText set up this way receives the same factory instance.
        editText.setEditableFactory(o7.a_2.b)
        target = helper
    }

    /**
     * Requires both arguments to be non-null, then reads the cache dir path from the target's
     * options. It returns null and logs an error when the path is null or fails the d4_2.B check
     * made with the options' logger.
     */
    override fun p(rootScopes: c1_2, options: b6_2): c4_2? {
        ff_2.b(rootScopes, "Scopes are required")
        ff_2.b(options, "SentryOptions is required")
        val cacheDirPath = (target as io.sentry.android.core.m_2).a.getCacheDirPath()
        if (cacheDirPath != null && d4_2.B(cacheDirPath, options.logger)) {
            // The sender takes its serializer, logger, flush timeout and queue size from options.
            val envelopeSender = d0_2(rootScopes,
                options.serializer,
                options.logger,
                options.flushTimeoutMillis,
                options.maxQueueSize)
            return c4_2(options.logger,
                cacheDirPath,
                envelopeSender,
                File(cacheDirPath))
        }
        options.logger.l(d5_2.ERROR, "No cache dir path is defined in options.")
        return null
    }

    /**
     * Runs the wrapped callback first when target is non-null, and a null from it drops the
     * breadcrumb. A surviving breadcrumb whose e or g equals "http" also has hint.b called with
     * the replay network-details key.
     */
    override fun b(breadcrumb: io.sentry.f_2, hint: j0_2): io.sentry.f_2? {
        var processedBreadcrumb: io.sentry.f_2? = breadcrumb
        val delegate = target as n5_2?
        if (delegate != null) {
            processedBreadcrumb = delegate.b(breadcrumb, hint)
        }
        if (processedBreadcrumb == null) return null
        if (processedBreadcrumb.e == "http" || processedBreadcrumb.g == "http") {
            hint.b("sentry:replayNetworkDetails")
        }
        return processedBreadcrumb
    }

    /**
     * The value must be a List, otherwise the cast throws.
     */
    override fun f(value: Any?): p_2 = id_2.e(value as List<*>)

    /**
     * Bounding box of the target's points in one pass; for (2,5), (7,1) and (4,9) it gives
     * Rect(2,1,7,9). Null points yield null. An empty array yields Rect(MAX_VALUE, MAX_VALUE,
     * MIN_VALUE, MIN_VALUE), since the starting values are never replaced.
     */
    override fun k(): Rect? {
        val points = (target as kh_2).e
        return points?.let {
            var minX = Int.MAX_VALUE
            var maxX = Int.MIN_VALUE
            var minY = Int.MAX_VALUE
            var maxY = Int.MIN_VALUE
            for (point in it) {
                minX = minOf(minX, point.x)
                maxX = maxOf(maxX, point.x)
                minY = minOf(minY, point.y)
                maxY = maxOf(maxY, point.y)
            }
            Rect(minX, minY, maxX, maxY)
        }
    }

    /**
     * This and the other kh_2 accessors return the target's fields directly, so callers get the
     * same array instance that the target holds.
     */
    override fun y(): Array<Point>? = (target as kh_2).e

    /**
     * Forwards the failure to the target with code 0 and a fixed message.
     */
    override fun z(e: Throwable) {
        (target as c0_2).b(0, "Unable to acquire InputBuffer.", e)
    }

    override fun getFormat(): Int = (target as kh_2).a

    /**
     * Wraps transform in k7.b_2 with null and 0 before handing it to the target's c.
     */
    override fun c(transform: rm.e_2, continuation: im.c_2): Any? =
        (target as g7.f_2).c(k7.b_2(transform, null, 0), continuation)

    override fun getData(): ln.g_2 = (target as g7.f_2).getData()

    override fun x(): ByteArray? = (target as kh_2).d

    override fun n(): Int = (target as kh_2).f

    /**
     * Stores a copy, so later edits to the caller's map don't reach the stored context; a null map
     * is stored as null.
     */
    override fun e(contextMap: Map<String, String>?) {
        val copy = contextMap?.let { HashMap(it) }
        (target as org.slf4j.helpers.a_2).set(copy)
    }

    /**
     * Returns a copy, so the stored context can't be changed through the result.
     */
    override fun g(): Map<String, String>? {
        val context = (target as org.slf4j.helpers.a_2).get() as Map<String, String>?
        return context?.let { HashMap(it) }
    }

    /**
     * Empties the map before removing the thread-local entry, so any other holder of that same map
     * also sees it empty. With no map set, nothing happens.
     */
    override fun clear() {
        val threadLocal = target as org.slf4j.helpers.a_2
        val context = threadLocal.get() as MutableMap<*, *>?
        context?.let {
            it.clear()
            threadLocal.remove()
        }
    }

    /**
     * Two lazy steps, each checked again under a lock taken with use: first the shared reader is
     * created, then every MANIFEST.MF visible to the system class loader is scanned. The done flag
     * is set in finally, so a listing that fails is not retried. Finally it passes the target's
     * fatal logger to b5_2.d().c and returns that result.
     */
    override fun a(): Boolean {
        if (io.sentry.internal.a_2.c == null) {
            io.sentry.internal.a_2.d.a().use {
                if (io.sentry.internal.a_2.c == null) {
                    io.sentry.internal.a_2.c = io.sentry.internal.a_2()
                }
            }
        }
        val manifestReader = io.sentry.internal.a_2.c
        if (!manifestReader.a) {
            try {
                manifestReader.b.a().use {
                    if (!manifestReader.a) {
                        val resources = ClassLoader.getSystemClassLoader()
                            .getResources("META-INF/MANIFEST.MF")
                        // Each manifest is opened on its own, and an exception while reading one
                        // only skips that one.
                        while (resources.hasMoreElements()) {
                            try {
                                val mainAttributes: Attributes? = resources.nextElement().openStream().use {
                                    Manifest(it).mainAttributes
                                }
                                if (mainAttributes != null) {
                                    val otelSdkName = mainAttributes.getValue("Sentry-Opentelemetry-SDK-Name")
                                    val version = mainAttributes.getValue("Implementation-Version")
                                    val sdkName = mainAttributes.getValue("Sentry-SDK-Name")
                                    val sdkPackageName = mainAttributes.getValue("Sentry-SDK-Package-Name")
                                    // OpenTelemetry entries need both the SDK name and
                                    // Implementation-Version. The version attributes and the two
                                    // agentless names each add their own integration entry.
                                    if (otelSdkName != null && version != null) {
                                        val otelVersion = mainAttributes.getValue("Sentry-Opentelemetry-Version-Name")
                                        if (otelVersion != null) {
                                            b5_2.d().b("maven:io.opentelemetry:opentelemetry-sdk", otelVersion)
                                            b5_2.d().a("OpenTelemetry")
                                        }
                                        val otelAgentVersion =
                                            mainAttributes.getValue("Sentry-Opentelemetry-Javaagent-Version-Name")
                                        if (otelAgentVersion != null) {
                                            b5_2.d().b("maven:io.opentelemetry.javaagent:opentelemetry-javaagent",
                                                otelAgentVersion)
                                            b5_2.d().a("OpenTelemetry-Agent")
                                        }
                                        if (otelSdkName == "sentry.java.opentelemetry.agentless") {
                                            b5_2.d().a("OpenTelemetry-Agentless")
                                        }
                                        if (otelSdkName == "sentry.java.opentelemetry.agentless-spring") {
                                            b5_2.d().a("OpenTelemetry-Agentless-Spring")
                                        }
                                    }
                                    // Package entries come only from manifests whose SDK name
                                    // starts with sentry.java; for example, package p with version
                                    // v calls b5_2.d().b(p, v).
                                    if (sdkName != null && version != null && sdkPackageName != null
                                        && sdkName.startsWith("sentry.java")) {
                                        b5_2.d().b(sdkPackageName, version)
                                    }
                                }
                            } catch (e: Exception) {
                                // Unreadable manifests are skipped
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                // Manifests that cannot be listed are ignored
            } finally {
                manifestReader.a = true
            }
        }
        val level = target as b6_2
        val fatalLogger = level.getFatalLogger()
        return b5_2.d().c(fatalLogger)
    }

    /**
     * Logs first, then posts the error to the listener's handler; when there is no handler, the
     * error is only logged.
     */
    fun onAudioSinkError(e: Exception?) {
        f8.a_2.n("Audio sink error", e)
        val listener = (target as l8.b0_2).I1
        val handler = listener.a
        if (handler != null) {
            handler.post(l8.g_2(listener, e, 8))
        }
    }

    /**
     * Two-level lookup: descriptor picks an inner map and key picks the entry, and a missing level
     * at either step gives null.
     */
    fun lookupCachedSerializer(descriptor: SerialDescriptor, key: lo.k_2): Any? {
        val serializers = (target as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        val cached = serializers?.get(key)
        return cached ?: return null
    }

    /**
     * Registers a kind-0 wrapper around the callback, so a later d call on it runs callback.e().
     */
    fun subscribe(callback: f_2) {
        (target as p_2).e(j_2.a, AppHelper(0, callback))
    }

    /**
     * Kind 12 sends transaction code 1 with flag 1, which is IBinder.FLAG_ONEWAY, and completes
     * the source with null straight away instead of waiting for a reply. Every other kind sends
     * code 2 with a callback binder built around the source, so completion is left to that
     * callback.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        when (kind) {
            12 -> {
                val gmsClient = client as jd.c_2
                val source = completionSource as i_2
                val service = gmsClient.q() as jd.a_2
                val request = target as hd.n
                // Recycled in finally, so the parcel goes back to the pool even if transact
                // throws.
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.c)
                td.b_2.c(parcel, request)
                try {
                    service.b.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                source.b(null)
            }
            else -> {
                val gmsClient = client as ld.h_2
                val source = completionSource as i_2
                val callback = ld.f_2(1, source)
                val service = gmsClient.q() as ld.e_2
                val request = target as ld.a_2
                val parcel = Parcel.obtain()
                // The receiver reads in write order: interface token, callback binder, request,
                // then a null binder.
                parcel.writeInterfaceToken(service.c)
                td.b_2.a
                parcel.writeStrongBinder(callback)
                td.b_2.c(parcel, request)
                parcel.writeStrongBinder(null)
                service.e(parcel, 2)
            }
        }
    }

    /**
     * Removes every pooled connection whose p is empty and sets its j flag. The check, removal and
     * flag update run under the connection's lock, while the socket is closed after the lock is
     * released.
     */
    fun releaseIdleConnections() {
        val pool = target as so.q_2
        val iterator = pool.d.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as so.p_2
            val socket: Socket? = synchronized(connection) {
                if (connection.p.isEmpty()) {
                    iterator.remove()
                    connection.j = true
                    connection.e
                } else {
                    null
                }
            }

            if (socket != null) {
                po.g_2.c(socket)
            }
        }

        // Once no connections remain, the pool's b.a() is called.
        if (pool.d.isEmpty()) {
            pool.b.a()
        }
    }

    /**
     * Kind 0 notifies the wrapped callback; every other kind treats result as an input buffer
     * belonging to the target.
     */
    override fun d(result: Any?) {
        when (kind) {
            0 -> {
                (target as f_2).e()
            }
            else -> {
                val inputBuffer = result as j1.t_2
                val buffer = target as c0_2
                inputBuffer.b(buffer.r.e())
                // The submitted-or-canceled check runs after b has already been called on the
                // buffer, so a throw here comes after that call.
                if (inputBuffer.f.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                inputBuffer.h = true
                inputBuffer.c()
                q0.j_2.a(q0.j_2.f(inputBuffer.d), gd.p_2(12, this), buffer.i)
            }
        }
    }

    /**
     * Flattens a throwable, its causes and its suppressed throwables into out. seen stops cycles
     * and repeats. addFirst puts later entries ahead of earlier ones, so for A caused by B the
     * deque holds B then A. Each entry takes the next counter value as its id h, and the id of the
     * entry that led to it as its parent i.
     */
    fun collectExceptions(
        e: Throwable?,
        counter: AtomicInteger,
        seen: HashSet<Throwable>,
        out: ArrayDeque<u_2>,
        source: String?
    ) {
        var current = e
        var currentSource = source
        var parentId = counter.get()
        while (current != null && seen.add(current)) {
            // The first throwable keeps the caller's source; causes get "chained", because
            // currentSource is reset to null at the end of each pass.
            if (currentSource == null) {
                currentSource = "chained"
            }

            val mechanism: io.sentry.protocol.m_2
            val thread: Thread
            var snapshot: Boolean
            val unwrapped: Throwable

            // Wrapped throwables supply their own mechanism, thread and snapshot flag; plain ones
            // get a new mechanism, the current thread and no snapshot.
            if (current is io.sentry.exception.a_2) {
                mechanism = current.a
                unwrapped = current.b
                thread = current.c
                snapshot = current.d
            } else {
                mechanism = io.sentry.protocol.m_2()
                unwrapped = current
                thread = Thread.currentThread()
                snapshot = false
            }

            // True only when mechanism.d is exactly FALSE; null or TRUE gives false.
            val includeSystemFrames = java.lang.Boolean.FALSE == mechanism.d
            val stackTrace = unwrapped.stackTrace
            val framesList = (target as v_2).b(stackTrace, includeSystemFrames)
            out.addFirst(buildSentryException(unwrapped,
                mechanism,
                thread.getId(),
                framesList,
                snapshot))

            // An existing mechanism.a is kept.
            if (mechanism.a == null) {
                mechanism.a = currentSource
            }

            // While the counter is negative, as with a first throwable when counting starts at -1,
            // the parent id stays unset. That first entry then gets id 0, and its cause gets
            // parent 0 and id 1.
            if (counter.get() >= 0) {
                mechanism.i = parentId
            }

            parentId = counter.incrementAndGet()
            mechanism.h = parentId

            // Suppressed throwables recurse with source "suppressed", sharing counter and seen, so
            // their parent is this entry's id. The local parentId is unchanged, so the cause still
            // links to this entry.
            val suppressed = unwrapped.suppressed
            if (suppressed != null && suppressed.isNotEmpty()) {
                val count = suppressed.size
                for (index in 0 until count) {
                    val element = suppressed[index]
                    collectExceptions(element, counter, seen, out, "suppressed")
                }
            }

            current = unwrapped.cause
            currentSource = null
        }
    }

    /**
     * Depth-first search over include and exclude choices. At each index it first tries adding
     * features[index], and tries without it only if that branch did not return k0.b_2, which means
     * up to 2^n full checks for n features. With three features, all three are tried first and the
     * empty selection last.
     */
    fun resolveFeatureGroup(
        config: e1_2, features: ArrayList<*>, index: Int, selected: List<*>
    ): k0.f_2 {
        // Every feature has been decided on: validate the selected group
        if (index >= features.size) {
            // Merges config.f with the selected features. The set passes only if each feature's b
            // accepts it and w1_2.a then throws neither IllegalArgumentException nor r0.d_2; any
            // failure falls through to k0.c_2.a.
            val set = ca_2.b(config.f as Set<*>, selected)
            set.toString()
            Objects.toString(config.d as List<*>)
            vb_2.b("DefaultFeatureGroupResolver")
            val cameraInfo = target as e0_2
            val combination = i0.c_2(set)
            val iterator = set.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    try {
                        w1_2.a(cameraInfo, config, combination)
                    } catch (e: IllegalArgumentException) {
                        vb_2.b("CameraInfoInternal")
                        break
                    } catch (e: r0.d_2) {
                        vb_2.b("CameraInfoInternal")
                        break
                    }
                    return k0.b_2(i0.c_2(set))
                }
                val feature = iterator.next() as h0.b_2
                if (!feature.b(config, cameraInfo)) {
                    feature.toString()
                    vb_2.b("CameraInfoInternal")
                    break
                }
            }
            return k0.c_2.a
        }

        // Try the group with the next feature first, then without it
        val next = index + 1
        val result = resolveFeatureGroup(config, features, next, dm.o.N(selected, features[index]))
        if (result is k0.b_2) {
            return result
        }

        return resolveFeatureGroup(config, features, next, selected)
    }

    companion object {
        /**
         * Kind 21 gets null, while any kind not listed gets a new p_2.
         */
        private fun initialTarget(kind: Int): Any? = when (kind) {
            8 -> Handler(Looper.getMainLooper())
            10 -> q_2()
            20 -> ConcurrentHashMap<Any, Any>(16)
            // API 28 and later get b0_2; older versions get s_2(12).
            22 -> if (Build.VERSION.SDK_INT >= 28) b0_2() else s_2(12)
            28 -> so.q_2(ro.d_2.l)
            29 -> {
                val threadLocal = ThreadLocal<Map<String, String>>()
                org.slf4j.helpers.a_2()
            }
            9 -> io.sentry.util.e_2(m5_2(13))
            21 -> null
            else -> p_2()
        }

        @JvmStatic
        fun resolveConfig(feature: h0.b_2, list: List<b2_2>): k0.e_2? {
            val containsPreview = list.any { it is u0_2 }
            val containsVideoCapture: Boolean = list.any { it is k1_2 || r0.f_2.z(it) }

            val errorMessage = when (feature.a()) {
                j0.b_2.IMAGE_FORMAT -> {
                    if (!containsPreview) {
                        i0.g_2.IMAGE_CAPTURE.toString()
                    } else {
                        null
                    }
                }

                j0.b_2.DYNAMIC_RANGE,
                j0.b_2.FPS_RANGE,
                j0.b_2.VIDEO_STABILIZATION,
                -> {
                    if (!containsVideoCapture) {
                        "${i0.g_2.PREVIEW} or ${i0.g_2.VIDEO_CAPTURE}"
                    } else {
                        null
                    }
                }

                else -> throw ae.b_2(11)
            }


            return errorMessage?.let { k0.e_2(it, feature) }
        }

        @JvmStatic
        fun buildSentryException(
            throwable: Throwable,
            mechanism: io.sentry.protocol.m_2?,
            threadId: Long?,
            frameList: List<io.sentry.protocol.r_2>?,
            snapshot: Boolean
        ): u_2 {
            val throwablePackage = throwable.javaClass.getPackage()
            var exceptionClassName = throwable.javaClass.getName()
            val sentryException = u_2()
            val message = throwable.message
            if (throwablePackage != null) {
                exceptionClassName = exceptionClassName.replace(throwablePackage.getName() + ".", "")
            }

            val exceptionPackageName = throwablePackage?.getName()
            if (frameList != null && !frameList.isEmpty()) {
                val sentryStackTrace = a0_2(frameList)
                if (snapshot) {
                    sentryStackTrace.c = java.lang.Boolean.TRUE
                }

                sentryException.e = sentryStackTrace
            }

            sentryException.d = threadId
            sentryException.a = exceptionClassName
            sentryException.f = mechanism
            sentryException.c = exceptionPackageName
            sentryException.b = message
            return sentryException
        }
    }
}
