/*
 * Holds two untyped slots, first and second, whose meaning depends on which interface method or
 * helper is called. Each method casts the slots to the types it expects, so an instance only works
 * for the roles its constructor filled. Those roles include persisting an installation record as
 * JSON, reference counting with a release callback, word-boundary navigation, combining two video
 * encoder sources, Markdown node creation, emoji span collection, codec adapter creation and
 * renderer assembly. Some methods fill a null slot lazily and cache the result there, so later
 * calls reuse it.
 */
package app.audio

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.BaseBundle
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Trace
import android.text.Spannable
import android.text.SpannableString
import android.view.ActionMode
import android.view.Choreographer
import android.view.Menu
import android.view.Surface
import app.appinstance.AppHandle
import app.attendance.IndexState
import app.attributes.AudioAttributesHolder
import app.audioprocessing.AudioProcessor
import app.audiosink.AudioRenderer
import app.audiosink.AudioSink
import app.audiosink.AudioSinkBuilder
import app.base.Preconditions
import app.base.TextBoundaryIterator
import app.codec.CodecAdapter
import app.codec.CodecAdapterFactory
import app.codec.CodecCallback
import app.codec.CodecInfo
import app.codec.CodecListener
import app.codec.ThreadSupplier
import app.codecconfig.CodecConfiguration
import app.collections.SimpleMap
import app.collections.SparseStore
import app.compat.Pool
import app.contexts.ContextHolder
import app.core.access.ImageRequestContext
import app.core4.ActionBarDelegate
import app.core4.AnimationEndListener
import app.core4.MultiTypeHolder
import app.datastore.FlowBinding
import app.dispatch2.ChangeCallback
import app.dispatch4.ContextBundle
import app.dispatch4.Dispatcher
import app.emoji.EmojiMetadata
import app.emoji.EmojiProcessCallback
import app.emoji.EmojiSpan
import app.emoji.EmojiSpannable
import app.emoji.MediaFactory
import app.flags.FlagHolder
import app.flow2.StateFlowFactory
import app.flow2.StateValue
import app.functions.TextRange
import app.functions.TextRanges
import app.futures.FutureResultCallback
import app.http.TagLogger
import app.imagerender.ImageRenderer
import app.images.Image2
import app.inject.InstanceProvider
import app.install.InstallationEntry
import app.install.InstallationEntryBuilder
import app.install.RegistrationStatus
import app.items.ItemSource
import app.items.SourceItem
import app.jobs.RangeChange
import app.maplibre.errors.MapErrorException
import app.markdown.builder.NodeFactory
import app.markdown.lists.ListCompositeNode
import app.markdown.lists.ListItemCompositeNode
import app.markdown.nodes.CompositeNode
import app.markdown.nodes.LeafNode
import app.markdown.tokens.TokenTypes
import app.markdown.types.ElementType
import app.menus.MenuBuilder
import app.menus.MenuWrapper
import app.metadata.MetadataRenderer
import app.modes.SupportActionMode
import app.motion.MotionRenderer
import app.processing.ProcessorChain
import app.registry.ImageConversions
import app.screen.Checks
import app.subtitles.TextOutputRenderer
import app.support.EditListener
import app.support.EditState
import app.surfacerequest.SurfaceResult
import app.targets.ImageLoadTarget
import app.text.WordBoundaryIterator
import app.textureview.SurfaceCallbackHolder
import app.util.ClassArrayUtils
import app.vectors.ItemVector
import app.video.VideoRenderer
import app.video.VideoRendererBuilder
import app.views.InsetsHelper
import app.views.ViewCompatHelper
import app.wrappers.ActionModeCallbackWrapper
import app.wrappers.EncoderSource
import coil3.compose.AsyncImagePainter
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import livekit.org.webrtc.RefCounted
import livekit.org.webrtc.SimulcastVideoEncoder
import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoEncoder
import livekit.org.webrtc.VideoEncoderFactory
import livekit.org.webrtc.i2_2
import org.json.JSONException
import org.json.JSONObject
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.maps.s_2

