/*
 * Acts as a single adapter for many callback interfaces: the `kind` and `target` pair picks the
 * behaviour, and each method that does work casts `target` to the type it needs and forwards to
 * it. The Int-only constructor builds `target` itself, while the other constructors take it from
 * the caller. For image loading, computeCacheKey turns request data into a CacheKey through the
 * engine's registered keyers. resolveCachedResult looks that key up in the engine's memory cache
 * and returns the hit only if it fits the request's size, scale and precision. A method whose cast
 * does not match the current `target` throws ClassCastException.
 */
package app.support

import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.location.Location
import android.os.RemoteException
import android.view.View
import android.view.inputmethod.InputMethodManager
import binder.BinderBase
import cache.CacheEntry
import cache.CacheKey
import cache.CacheResult
import cache.WeakCacheRef
import camera.ComposeRecomposer
import camera.ZoomControl
import capture.SessionState
import common.BitmapUtils
import common.CacheMap
import app.core.CameraCharacteristicsProvider
import component.LoggedComponent
import deps.Future
import diagnostics.Diagnostics
import disposal.Disposable
import errors.UnhandledCaseException
import focus.FocusRunnable
import futures.CompletionCallback
import instances.InstanceProvider
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import keys.KeyerEntry
import kotlin.reflect.KClass
import listeners.ListenerHolder
import listeners.ListenerHolderAlt
import livekit.org.webrtc.audio.JavaAudioDeviceModule
import loader.BitmapImage
import loader.Image2
import loader.ImageLoaderOptions
import loader.ImageUri
import loader.LoaderEngine
import loader.RequestUtils
import logging.Logger
import logging.LoggerRegistry
import managed.ManagedValuesOwner
import managed.ManagedValuesStore
import messages.MessageSink
import org.slf4j.helpers.Util
import org.slf4j.helpers.g_2
import org.slf4j.helpers.k_2
import paths.PathParser
import playback.Startable
import remote.BinderStub
import remote.RemoteCallback
import app.core.access.AccessMode
import request.BitmapExtraKeys
import request.ExtraKeys
import app.core.access.ImageRequestContext
import app.core.access.Options
import sizing.PixelSize
import sizing.Precision
import sizing.Scale
import sizing.Size2
import tasks.ResultCallback
import tasks.TaskContinuation
import app.core3.TaskListener
import app.core3.TaskResult
import values.ValueSource

/**
 * `kind` chooses the constructor branch and the onEvent branch. `target` is a var because the
 * Int-only constructor assigns it only after delegating with null.
 */
