/*
 * Serves as a shared base for several unrelated helpers, each set up by its own constructor, which
 * records a kind and stores that helper's data in primary and secondary. The kind 3 helper is a
 * video decoder factory: getSupportedCodecs and createDecoder both go through findCodecInfo to
 * pick a platform decoder for each codec type. The kind 1 helper holds a header value and its
 * parameters, read by getText and getParameter and formatted by toString. The kind 4 helper
 * registers and unregisters a broadcast receiver, the kind 5 helper caches menu item wrappers, and
 * the kind 7 helper hands out start/end pairs. Every method casts primary and secondary to the
 * types its own constructor stored, so calling it on an instance built by another constructor
 * fails with a cast exception.
 */
package app.core

import android.content.Context
import android.content.IntentFilter
import android.hardware.camera2.CameraDevice
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.MenuItem
import app.activity.ActivityCallback
import app.activity.ActivityEvent
import app.appcompat.CompatDelegate
import app.collection.LookupMap
import app.header.HeaderParameter
import app.header.HeaderQuoting
import app.menu.SupportItem
import app.options.Options
import app.receiver.ForwardingReceiver
import app.state.StateHandler
import app.view.MenuItemWrapper
import io.sentry.hints.i_2
import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoDecoder
import livekit.org.webrtc.VideoDecoderFactory
import livekit.org.webrtc.b_2
import livekit.org.webrtc.e1_2
import livekit.org.webrtc.k2_2
import livekit.org.webrtc.l3_2
import livekit.org.webrtc.t2_2

/**
 * Shared base of several small helpers; [kind] tells which one an instance is
 * and what [primary] and [secondary] hold.
 */
abstract class CodecDecoderFactory : VideoDecoderFactory {
    /**
     * Set once per constructor: 0, 1, 2, 3, 4 or 5 by the typed constructors, or any value passed
     * to the Int constructor; only toString branches on it.
     */
    @JvmField
    val kind: Int

    @JvmField
    var secondary: Any? = null

    @JvmField
    var primary: Any? = null

    /**
     * Kind 1: the content string goes in primary and the parameter list in secondary.
     */
    constructor(content: String, parameters: List<HeaderParameter>) {
        kind = 1
        primary = content
        secondary = parameters
    }

    constructor(context: Context?) {
        kind = 5
        primary = context
    }

    /**
     * Kind 3: primary is handed to each decoder that createDecoder builds, and secondary gives the
     * final yes or no in findCodecInfo.
     */
    constructor(eglContext: e1_2?, codecAllowed: t2_2<MediaCodecInfo>?) {
        kind = 3
        primary = eglContext
        secondary = codecAllowed
    }

    constructor(device: CameraDevice, callbacks: CameraCallbacks?) {
        kind = 0
        primary = device
        secondary = callbacks
    }

    /**
     * Kind 2: isEnabled needs both objects created here, and both receive this before any subclass
     * constructor has run.
     */
    constructor(options: Options?) {
        kind = 2
        primary = ActivityCallback(1, this)
        secondary = StateHandler(this, options)
    }

    /**
     * Only kind 7 allocates the two-slot array that getRange needs; any other kind leaves primary
     * and secondary null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> secondary = IntArray(2)
        }
    }

    /**
     * Kind 4: primary starts null and is filled by register.
     */
    constructor(delegate: CompatDelegate?) {
        kind = 4
        secondary = delegate
    }

    /**
     * Does nothing when no receiver is held, so repeated calls are no-ops.
     */
    open fun unregister() {
        val receiver = primary as ForwardingReceiver?
        if (receiver != null) {
            // An IllegalArgumentException from unregisterReceiver is ignored, so primary is still
            // cleared below.
            try {
                (secondary as CompatDelegate).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // The receiver was not registered.
            }
            primary = null
        }
    }

    /**
     * Returns null when findCodecInfo accepts no decoder for the type.
     */
    override fun createDecoder(videoCodecInfo: VideoCodecInfo): VideoDecoder? {
        val type = l3_2.valueOf(videoCodecInfo.name)
        val mcInfo = findCodecInfo(type) ?: return null

        // Repeats the capability lookup that findCodecInfo used to accept this codec.
        val caps = mcInfo.getCapabilitiesForType(type.a())

        return b_2(
            i_2(11),
            mcInfo.name,
            type,
            k2_2.d(k2_2.b, caps),
            primary as e1_2?
        )
    }

    @Suppress("UNCHECKED_CAST")
    open fun findCodecInfo(type: l3_2): MediaCodecInfo? {
        // ALL_CODECS lists every codec on the device, not only the ones for regular playback.
        val list = MediaCodecList(MediaCodecList.ALL_CODECS)
        // The first decoder in list order that passes all checks wins, and later ones are not
        // examined.
        for (info in list.codecInfos) {
            if (info == null || info.isEncoder) continue
            val hasType = info.supportedTypes.any { type.a() == it }
            if (!hasType) continue

            // Only decoders with a usable color format are considered.
            val caps = info.getCapabilitiesForType(type.a())
            if (k2_2.d(k2_2.b, caps) == null) continue
            if ((secondary as t2_2<MediaCodecInfo>).a(info)) {
                return info
            }
        }
        return null
    }

