// More of app.track.TrackOptionsLambda (TrackOptionsLambda.kt): its kind 0 (publish options) and the
// constructor that makes it, kept verbatim until their classes come in: it waits for app.track.PublishTrackJob
// and ScreenStore, no.TrackPublishOptionsBuilder and no.TrackSource, and livekit.LivekitRtc.SimulcastCodec,
// declared nowhere. Meanwhile TrackOptionsLambda has kind 1 alone.
package app.track

import kotlin.jvm.internal.Ref
import livekit.LivekitRtc.SimulcastCodec
import no.TrackPublishOptionsBuilder
import no.TrackSource

// Kind 0's constructor, for TrackOptionsLambda:
    constructor(
        track: PublishTrackJob,
        screenRef: Ref.ObjectRef<*>,
        codecs: List<*>,
        text: String,
    ) : this(0, track, screenRef, codecs, text)

private fun TrackOptionsLambda.restInvoke(p1: Any?): Any? = when (kind) {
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

    else -> throw IllegalStateException()
}
