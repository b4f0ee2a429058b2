// More of app.animation.DisposeTask (DisposeTask.kt): the kinds that can't compile yet, kept verbatim in
// a fragment of the class as it stood. They rejoin the class when what they need comes in; until then
// this file is listed in compile-excludes.txt and DisposeTask.run throws for these kinds.
// - 0-9, 11, 13, 14 and the default branch: their holders (PopupDialog, ProgressHolder, LauncherHolder,
//   the scan, selection, resources, render, dialogs, video and actions names) are not identified.
// - 12: the media player's release (app.audio.CallSession, CallRenderState, bandwidth, modules, util)
//   is not identified; no media player library is in the pom.
package app.animation

import activity.LauncherHolder
import actions.Action
import android.view.ActionMode
import android.view.Surface
import android.view.Window
import androidx.lifecycle.u0_2
import bandwidth.DefaultListenerRegistry
import bandwidth.ListenerEntry
import captions.Cues
import strings.StringDecoder
import dialogs.DialogHolder
import dialogs.OverlayView
import app.layout.AbstractHeaders
import io.sentry.android.core.c1_2
import io.sentry.m5_2
import livekit.org.webrtc.VideoSink
import modules.ModuleRegistry
import app.audio.CallRenderState
import app.audio.CallSession
import render.Renderer
import resources.Resource
import resources.ResourceHolder
import runtime.MutableValueHolder
import runtime.Task
import runtime.ValueHolder
import scan.ListenerHolder
import scan.ScanState
import scan.SubscriptionHolder
import selection.TaskHolder
import sources.HeaderSource
import app.core6.SystemUiHelper
import util.ConditionLatch
import util.DeviceInfo
import util.Logger
import video.TrackSink
import video.ViewSink
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each kind picks one cleanup for target, and target must have the type that branch casts to or a
 * ClassCastException is thrown. Any kind outside 0 to 14 treats target as an OverlayView.
 */
class DisposeTask(@JvmField val kind: Int, @JvmField val target: Any?) : Task {
  override fun run() {
    when (kind) {
      0 -> {
        val dialog = target as PopupDialog
        dialog.dismiss()
        dialog.dismissHandle.stop()
      }
      1 -> (target as ProgressHolder).callback?.onResult(null)
      2 -> {
        val holder = target as LauncherHolder
        (holder.launcher
          ?: throw IllegalStateException("Launcher has not been initialized")).launch()
      }
      3 -> (target as ListenerHolder).listener = null
      4 -> {
        val holder = target as SubscriptionHolder
        // Deactivated before the reference is dropped so the old subscription stops even if
        // something else still holds it.
        holder.subscription?.active = false
        holder.subscription = null
      }
      5 -> (target as ScanState).finished = true
      6 -> {
        val renderer = target as Renderer
        renderer.release()
        renderer.surface = null
      }
      7 -> {
        val holder = target as TaskHolder
        val controller = holder.controller
        controller.timer?.j()
        controller.clear()
        val actionMode: ActionMode? = holder.actionMode
        actionMode?.finish()
        holder.actionMode = null
      }
      8 -> ((target as HeaderSource) as AbstractHeaders).reset(null)
      9 -> {
        val holder = target as ResourceHolder
        (holder.lazy.value as Resource?)?.close()
      }
      11 -> {
        val holder: ValueHolder<*> = target as MutableValueHolder<*>
        try {
          when (holder.value as VideoSink?) {
            is TrackSink -> {
              val sink = holder.value as TrackSink
              // Detached before the renderer is released. Any failure here is caught so the rest
              // of the task still ends normally.
              sink.attached = false
              sink.renderer.release()
            }
            is ViewSink -> {
              val sink = holder.value as ViewSink
              sink.attached = false
              sink.renderer.release()
            }
            else -> {}
          }
        } catch (e: Throwable) {
          StringDecoder.decode(-1437665171066495L)
          e.toString()
        }
      }
      12 -> {
        val session = (target as CallSession) as CallRenderState
        val builder = StringBuilder("Release ")
          .append(Integer.toHexString(System.identityHashCode(session))).append(" [AndroidXMedia3/1.8.0] [")
          .append(DeviceInfo.description).append("] [")
        val modules = ModuleRegistry.modules
        val modulesString = synchronized(ModuleRegistry::class.java) {
          ModuleRegistry.modulesString
        }
        Logger.info(builder.append(modulesString).append("]").toString())
        session.ensureThread()
        session.audioHelper.release()
        session.wakeLockManager.setEnabled(false)
        session.wifiLockManager.setEnabled(false)
        val internal = session.internalPlayer
        val releasedCleanly: Boolean
        // Ask the playback thread to release and wait for it, unless it is already gone
        if (!internal.released && internal.playbackLooper.thread.isAlive) {
          // Set before the message is sent so that a second release skips the handshake and counts
          // as clean.
          internal.released = true
          val latch = ConditionLatch(internal.clock)
          internal.handler.obtainMessage(7, latch).sendToTarget()
          // False when the release timeout passes before the playback thread answers.
          releasedCleanly = latch.await(internal.releaseTimeoutMs)
        } else {
          releasedCleanly = true
        }
        // Reported before the listeners are released, because after that nothing receives it.
        if (!releasedCleanly) {
          session.listeners.send(10, m5_2(19))
        }
        session.listeners.release()
        session.playbackHandler.handler.removeCallbacksAndMessages(null)
        val meter = session.bandwidthMeter
        val analytics = session.analytics
        val entries = (meter as DefaultListenerRegistry).dispatcher.entries as CopyOnWriteArrayList<ListenerEntry>
        // The list is copy-on-write, so removing while iterating is allowed and the loop walks a
        // snapshot. Only entries holding this exact analytics instance are dropped.
        for (entry in entries) {
          if (entry.listener === analytics) {
            entry.released = true
            entries.remove(entry)
          }
        }
        val info = session.playbackInfo
        if (info.sleeping) {
          session.playbackInfo = info.copyAwake()
        }
        // Later copies build on the masked info, so each result is stored before the next step.
        val masked = CallRenderState.withState(session.playbackInfo, 1)
        session.playbackInfo = masked
        val reset = masked.copyWithPeriod(masked.periodId)
        session.playbackInfo = reset
        // Nothing counts as buffered after release: the buffered position equals the current one
        // and the total is zero.
        reset.bufferedPositionUs = reset.positionUs
        session.playbackInfo.totalBufferedDurationUs = 0L
        val collector = session.analytics
        val handler = collector.handler
        Logger.ensureNotNull(handler)
        handler.post(c1_2(13, collector))
        session.removeSurfaceCallbacks()
        val surface: Surface? = session.surface
        if (surface != null) {
          surface.release()
          // Cleared so that a later release does not touch the released surface again.
          session.surface = null
        }
        val emptyCues = Cues.empty
      }
      13 -> (target as Action).block.invoke()
      14 -> {
        val dialog = target as DialogHolder
        dialog.dismiss()
        dialog.dismissHandle.stop()
      }
      else -> {
        val overlay = target as OverlayView
        overlay.detach()
        u0_2.k(overlay, null)
        overlay.windowManager.removeViewImmediate(overlay)
      }
    }
  }
}