open class DispatchHolder(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : ValueSource,
    TaskContinuation,
    Startable,
    ResultCallback,
    InstanceProvider,
    MessageSink,
    ManagedValuesOwner,
    ZoomControl,
    CompletionCallback {

    /**
     * Kind 14 creates and enters a ManagedValuesStore, kind 15 leaves target null, and every other
     * kind stores a Logger.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            14 -> {
                val store = ManagedValuesStore()
                target = store
                if (!store.closed) {
                    if (store.entered) {
                        // Only a report is made here, so execution continues and enter() runs
                        // again on a store that was already entered.
                        Diagnostics.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
            }
            15 -> {
            }
            else -> {
                // The logger is always named after LoggedComponent, whatever the caller is.
                val name = LoggedComponent::class.java.name
                val logger: Logger = LoggerRegistry.provider().loggerFactory().getLogger(name)
                // The stack walk below runs only when name-mismatch detection is switched on.
                if (LoggerRegistry.detectNameMismatch) {
                    // Util.a caches the k_2 instance and Util.b records that creation was already
                    // tried. Construction is therefore attempted at most once, and a
                    // SecurityException leaves a cached null that skips the walk on later calls.
                    var securityManager: k_2? = Util.a
                    var caller: Class<*>? = null
                    if (securityManager == null) {
                        if (Util.b) {
                            securityManager = null
                        } else {
                            securityManager = null
                            try {
                                securityManager = k_2()
                            } catch (e: SecurityException) {
                            }
                            Util.a = securityManager
                            Util.b = true
                        }
                    }

                    if (securityManager != null) {
                        val classContext = securityManager.classContext
                        val utilName = Util::class.java.name
                        var index = 0
                        // Finds the first class-context entry named like Util. For example, if
                        // Util sits at index 3, the caller is taken from index 5.
                        while (index < classContext.size && utilName != classContext[index].name) {
                            index++
                        }

                        // The caller sits two frames above the helper in the stack.
                        if (index < classContext.size) {
                            index += 2
                            if (index < classContext.size) {
                                caller = classContext[index]
                            }
                        }

                        // Reached only when a k_2 exists but Util or the frame two above it is
                        // missing.
                        if (caller == null) {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                    }

                    // On a mismatch, two warning lines go through g_2.f, and the logger is still
                    // kept.
                    if (caller != null && !caller.isAssignableFrom(LoggedComponent::class.java)) {
                        g_2.f("Detected logger name mismatch. Given name: \"" + logger.name + "\"; computed name: \"" + caller.name + "\".")
                        g_2.f("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }

                target = logger
            }
        }
    }

    /**
     * Builds kind 1 around the engine; syvoTro is not kept.
     */
    constructor(engine: LoaderEngine, syvoTro: io.sentry.internal.syvotro.c_2) : this(1, engine)

    override fun onCaptureCompleted(result: TotalCaptureResult) {
    }

    /**
     * Requires target to be a JavaAudioDeviceModule, and stop() has the same requirement.
     */
    override fun start() {
        (target as JavaAudioDeviceModule).b()
    }

    override fun onSessionChanged(state: SessionState) {}

    override fun onVoidResult(result: Void?) {
    }

    /**
     * Sends transaction code 2 with flag 1, the Binder one-way flag, and passes no reply parcel.
     * The parcel is recycled in the finally block even if transact throws, and a RemoteException
     * is dropped so release never fails toward the caller.
     */
    override fun release() {
        val callback = target as RemoteCallback
        try {
            val proxy: BinderBase = callback as BinderStub
            val parcel = proxy.obtainParcel()
            try {
                proxy.binder.transact(2, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
        } catch (e: RemoteException) {
        }
    }

    override fun onFinish() {}

    /**
     * Returns null when memory-cache reads are disabled, when the engine has no memory cache, when
     * both the strong and weak lookups miss, or when the hit fails validation. The strong LRU is
     * consulted before the weak references.
     */
    fun resolveCachedResult(request: ImageRequestContext, key: CacheKey, size: Size2, scale: Scale): CacheResult? {
        val accessMode = request.memoryCachePolicy
        val precision = request.precision
        if (accessMode.readEnabled()) {
            val memoryCache = (target as LoaderEngine).memoryCache()
            var result: CacheResult? = null
            if (memoryCache != null) {
                // One lock covers the strong lookup, the weak lookup and any removal, so no other
                // thread can change either map in between.
                synchronized(memoryCache.lock) {
                    val strongLru = memoryCache.strongCache.lruCache as io.sentry.android.replay.gestures.c_2
                    // Reads the LRU's backing map directly by key.
                    val strongEntry = (strongLru.d as LinkedHashMap<Any?, Any?>)[key] as CacheEntry?
                    result = if (strongEntry != null) {
                        CacheResult(strongEntry.image, strongEntry.extras)
                    } else {
                        null
                    }

                    if (result == null) {
                        val weakCache = memoryCache.weakCache
                        // Scans the weak references stored for the key in order and returns the
                        // first image that has not yet been collected.
                        val references = (weakCache.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (references != null) {
                            val count = references.size
                            var index = 0
                            while (true) {
                                if (index >= count) {
                                    result = null
                                    break
                                }

                                val reference = references[index] as WeakCacheRef
                                val referencedImage = reference.imageRef.get() as Image2?
                                result = if (referencedImage != null) {
                                    CacheResult(referencedImage, reference.extras)
                                } else {
                                    null
                                }

                                if (result != null) {
                                    break
                                }

                                index++
                            }

                            // Runs after every scan of an existing list, whether or not a live
                            // image was found.
                            weakCache.cleanUp()
                        } else {
                            result = null
                        }
                    }

                    // Images that cannot be shared are taken out of both caches.
                    val found = result
                    // A non-shareable hit is removed from the strong map and the key's whole weak
                    // list, so no later lookup hands out the same image. The nested synchronized
                    // block takes the same monitor again, which Kotlin's reentrant locking allows.
                    if (found != null && !found.image.isShareable()) {
                        synchronized(memoryCache.lock) {
                            val lru = memoryCache.strongCache.lruCache as io.sentry.android.replay.gestures.c_2
                            val removed = (lru.d as LinkedHashMap<Any?, Any?>).remove(key)
                            if (removed != null) {
                                lru.b = lru.h() - lru.l(key, removed)
                                lru.b(key, removed, null)
                            }

                            (memoryCache.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                }
            } else {
                result = null
            }

            val cached = result
            if (cached != null) {
                val image = cached.image
                val bitmapImage = if (image is BitmapImage) image else null
                val isValid = run validity@{
                    if (bitmapImage != null) {
                        val config = bitmapImage.bitmap.config
                        // A hardware bitmap is rejected unless the request allows hardware
                        // bitmaps, and a null bitmap config is checked as ARGB_8888.
                        if (BitmapUtils.isHardware(config ?: Bitmap.Config.ARGB_8888) &&
                            !(RequestUtils.getExtra(request, BitmapExtraKeys.allowHardware) as Boolean)
                        ) {
                            return@validity false
                        }
                    }

                    // This size extra exists only when computeCacheKey added it for transformed
                    // requests. In that case the cached entry must match the requested size's
                    // string exactly.
                    val cachedSize = key.extras["coil#size"] as String?
                    if (cachedSize != null) {
                        if (cachedSize != size.toString()) {
                            return@validity false
                        }
                    } else {
                        // Without a size extra, sizes are compared only for sampled images or for
                        // a non-original size with non-INEXACT precision. An unsampled INEXACT
                        // request therefore skips this comparison.
                        val isSampled = cached.extras["coil#is_sampled"] as? Boolean
                        if ((isSampled ?: false) || size != Size2.ORIGINAL && precision != Precision.INEXACT) {
                            val width = image.width
                            val height = image.height
                            val maxSize: Size2 = if (image is BitmapImage) {
                                RequestUtils.getExtra(request, ExtraKeys.maxBitmapSize) as Size2
                            } else {
                                Size2.ORIGINAL
                            }

                            val requestWidth = size.width
                            // A dimension that is not in pixels becomes Int.MAX_VALUE, and each
                            // target is the smaller of the requested limit and the maximum bitmap
                            // size. Non-bitmap images use ORIGINAL, which leaves the limit
                            // unbounded.
                            val widthLimit = if (requestWidth is PixelSize) requestWidth.pixels else Int.MAX_VALUE
                            val maxWidth = maxSize.width
                            val targetWidth = Math.min(widthLimit, if (maxWidth is PixelSize) maxWidth.pixels else Int.MAX_VALUE)
                            val requestHeight = size.height
                            val heightLimit = if (requestHeight is PixelSize) requestHeight.pixels else Int.MAX_VALUE
                            val maxHeight = maxSize.height
                            val targetHeight = Math.min(heightLimit, if (maxHeight is PixelSize) maxHeight.pixels else Int.MAX_VALUE)
                            var ratio = targetWidth.toDouble() / width
                            val heightRatio = targetHeight.toDouble() / height
                            // If either target is unbounded, FIT is used regardless of the
                            // requested scale.
                            val effectiveScale = if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else Scale.FIT

                            val difference: Int
                            // FILL follows the larger ratio and FIT the smaller, and the
                            // difference is the pixel gap on that dimension. For a 200x100 image
                            // and a 100x100 target, the ratios are 0.5 and 1.0. FIT keeps 0.5 with
                            // a difference of 100, while FILL takes 1.0 with a difference of 0.
                            when (effectiveScale) {
                                Scale.FILL -> {
                                    if (ratio > heightRatio) {
                                        difference = Math.abs(targetWidth - width)
                                    } else {
                                        difference = Math.abs(targetHeight - height)
                                        ratio = heightRatio
                                    }
                                }

                                Scale.FIT -> {
                                    if (ratio < heightRatio) {
                                        difference = Math.abs(targetWidth - width)
                                    } else {
                                        difference = Math.abs(targetHeight - height)
                                        ratio = heightRatio
                                    }
                                }

                                else -> throw UnhandledCaseException(11)
                            }

                            // A gap of one pixel or less always passes. Otherwise EXACT needs a
                            // ratio of exactly 1, and INEXACT accepts a ratio of 1 or less. In the
                            // FIT example above, EXACT rejects the 0.5 ratio and INEXACT accepts
                            // it.
                            if (difference > 1) {
                                when (precision) {
                                    Precision.EXACT -> if (ratio != 1.0) {
                                        return@validity false
                                    }

                                    Precision.INEXACT -> if (!(ratio <= 1.0)) {
                                        return@validity false
                                    }

                                    else -> throw UnhandledCaseException(11)
                                }
                            }
                        }
                    }

                    true
                }

                if (isValid) {
                    return cached
                }
            }
        }

        return null
    }

    /**
     * Blocks until the future completes, ignores its value and returns a new CacheMap.
     */
    override fun get(): Any {
        (target as Future).get()
        return CacheMap(15, 0.toByte())
    }

    /**
     * A missing value or one below 1 gives 1.0f, so 0.5 becomes 1.0 while 4.0 is returned
     * unchanged.
     */
    override fun getMaxZoom(): Float {
        val maxZoom = (target as CameraCharacteristicsProvider).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (maxZoom == null) {
            return 1.0f
        }
        if (maxZoom < 1.0f) {
            return 1.0f
        }
        return maxZoom
    }

    override fun getMinZoom(): Float {
        return 1.0f
    }

    /**
     * Kind 5 expects a ListenerHolder target, and any other kind expects a ListenerHolderAlt.
     */
    override fun onEvent(event: Any?) {
        when (kind) {
            5 -> (target as ListenerHolder).listener.invalidate()
            else -> (target as ListenerHolderAlt).listener.invalidate()
        }
    }

    /**
     * A null target makes this a no-op. Otherwise the soft keyboard is hidden for the view's
     * window token with no flags.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Returns null when the memory-cache policy is DISABLED or when no keyer produces a key.
     * Keyers run in registration order, the first non-null key wins, and a matching keyer that
     * yields null lets later keyers try.
     */
    fun computeCacheKey(request: ImageRequestContext, data: Any?, options: Options, loaderOptions: ImageLoaderOptions): CacheKey? {
        val accessMode = request.memoryCachePolicy
        val extras = request.extras
        if (accessMode != AccessMode.DISABLED) {
            val keyers = (target as LoaderEngine).components.keyers
            val count = keyers.size
            var index = 0
            var key: String? = null
            while (true) {
                if (index >= count) {
                    key = null
                    break
                }

                val pair = keyers[index] as Pair<*, *>
                val keyer = pair.first as KeyerEntry
                // Each registered keyer applies only to data of its own type.
                if ((pair.second as KClass<*>).isInstance(data)) {
                    key = when (keyer.kind) {
                        // Only android.resource URIs are keyed here. The uiMode night-mode bits,
                        // masked with 0x30, are appended so light and dark variants get separate
                        // keys.
                        0 -> {
                            val uri = data as ImageUri
                            if (uri.scheme == "android.resource") {
                                val configuration = options.context.resources.configuration
                                uri.toString() + ":" + (configuration.uiMode and 0x30)
                            } else {
                                null
                            }
                        }

                        // Only URIs with no scheme or the file scheme that also have a path are
                        // keyed, and android_asset files are excluded. The modification time is
                        // appended only when addLastModified is on, so a changed file yields a new
                        // key; a missing time renders as "null".
                        1 -> {
                            val uri = data as ImageUri
                            val scheme = uri.scheme
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else if (uri.scheme == "file" && RequestUtils.pathSegments(uri).firstOrNull() == "android_asset" ||
                                !(RequestUtils.getOptionsExtra(options, ExtraKeys.addLastModified) as Boolean)
                            ) {
                                null
                            } else {
                                val filePath = RequestUtils.filePath(uri)
                                if (filePath != null) {
                                    val lastModified = options.fileStore.metadata(PathParser.parse(filePath)).lastModifiedMillis as Long?
                                    "$uri-$lastModified"
                                } else {
                                    null
                                }
                            }
                        }

                        else -> (data as ImageUri).text
                    }

                    if (key != null) {
                        break
                    }
                }

                index++
            }

            if (key == null) {
                return null
            }

            // When transformations are present, the request extras are copied and the size string
            // is added to the copy, which makes resolveCachedResult demand an exact size match.
            // The request's own extras map is left untouched.
            if (!(RequestUtils.getExtra(request, ExtraKeys.transformations) as List<*>).isEmpty()) {
                val map = extras.toMutableMap()
                map["coil#size"] = options.size.toString()
                return CacheKey(key, map)
            }

            return CacheKey(key, extras)
        }

        return null
    }

    /**
     * A view that is neither in edit mode nor a text editor keeps whatever currently has focus in
     * its root. Otherwise the view requests focus itself, and the root content view is the
     * fallback when nothing is focused.
     */
    fun restoreFocus() {
        val view = target as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focused = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focused = view
            }

            if (focused == null) {
                focused = view.rootView.findViewById(android.R.id.content)
            }

            // The FocusRunnable is posted only while the chosen view's window has focus.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(FocusRunnable(focused, 0))
            }
        }
    }

    /**
     * Works only for holders built through the Int-only constructor's default branch, where target
     * is a Logger.
     */
    override fun logMessage(message: String) {
        (target as Logger).log(message)
    }

    /**
     * A success result is cast to Location before it reaches the listener. On failure,
     * requireNonNull throws NullPointerException if the task carries no error. The method always
     * returns null.
     */
    override fun onTaskComplete(task: TaskResult<*>): Any? {
        val listener = target as TaskListener
        if (task.isSuccess) {
            listener.onSuccess(task.result() as Location)
        } else {
            val error = task.error()
            Objects.requireNonNull(error)
            listener.onFailure(error!!)
        }

        return null
    }

    override fun stop() {
        (target as JavaAudioDeviceModule).c()
    }

    /**
     * Disposes this session's disposables under its lock and sets the list to null, so a repeated
     * call skips disposal, then closes the session outside the lock.
     */
    override fun disposeAll(exceptionHandler: Throwable) {
        val session = target as ComposeRecomposer
        synchronized(session.lock) {
            val disposables = session.disposables
            if (disposables != null) {
                for (disposable in disposables as List<Disposable>) {
                    disposable.dispose()
                }
                session.disposables = null
            }
        }
        session.closer.close()

        // Sessions opened before this one are cleaned up as well.
        val repository = session.repository
        // Sessions are handled in snapshot order up to this one. If this session is not in the
        // snapshot, every listed session is disposed and closed.
        for (other in repository.snapshot() as ArrayList<ComposeRecomposer>) {
            if (other === session) {
                break
            }
            synchronized(other.lock) {
                val disposables = other.disposables
                if (disposables != null) {
                    for (disposable in disposables as List<Disposable>) {
                        disposable.dispose()
                    }
                    other.disposables = null
                }
            }
            other.closer.close()
        }

        // Finally drops this session from the repository's closing set under the repository lock.
        synchronized(repository.lock) {
            (repository.closingSessions as LinkedHashSet<Any?>).remove(session)
        }
    }
}
