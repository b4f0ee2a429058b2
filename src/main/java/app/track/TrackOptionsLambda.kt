package app.track

import kotlin.jvm.internal.Ref
import livekit.LivekitRtc.SimulcastCodec
import no.TrackPublishOptionsBuilder
import no.TrackSource

class TrackOptionsLambda private constructor(
    private val kind: Int,
    private val trackRef: Any?,
    private val cursorRef: Any?,
    private val columnRef: Any?,
    private val text: String,
) : (Any?) -> Any? {

    constructor(
        track: PublishTrackJob,
        screenRef: Ref.ObjectRef<*>,
        codecs: List<*>,
        text: String,
    ) : this(0, track, screenRef, codecs, text)

    constructor(
        textRef: Ref.IntRef,
        startRef: Ref.IntRef,
        text: String,
        scanRef: Ref.IntRef,
    ) : this(1, textRef, startRef, scanRef, text)

    /**
     * Kind 0 fills publish options; kind 1 consumes leading whitespace through refs shared with
     * the caller.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val opts = p1 as TrackPublishOptionsBuilder
            val track = trackRef as PublishTrackJob
            opts.setName(track.nameInfo().name)
            opts.setSid(track.nameInfo().sid)
            val screenRef = cursorRef as Ref.ObjectRef<*>
            val screen = screenRef.element as ScreenStore
            @Suppress("UNCHECKED_CAST")
            val vpCodecs = columnRef as List<SimulcastCodec>
            val isScreen = track.sourceInfo().screenShare
            opts.setSource(if (isScreen) TrackSource.SCREEN_SHARE else TrackSource.CAMERA)
            opts.setAllSimulcastCodecs(vpCodecs)
            // The component2() codec, with text as cid, is always added.
            opts.addSimulcastCodecs(
                SimulcastCodec.newBuilder().setCodec(screen.component2())
                    .setCid(text).build()
            )
            // A second, empty-cid codec is added only when component1 has an id differing from the
            // first, avoiding a duplicate.
            if (screen.component1()?.id != null && screen.component2() != screen.component1()?.id) {
                opts.addSimulcastCodecs(
                    SimulcastCodec.newBuilder().setCodec(screen.component1()!!.id).setCid("")
                        .build()
                )
            }
            Unit
        }

        else -> {
            // Consumes up to `width` columns of leading whitespace; a tab advances to the next multiple of 4.
            val width = (p1 as Number).toInt()
            var scan = columnRef as Ref.IntRef
            val text = trackRef as Ref.IntRef
            var start = cursorRef as Ref.IntRef
            val colSnap = text.element
            val startSnap = start.element
            val source = this.text
            while (text.element < width && start.element < source.length) {
                val ws = source[start.element]
                // At scan column 6 a tab advances 2, reaching column 8.
                val adv =
                    if (ws == ' ') 1 else if (ws == '\t') 4 - scan.element % 4 else break
                val next = text.element
                text.element = next + adv
                scan.element = scan.element + adv
                start.element = start.element + 1
            }
            // Hitting the end of text satisfies any width.
            if (start.element == source.length) text.element = Int.MAX_VALUE
            // Success keeps only the overshoot: a tab from column 0 against width 2 leaves 2.
            if (width <= text.element) {
                text.element = text.element - width
                true
            } else {
                // Only index and count are restored on failure.
                start.element = startSnap
                text.element = colSnap
                false
            }
        }
    }
}