    /**
     * The type order is fixed (VP8, VP9, H264, AV1, H265), and each type runs a fresh
     * findCodecInfo scan over the whole codec list.
     */
    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        val list = ArrayList<VideoCodecInfo>()
        val types = arrayOf(l3_2.VP8, l3_2.VP9, l3_2.H264, l3_2.AV1, l3_2.H265)
        for (type in types) {
            val info = findCodecInfo(type)
            if (info != null) {
                val name = type.name
                if (type == l3_2.H264) {
                    val codecName = info.name
                    // These decoders are also offered with the high profile.
                    if (codecName.startsWith("OMX.qcom.") || codecName.startsWith("OMX.Exynos.")) {
                        // The entry built with true is added before the one built with false, so
                        // these decoders yield two H264 entries.
                        list.add(VideoCodecInfo(name, k2_2.a(type, true), ArrayList()))
                    }
                }
                list.add(VideoCodecInfo(name, k2_2.a(type, false), ArrayList()))
            }
        }
        return list.toTypedArray()
    }

    @Suppress("UNCHECKED_CAST")
    open fun wrapMenuItem(item: MenuItem?): MenuItem? {
        if (item is SupportItem) {
            if (secondary == null) {
                secondary = LookupMap<SupportItem, MenuItem>(0)
            }
            val items = secondary as LookupMap<SupportItem, MenuItem>
            var wrapped = items.get(item)
            if (wrapped == null) {
                wrapped = MenuItemWrapper(primary as Context, item)
                items.put(item, wrapped)
            }
            return wrapped
        }
        return item
    }

    /**
     * Returns null for a negative bound or an empty range; start greater than end is accepted. For
     * example, getRange(3, 7) returns [3, 7], and the next call overwrites it, so callers must
     * copy the values before calling again.
     */
    open fun getRange(start: Int, end: Int): IntArray? {
        if (start >= 0 && end >= 0 && start != end) {
            // The same array is reused for every result.
            val range = secondary as IntArray
            range[0] = start
            range[1] = end
            return range
        }
        return null
    }

    /**
     * A null primary throws with the same message as an uninitialized lateinit property.
     */
    open fun getText(): String {
        return primary as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    open fun isEnabled(): Boolean {
        return (primary as ActivityCallback).enabled && (secondary as StateHandler).active
    }

    open fun onBegin() {}

    open fun onEvent(event: ActivityEvent?) {}

    open fun onEnd() {}

    @Suppress("UNCHECKED_CAST")
    open fun getParameter(name: String): String? {
        val parameters = secondary as List<HeaderParameter>
        for (parameter in parameters) {
            if (parameter.name.equals(name, ignoreCase = true)) {
                return parameter.value
            }
        }
        return null
    }

    /**
     * Calling unregister first means at most one registration is active; when the filter has no
     * actions, nothing stays registered.
     */
    open fun register() {
        unregister()
        val filter = createIntentFilter()
        if (filter.countActions() == 0) {
            return
        }
        if (primary as ForwardingReceiver? == null) {
            primary = ForwardingReceiver(3, this)
        }
        (secondary as CompatDelegate).context.registerReceiver(primary as ForwardingReceiver, filter)
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        when (kind) {
            1 -> {
                var content = primary as String
                val parameters = secondary as List<HeaderParameter>
                if (!parameters.isEmpty()) {
                    // Each parameter adds 3 characters for "; " and "=". For example, content of
                    // length 10 and one parameter with a 7-letter name and a 5-letter value give a
                    // capacity of 25, and quoting can still grow the builder.
                    var size = 0
                    for (parameter in parameters) {
                        size += parameter.value.length + parameter.name.length + 3
                    }
                    val builder = StringBuilder(content.length + size)
                    builder.append(content)
                    for (parameter in parameters) {
                        builder.append("; ")
                        builder.append(parameter.name)
                        builder.append("=")
                        val value = parameter.value
                        // Empty values and values with special characters are quoted unless already quoted.
                        if (value.length == 0) {
                            builder.append(HeaderQuoting.quote(value))
                        } else if (HeaderQuoting.isQuoted(value) ||
                            value.none { HeaderQuoting.specialChars.contains(it) }
                        ) {
                            builder.append(value)
                        } else {
                            builder.append(HeaderQuoting.quote(value))
                        }
                    }
                    content = builder.toString()
                }
                return content
            }
            else -> return super.toString()
        }
    }

    /**
     * If this filter has no actions, register returns without registering anything.
     */
    abstract fun createIntentFilter(): IntentFilter

    abstract fun nextSegment(position: Int): IntArray?

    abstract fun getMode(): Int

    abstract fun onChange()

    abstract fun onCancel()

    abstract fun previousSegment(position: Int): IntArray?

    abstract fun onUpdate()
}
