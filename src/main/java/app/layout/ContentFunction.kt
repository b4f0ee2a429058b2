/*
 * Implements one-argument callbacks whose meaning and six captured values depend on kind. Kind 1
 * fills the given ComposeSlots with a header keyed by the current check-in id, a map, a static
 * block and a room section. Kind 0 places each measured placeable together with its measurable
 * through ImageLoaderComponents.placeChild. Every other kind builds a video renderer for the given
 * Context, choosing a SurfaceRenderer or TextureRenderer from the config, attaches it as a video
 * sink, stores it in the last writable state and returns it.
 */
package app.layout

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.attachments.ComposeContentLambda
import app.checkin.CheckInState
import app.checkin.CheckInViewModel
import app.checkin.ui.ComposeScreens
import app.checkin.ui.RoomViewModel
import app.compose.ComposableLambda
import app.config.RendererConfig
import app.function.UnaryFunction
import app.lazylist.ComposeSlots
import app.map.AttendanceScreens
import app.map.MapController
import app.map.MapPaddingState
import app.map.NoOpRtcObserver
import app.placement.LayoutScope
import app.placement.Measurable
import app.placement.Placeable
import app.placement.PlacementScope
import app.renderer.SurfaceRenderer
import app.renderer.TextureRenderer
import app.rtc.RtcSession
import app.runtime.ReadableState
import app.runtime.WritableState
import app.strings.StringDecoder
import app.ui.ComposeRenderer
import app.video.RemoteVideoSource
import app.video.VideoSource
import kotlin.jvm.internal.Ref
import livekit.org.webrtc.EglBase
import livekit.org.webrtc.RendererCommon
import livekit.org.webrtc.VideoSink

/**
 * The six fields are cast per kind on each call, so values that do not fit the kind only fail when
 * invoke runs.
 */
class ContentFunction(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?, val kind: Int) : UnaryFunction {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any? {
    when(kind) {
      1 -> {
        val checkInState = first as ReadableState<*>
        val viewModel = second as CheckInViewModel
        val mapController = third as MapController
        val lifecycleOwner = fourth as LifecycleOwner
        val roomViewModel = fifth as RoomViewModel
        val roomState = sixth as ReadableState<*>
        val slots = arg as ComposeSlots
        // Only the header slot gets a key, taken from the check-in state's current id; the other
        // three slots are added with a null key.
        val key = (checkInState.value as CheckInState).id
        val headerRenderer = ComposeRenderer(8, viewModel, checkInState)
        val headerContent = ComposableLambda(1294196922, true, headerRenderer)
        ComposeSlots.addSlot(slots, key, headerContent, 2)
        val mapRenderer = ComposeContentLambda(mapController, lifecycleOwner, viewModel, checkInState, 9)
        val mapContent = ComposableLambda(-1074418973, true, mapRenderer)
        ComposeSlots.addSlot(slots, null, mapContent, 3)
        ComposeSlots.addSlot(slots, null, ComposeScreens.staticContent, 3)
        val roomRenderer = ComposeRenderer(9, roomViewModel, roomState)
        val roomContent = ComposableLambda(-200796639, true, roomRenderer)
        ComposeSlots.addSlot(slots, null, roomContent, 3)
        return Unit
      }

      0 -> {
        val placeables = first as Array<Placeable?>
        val measurables = second as List<Any?>
        val scope = third as LayoutScope
        val firstRef = fourth as Ref.IntRef
        val secondRef = fifth as Ref.IntRef
        val holder = sixth as SizeHolder
        val placementScope = arg as PlacementScope
        var index = 0
        // Walks the placeables by position and pairs each with the measurable at the same index;
        // the two refs and the holder are read at placement time, so values set after measurement
        // are used.
        while (true) {
          if (index >= placeables.size) {
            break
          } else {
            ImageLoaderComponents.placeChild(placementScope, placeables.get(index) as Placeable, measurables.get(index) as Measurable, scope.layoutDirection, firstRef.element, secondRef.element, holder.value)
            index = index + 1
          }
        }
        return Unit
      }

      else -> {
        val context = arg as Context
        val config = first as RendererConfig
        val session = second as RtcSession
        val source = third as VideoSource
        val paddingState = fourth as MapPaddingState
        val f = fifth as WritableState<Any?>
        val ca = sixth as WritableState<Any?>
        // The surface renderer is initialised with the session's shared EGL context, while the
        // texture renderer is set up by the session itself.
        if (config.useSurfaceView) {
          val renderer = SurfaceRenderer(context)
          val sink: VideoSink = renderer
          try {
            val eglBase = session.media.eglBase.get()
            renderer.init((eglBase as EglBase).eglBaseContext, NoOpRtcObserver())
          } catch (bridge: Throwable) {
            // If initialisation throws, the renderer is returned without being attached, scaled or
            // stored in ca.
            StringDecoder.decode(-1441736800063103L)
            bridge.toString()
            return sink
          }
          // The source is passed only when it is a RemoteVideoSource, otherwise null.
          AttendanceScreens.attachSink(paddingState, f, ca, source as? RemoteVideoSource, sink)
          renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED)
          // Publishing the sink in ca comes last, after it is attached and its scaling set.
          ca.value = sink
          return sink
        } else {
          val renderer = TextureRenderer(context)
          val sink: VideoSink = renderer
          try {
            session.setupRenderer(renderer)
          } catch (bridge: Throwable) {
            // As in the surface branch, a failed setup returns the renderer unattached and leaves
            // ca untouched.
            StringDecoder.decode(-1441775454768767L)
            bridge.toString()
            return sink
          }
          AttendanceScreens.attachSink(paddingState, f, ca, source as? RemoteVideoSource, sink)
          renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED)
          ca.value = sink
          return sink
        }
      }
    }
  }
}