/**
 * Both slots are public mutable fields. Lazy getters write their result back into the slot they
 * read, so a null slot means the value has not been computed yet.
 */
open class MultiDelegate(@JvmField var first: Any?, @JvmField var second: Any?) : WordBoundaryIterator, ItemSource,
	RefCounted, VideoEncoderFactory, FutureResultCallback, EditListener, EmojiProcessCallback, ImageLoadTarget,
	CodecAdapterFactory, InstanceProvider {

	/**
	 * The unlocked check skips locking once the File is cached in first, and the second check
	 * inside synchronized(this) stops two threads from both building it. The name embeds the app
	 * handle's persistence key, so each key gets its own file.
	 */
	val installationFile: File
		get() {
			if (first as File? == null) {
				synchronized(this) {
					if (first as File? == null) {
						val appHandle = second as AppHandle
						appHandle.ensureActive()
						val file = File(
							appHandle.applicationContext.filesDir,
							"PersistedInstallation." + (second as AppHandle).getPersistenceKey() + ".json"
						)
						first = file
					}
				}
			}
			return first as File
		}

	/**
	 * Reads the whole file in 16 KiB chunks, then parses it. A missing file, a read error or bad
	 * JSON leaves an empty object, so every field falls back to its default: null strings, zero
	 * timestamps and a status of ATTEMPT_MIGRATION.
	 */
	fun readInstallationJson(): InstallationEntry? {
		val byteArrayOutputStream = ByteArrayOutputStream()
		val buffer = ByteArray(16384)
		var jSONObject = JSONObject()
		try {
			FileInputStream(installationFile).use { inputStream ->
				while (true) {
					val read = inputStream.read(buffer, 0, buffer.size)
					if (read < 0) {
						break
					}
					byteArrayOutputStream.write(buffer, 0, read)
				}
				jSONObject = JSONObject(byteArrayOutputStream.toString())
			}
		} catch (unused: IOException) {
		} catch (unused: JSONException) {
		}
		val optString = jSONObject.optString("Fid", null)
		val defaultStatus = RegistrationStatus.ATTEMPT_MIGRATION
		val optInt = jSONObject.optInt("Status", defaultStatus.ordinal)
		val optString2 = jSONObject.optString("AuthToken", null)
		val optString3 = jSONObject.optString("RefreshToken", null)
		val optLong = jSONObject.optLong("TokenCreationEpochInSecs", 0L)
		val optLong2 = jSONObject.optLong("ExpiresInSecs", 0L)
		val optString4 = jSONObject.optString("FisError", null)
		val builder = InstallationEntryBuilder()
		builder.tokenCreationEpochInSecs = 0L
		// Bit 2 is set together with tokenCreationEpochInSecs and bit 1 with expiresInSecs, once
		// here for the defaults and again below for the parsed values.
		builder.setFlags = (builder.setFlags.toInt() or 2).toByte()
		builder.setStatus(defaultStatus)
		builder.expiresInSecs = 0L
		builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
		builder.fid = optString
		// Status is stored as an enum ordinal and mapped back through values(), so reordering the
		// enum would change the meaning of files already on disk.
		builder.setStatus(RegistrationStatus.values()[optInt])
		builder.authToken = optString2
		builder.refreshToken = optString3
		builder.tokenCreationEpochInSecs = optLong
		val flags = (builder.setFlags.toInt() or 2).toByte()
		builder.expiresInSecs = optLong2
		builder.setFlags = (flags.toInt() or 1).toByte()
		builder.fisError = optString4
		return builder.build()
	}

	/**
	 * Writes the record to a fresh temp file in the same directory, then renames it to the
	 * persisted name, so the JSON is complete before it takes that name. JSONObject.put drops keys
	 * whose value is null, and the reader then restores those fields as null.
	 */
	fun writeInstallationJson(entry: InstallationEntry) {
		try {
			val jSONObject = JSONObject()
			jSONObject.put("Fid", entry.fid)
			jSONObject.put("Status", entry.status.ordinal)
			jSONObject.put("AuthToken", entry.authToken)
			jSONObject.put("RefreshToken", entry.refreshToken)
			jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
			jSONObject.put("ExpiresInSecs", entry.expiresInSecs)
			jSONObject.put("FisError", entry.fisError)
			val appHandle = second as AppHandle
			appHandle.ensureActive()
			val createTempFile = File.createTempFile("PersistedInstallation", "tmp", appHandle.applicationContext.filesDir)
			try {
				FileOutputStream(createTempFile).use { fileOutputStream ->
					fileOutputStream.write(jSONObject.toString().toByteArray(Charsets.UTF_8))
				}
			} catch (e: IOException) {
				// A failed write removes the partial temp file before the error reaches the outer
				// catch.
				createTempFile.delete()
				throw e
			}
			if (createTempFile.renameTo(installationFile)) {
				return
			}
			// A failed rename, JSON errors and IO errors all end in the outer catches, so the
			// caller gets no signal that the record was not saved.
			throw IOException("unable to rename the tmpfile to PersistedInstallation")
		} catch (unused: JSONException) {
		} catch (unused: IOException) {
		}
	}

	// Stores the two values in swapped order.
	constructor(o1: Any?, o2: Any?, swapped: Boolean) : this(o2, o1) {
	}

	/**
	 * Text goes to first and the default node factory to second; the int is not stored.
	 */
	constructor(i: Int, text: CharSequence) : this(text, NodeFactory.DEFAULT) {
	}

	/**
	 * The reference count starts at 1 for the creator, and release() runs onRelease when the count
	 * falls to 0.
	 */
	constructor(onRelease: Runnable) : this(AtomicInteger(1), onRelease) {
	}

	/**
	 * Only context and source are kept; attributes is not stored.
	 */
	constructor(context: Context, attributes: AudioAttributesHolder, source: i2_2) : this(context, source) {
	}

	/**
	 * Mode 9 keeps the application context with no media factory, which is how createRenderers
	 * builds its audio capabilities source. Mode 25 keeps the given context with no factory. Any
	 * other mode builds a MediaFactory from the context.
	 */
	constructor(context: Context?, i: Int) : this(
		if (i == 9) context?.applicationContext else context,
		if (i == 9 || i == 25) null else MediaFactory(context, (0).toByte())
	) {
	}

	/**
	 * Slot contents come from createInitial, keyed by the int.
	 */
	constructor(i: Int) : this(createInitial(i))

	constructor() : this(null, null)

	private constructor(p: Pair<Any?, Any?>) : this(p.component1(), p.component2())

	companion object {
		// Reads the map's current camera position and compares it with the one cached in second.
		// With no cached position, it caches the current one and then throws. A change in bearing,
		// tilt or zoom also throws, and only a full match stores the new position.
		@JvmStatic
		fun checkCameraPosition(delegate: MultiDelegate) {
			val cameraPosition = (delegate.first as s_2).b()
			val cachedCamera = delegate.second as CameraPosition?
			if (cachedCamera == null) {
				delegate.second = cameraPosition
				val bearing = cameraPosition.bearing
				throw NullPointerException()
			}
			if (cameraPosition.bearing != cachedCamera.bearing) {
				throw NullPointerException()
			}
			if (cameraPosition.tilt != cachedCamera.tilt) {
				throw NullPointerException()
			}
			if (cameraPosition.zoom != cachedCamera.zoom) {
				throw MapErrorException(
					"The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent overloads before any other methods are invoked.",
					20,
					false
				)
			}
			delegate.second = cameraPosition
		}

		// Mode 27 seeds a state value with (Int.MIN_VALUE, null), the counter that
		// incrementCounter advances, and binds it. Any other int captures the calling thread's
		// Choreographer and Looper, so that form must be built on a looper thread.
		private fun createInitial(i: Int): Pair<Any?, Any?> = when (i) {
			19 -> Pair(Pool(26), SparseStore(16))
			27 -> {
				val state = StateFlowFactory.create(Pair(Int.MIN_VALUE, null)) as StateValue
				Pair(state, FlowBinding(5, state))
			}
			else -> Pair(Choreographer.getInstance(), Looper.myLooper())
		}
	}

	/**
	 * Notifies the wrapped callback first. It then cancels a pending popup show, fades the mode
	 * view out, clears the mode and refreshes insets and back handling.
	 */
	fun finishActionMode(mode: SupportActionMode) {
		val wrapper = first as ActionModeCallbackWrapper
		(wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapper.wrap(mode))
		val delegate = second as ActionBarDelegate
		if (delegate.actionModePopup != null) {
			delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
		}
		if (delegate.actionModeView != null) {
			// A fade still running is cancelled before the new one starts, so the two animations
			// do not both drive the view's alpha.
			val running = delegate.fadeAnimation
			running?.cancel()
			val animation = ViewCompatHelper.animate(delegate.actionModeView)
			animation.alpha(0.0f)
			delegate.fadeAnimation = animation
			animation.setListener(AnimationEndListener(2, this))
		}
		delegate.actionMode = null
		InsetsHelper.requestApplyInsets(delegate.subDecor)
		delegate.updateBackCallback()
	}

	/**
	 * Advances the counter held as the first element of the state's Pair and pairs it with o1.
	 * From the seed made by createInitial(27), the first call builds (Int.MIN_VALUE + 1, o1).
	 */
	fun incrementCounter(o1: Any?) {
		val state = first as StateValue
		val next = Pair(((state.value as Pair<*, *>).first as Number).toInt() + 1, o1)
		state.compareAndUpdate(null, next)
	}

	/**
	 * Stores an index in the IndexState held in second; onEdit writes -1 when no position is
	 * tracked.
	 */
	fun applyStatusCode(i: Int) {
		(second as IndexState).setIndex(i)
	}

	/**
	 * Each framework Menu is wrapped once and the wrapper is cached in menuCache, so repeated
	 * prepare calls hand the callback the same wrapper object.
	 */
	fun prepareActionMenu(mode: SupportActionMode, menu: Menu): Boolean {
		val group = (second as ActionBarDelegate).subDecor
		InsetsHelper.requestApplyInsets(group)
		val wrapper = first as ActionModeCallbackWrapper
		val callback = wrapper.callback as ActionMode.Callback
		val wrappedMode = wrapper.wrap(mode)
		val menus = wrapper.menuCache as SimpleMap<Menu, Menu>
		var menu2 = menus.get(menu) as Menu?
		if (menu2 == null) {
			menu2 = MenuWrapper(wrapper.context as Context, (menu as MenuBuilder))
			menus.put(menu, menu2)
		}
		return callback.onPrepareActionMode(wrappedMode, menu2)
	}

	/**
	 * Builds the renderer array in a fixed order: video, audio, text, metadata, motion, image. It
	 * requires a Context in first and a MediaFactory in second, as the (Context, Int) constructor
	 * gives for modes other than 9 and 25.
	 */
	fun createRenderers(
		handler: Handler,
		videoListener: PlayerListener,
		audioListener: PlayerListener,
		textOutput: PlayerListener,
		metadataOutput: PlayerListener
	): Array<MediaRenderer> {
		val mutableList = ArrayList<MediaRenderer>()
		val context = first as Context
		val videoBuilder = VideoRendererBuilder(context)
		videoBuilder.mediaFactory = second as MediaFactory
		val mediaFactory = videoBuilder.mediaFactory
		videoBuilder.allowedJoiningTimeMs = 5000L
		videoBuilder.eventHandler = handler
		videoBuilder.eventListener = videoListener
		videoBuilder.maxDroppedFramesToNotify = 50
		// The builder is single-use, and its event handler and listener must be both set or both
		// absent. Both are set above, so the check passes.
		Preconditions.checkState(!videoBuilder.built)
		val eventHandler = videoBuilder.eventHandler
		Preconditions.checkState(
			eventHandler == null && videoBuilder.eventListener == null || eventHandler != null && videoBuilder.eventListener != null
		)
		videoBuilder.built = true
		mutableList.add(VideoRenderer(videoBuilder))
		val sinkBuilder = AudioSinkBuilder(context)
		Preconditions.checkState(!sinkBuilder.built)
		sinkBuilder.built = true
		// A sink without processors gets an empty chain. A sink without a capabilities source gets
		// one made in mode 9, which holds the application context.
		if (sinkBuilder.processorChain as ProcessorChain? == null) {
			sinkBuilder.processorChain = ProcessorChain(arrayOf<AudioProcessor>())
		}
		if (sinkBuilder.capabilitiesSource as MultiDelegate? == null) {
			sinkBuilder.capabilitiesSource = MultiDelegate(context, 9)
		}
		val sink = AudioSink(sinkBuilder)
		mutableList.add(AudioRenderer(first as Context, mediaFactory, handler, audioListener, sink))
		// Text and metadata renderers are given the event handler's looper.
		val looper = handler.looper
		mutableList.add(TextOutputRenderer(textOutput, looper))
		val metadataLooper = handler.looper
		mutableList.add(MetadataRenderer(metadataOutput, metadataLooper))
		mutableList.add(MotionRenderer())
		mutableList.add(ImageRenderer(MediaFactory(context, (0).toByte())))
		return mutableList.toTypedArray()
	}

	/**
	 * Walks the iterator's following boundaries until one sits on a non-whitespace char; reaching
	 * the end of the text or getting no boundary gives -1. With text "ab  cd" and boundaries 2 and
	 * 4 after 0, boundary 2 is a space and is skipped, so 4 is returned.
	 */
	override fun nextWordStart(i: Int): Int {
		var position = i
		val text = first as CharSequence
		while (true) {
			val boundary = (second as TextBoundaryIterator).following(position)
			if (boundary == -1 || boundary == text.length) {
				return -1
			}
			if (!Character.isWhitespace(text[boundary])) {
				return boundary
			}
			position = boundary
		}
	}

	/**
	 * A boundary counts as a word end when the char just before it is not whitespace. Reaching 0
	 * gives -1, since nothing precedes it.
	 */
	override fun previousWordEnd(i: Int): Int {
		var position = i
		while (true) {
			val boundary = (second as TextBoundaryIterator).preceding(position)
			if (boundary == -1 || boundary == 0) {
				return -1
			}
			if (!Character.isWhitespace((first as CharSequence).get(boundary - 1))) {
				return boundary
			}
			position = boundary
		}
	}

	/**
	 * Hands both sources and the requested codec info to a new encoder on every call; nothing is
	 * cached.
	 */
	override fun createEncoder(info: VideoCodecInfo?): VideoEncoder {
		val primary = first as EncoderSource
		val fallback = second as EncoderSource
		val encoder = SimulcastVideoEncoder()
		encoder.a = primary
		encoder.b = fallback
		encoder.c = info
		return encoder
	}

	/**
	 * Any failure of the release future becomes an unchecked exception that carries the cause.
	 */
	override fun onFailure(t: Throwable) {
		throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t)
	}

	/**
	 * Checks the result code before releasing the SurfaceTexture held in first, then clears the
	 * owner's pending release reference.
	 */
	override fun onSuccess(o1: Any?) {
		Checks.check("Unexpected result from SurfaceRequest. Surface was provided twice.", (o1 as SurfaceResult).code != 3)
		TagLogger.truncateTag("TextureViewImpl")
		(first as SurfaceTexture).release()
		val owner = (second as SurfaceCallbackHolder).owner
		if (owner.pendingRelease != null) {
			owner.pendingRelease = null
		}
	}

	/**
	 * Tracks single-character edits with a collapsed cursor. Typing one char at 5 with index -1
	 * gives range (5,6), fires the callback and stores 5. A second such edit starting at 5 returns
	 * without firing. Any other edit resets the index to -1.
	 */
	override fun onEdit(state: EditState) {
		if ((state.getChanges().ranges as ItemVector).size == 1) {
			val change = (state.getChanges().ranges as ItemVector).content[0] as RangeChange
			val range = TextRanges.pack(change.start, change.end)
			if (TextRange.getEnd(range) - TextRange.getStart(range) == 1 && TextRange.isCollapsed(state.selection)) {
				val firstChange = (state.getChanges().ranges as ItemVector).content[0] as RangeChange
				val start = TextRange.getStart(TextRanges.pack(firstChange.start, firstChange.end))
				if ((second as IndexState).getIndex() != start) {
					(first as ChangeCallback).invoke()
					applyStatusCode(start)
				}
				return
			}
		}
		applyStatusCode(-1)
	}

	/**
	 * Bit 4 in the metadata flags skips the match without adding a span but still returns true.
	 * The spannable is created on the first span and reuses the input when it is already
	 * Spannable, so getResult is null if no emoji got a span.
	 */
	override fun handleEmoji(sequence: CharSequence, i: Int, i1: Int, metadata: EmojiMetadata): Boolean {
		if (metadata.flags and 4 > 0) {
			return true
		}
		if (first as EmojiSpannable? == null) {
			first = EmojiSpannable(if (sequence is Spannable) sequence else SpannableString(sequence))
		}
		val span = EmojiSpan(metadata)
		(first as EmojiSpannable).setSpan(span, i, i1, 33)
		return true
	}

	override fun getResult(): Any? {
		return first as EmojiSpannable?
	}

	/**
	 * Builds a new bundle on every call from the held context and the dispatcher's current value.
	 */
	override fun get(): Any? {
		val context = (first as ContextHolder).context as Context
		val holder = (second as Dispatcher).get()
		return ContextBundle(context, holder as MultiTypeHolder)
	}

	/**
	 * Codecs from first come before those from second, and duplicates across the two are kept.
	 */
	override fun getSupportedCodecs(): Array<VideoCodecInfo?> {
		val list = ArrayList<VideoCodecInfo>()
		list.addAll(Arrays.asList(*(first as EncoderSource).getSupportedCodecs()))
		list.addAll(Arrays.asList(*(second as EncoderSource).getSupportedCodecs()))
		return list.toArray(arrayOfNulls<VideoCodecInfo>(list.size))
	}

	/**
	 * Unlike previousWordEnd, this tests the char at the boundary itself and stops only on -1 from
	 * the iterator, so a boundary at 0 can be returned.
	 */
	override fun previousWordStart(i: Int): Int {
		var position = i
		while (true) {
			val boundary = (second as TextBoundaryIterator).preceding(position)
			if (boundary == -1) {
				return -1
			}
			if (!Character.isWhitespace((first as CharSequence)[boundary])) {
				return boundary
			}
			position = boundary
		}
	}

	override fun hasItem(i: Int): Boolean {
		return lookupItem(i) != null
	}

	/**
	 * The char before the boundary must be non-whitespace. Only the iterator's -1 stops the walk,
	 * so the text length itself can be returned.
	 */
	override fun nextWordEnd(i: Int): Int {
		var position = i
		while (true) {
			val boundary = (second as TextBoundaryIterator).following(position)
			if (boundary == -1) {
				return -1
			}
			if (!Character.isWhitespace((first as CharSequence)[boundary - 1])) {
				return boundary
			}
			position = boundary
		}
	}

	/**
	 * Moves the painter to Loading, with the placeholder converted to a painter in the request's
	 * context, or null when there is no placeholder.
	 */
	override fun onStart(placeholder: Image2?) {
		val painter = second as AsyncImagePainter
		val placeholderPainter = if (placeholder != null) {
			ImageConversions.toPainter(placeholder, (first as ImageRequestContext).context, painter.o_2)
		} else {
			null
		}
		AsyncImagePainter.l(painter, AsyncImagePainter.State.Loading(placeholderPainter))
	}

	/**
	 * Lazily filled slots become unfilled again, and methods that cast a slot to a non-null type
	 * fail until new values are set.
	 */
	fun clear() {
		first = null
		second = null
	}

	override fun itemAt(i: Int): SourceItem? {
		return lookupItem(i)
	}

	/**
	 * True when bit i is set in the holder's flags.
	 */
	fun isPageCached(i: Int): Boolean {
		return (first as FlagHolder).flags.get(i)
	}

	/**
	 * Creates the codec by name and wraps it in an adapter. The adapter uses the thread from first
	 * and a callback on the thread from second, and is then configured. On any exception the
	 * adapter is released if it was built, or else the bare codec, and the error is rethrown.
	 */
	@Throws(IOException::class)
	override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
		val name = (configuration.codecInfo as CodecInfo).name
		var adapter: CodecAdapter? = null
		var codec: MediaCodec? = null
		try {
			Trace.beginSection("createCodec:" + name)
			codec = MediaCodec.createByCodecName(name)
			val callback = CodecCallback(codec, (second as ThreadSupplier).get() as HandlerThread)
			adapter = CodecAdapter(
				codec,
				(first as ThreadSupplier).get() as HandlerThread,
				callback,
				configuration.listener as CodecListener
			)
			Trace.endSection()
			val surface = configuration.surface as Surface?
			// Configures a detached surface when no output surface is given.
			val flags = if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) 8 else 0
			CodecAdapter.configure(
				adapter,
				configuration.mediaFormat as MediaFormat,
				surface,
				configuration.crypto as MediaCrypto?,
				flags
			)
			return adapter
		} catch (e: Exception) {
			if (adapter == null) {
				codec?.release()
			} else {
				adapter.release()
			}
			throw e
		}
	}

	/**
	 * The count is decremented first. Reaching 0 runs the optional onRelease; going below 0 means
	 * more releases than retains and throws.
	 */
	override fun release() {
		val decrementAndGet = (first as AtomicInteger).decrementAndGet()
		if (decrementAndGet < 0) {
			throw IllegalStateException("release() called on an object with refcount < 1")
		}
		if (decrementAndGet == 0) {
			val onRelease = second as Runnable?
			onRelease?.run()
		}
	}

	/**
	 * A result below 2 means the count was already 0 or less before this call. From a count of 1,
	 * retain gives 2 and passes.
	 */
	override fun retain() {
		if ((first as AtomicInteger).incrementAndGet() < 2) {
			throw IllegalStateException("retain() called on an object with refcount < 1")
		}
	}

	/**
	 * Ordered and unordered lists share one node type and list items get their own; every other
	 * element type becomes a plain composite.
	 */
	fun createCompositeNode(type: ElementType, list: ArrayList<*>): CompositeNode {
		if (if (type.equals(TokenTypes.ORDERED_LIST)) true else type.equals(TokenTypes.UNORDERED_LIST)) {
			return ListCompositeNode(type, list)
		}
		val listItem = TokenTypes.LIST_ITEM
		if (type.equals(listItem)) {
			return ListItemCompositeNode(listItem, list)
		}
		return CompositeNode(type, list)
	}

	// Splits a text block into line pieces, with a separate node for each line break.
	fun createLeafNodes(type: ElementType, i: Int, i1: Int): List<*> {
		val textBlock = TokenTypes.TEXT_BLOCK
		if (type.equals(textBlock)) {
			val list = ArrayList<Any?>()
			var start = i
			// With text "ab\ncd" over 0..5, the newline at 2 yields a text piece (0,2) and an EOL
			// (2,3). No newline follows 3, so the loop ends and the tail (3,5) is added.
			while (start < i1) {
				val text = first as CharSequence
				val last = i1 - 1
				var lineBreak = -1
				if (start <= last) {
					var index = start
					while (true) {
						if (text[index] == '\n') {
							lineBreak = index
							break
						}
						if (index == last) {
							break
						}
						index++
					}
				}
				if (lineBreak == -1) {
					break
				}
				// Back-to-back newlines would give an empty piece, which is skipped, so only the
				// EOL node is added.
				if (lineBreak > start) {
					list.add(LeafNode(textBlock, start, lineBreak))
				}
				start = lineBreak + 1
				list.add(LeafNode(TokenTypes.EOL, lineBreak, start))
			}
			if (i1 > start) {
				list.add(LeafNode(textBlock, start, i1))
			}
			return list
		}
		// Any other element type becomes one leaf covering the whole range.
		return ClassArrayUtils.listOfSingle(LeafNode(type, i, i1, 0))
	}

	/**
	 * Reads backend mappings from the discovery service's metadata once and caches the map in
	 * second, so later calls skip the lookup even when the map is empty. Returns null when the
	 * name is unmapped or the class cannot be loaded or instantiated.
	 */
	fun getBackendFactory(s: String): CctBackendFactory? {
		if (second as Map<String, String>? == null) {
			val context = first as Context
			var metaData: BaseBundle?
			try {
				val packageManager: PackageManager? = context.packageManager
				if (packageManager != null) {
					val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
						ComponentName(context, TransportBackendDiscovery::class.java),
						128
					)
					if (serviceInfo != null) {
						metaData = serviceInfo.metaData
					} else {
						metaData = null
					}
				} else {
					metaData = null
				}
			} catch (e: PackageManager.NameNotFoundException) {
				metaData = null
			}
			val map: Map<String, String>
			if (metaData == null) {
				map = Collections.EMPTY_MAP as Map<String, String>
			} else {
				// Maps each backend name listed under a "backend:" key to that key's class name.
				val backends = HashMap<String, String>()
				for (key in metaData.keySet()) {
					val value = metaData.get(key)
					if (value is String && key.startsWith("backend:")) {
						// A key "backend:pkg.Factory" holding "a, b" maps both a and b to
						// pkg.Factory, since substring(8) drops the "backend:" prefix.
						val parts = value.split(",")
						for (part in parts) {
							val backendName = part.trim { it <= ' ' }
							if (!backendName.isEmpty()) {
								backends.put(backendName, key.substring(8))
							}
						}
					}
				}
				map = backends
			}
			second = map
		}
		val className = (second as Map<String, String>)[s]
		if (className == null) {
			return null
		}
		try {
			// The class must subclass CctBackendFactory and have a no-argument constructor.
			return Class.forName(className).asSubclass(CctBackendFactory::class.java)
				.getDeclaredConstructor().newInstance()
		} catch (e: ClassNotFoundException) {
			StringBuilder("Class ").append(className).append(" is not found.")
		} catch (e: IllegalAccessException) {
			StringBuilder("Could not instantiate ").append(className).append(".")
		} catch (e: InstantiationException) {
			StringBuilder("Could not instantiate ").append(className).append(".")
		} catch (e: NoSuchMethodException) {
			"Could not instantiate " + className
		} catch (e: InvocationTargetException) {
			"Could not instantiate " + className
		}
		return null
	}

	/**
	 * An entry in the overrides map wins even when its value is null, which hides the source's
	 * item. With overrides {3: null}, itemAt(3) returns null and hasItem(3) returns false.
	 */
	fun lookupItem(i: Int): SourceItem? {
		val overrides = second as HashMap<Int, SourceItem?>?
		if (overrides != null && overrides.containsKey(i)) {
			return overrides[i]
		}
		return (first as ItemSource).itemAt(i)
	}
}
