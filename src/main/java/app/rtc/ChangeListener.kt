/*
 * Runs one of several two-argument callbacks, chosen by the kind number fixed at construction, and
 * casts both arguments and the captured target to the types that kind expects. Kinds 0 to 2 react
 * to a change from a previous to a new value of connection state, engine phase or room options,
 * and do nothing when the two are equal. Kinds 3, 4, 6 and 7 return a Boolean. The rest pass their
 * arguments on to other objects, mostly composable content run through the composer given as the
 * first argument. Any kind above 14 takes the last branch, and a wrong argument type for the kind
 * throws ClassCastException.
 */
package app.rtc

import android.os.Handler
import android.os.HandlerThread
import androidx.compose.ui.semantics.SemanticsNode
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The kind must agree with the runtime types of target and of both arguments. The secondary
 * constructor stores holder as the target.
 */
class ChangeListener(private val kind: Int, private val target: Any?) : Function2<Any?, Any?, Any?> {

  // The middle argument is ignored.
  constructor(holder: y4.a_2, unused: Int, kind: Int) : this(kind, holder)

  /**
   * Returns Unit for the side-effect kinds, a Boolean for the predicate kinds, and whatever
   * outer.q0 returns for kind 9.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (kind) {
    0 -> {
      val newConnectionState = p1 as ConnectionState
      val previousConnectionState = p2 as ConnectionState
      val room = target as io.livekit.android.room.a_2
      // A repeated state is a no-op, so the phase is not set again and no second event is emitted.
      if (newConnectionState == previousConnectionState) {
      } else {
      when (newConnectionState) {
        ConnectionState.CONNECTED -> {
          // Reaching CONNECTED from DISCONNECTED or CONNECTING counts as a first connect, and from
          // RECONNECTING as a reconnect; from any other state nothing happens.
          if (previousConnectionState == ConnectionState.DISCONNECTED
            || previousConnectionState == ConnectionState.CONNECTING
          ) {
            if (LogConfig.level <= LogLevel.DEBUG) {
              LogWriter.log(LogLevel.DEBUG, null, "primary ICE connected")
            }
            // When room.e is null, only the log line is written.
            room.e?.let { engine ->
              engine.setPhase(ConnectionPhase.CONNECTED)
              engine._events.launchCollector(
                ConnectedEvent(), engine.coroutineScope
              )
            }
          } else if (previousConnectionState == ConnectionState.RECONNECTING) {
            if (LogConfig.level <= LogLevel.DEBUG) {
              LogWriter.log(LogLevel.DEBUG, null, "primary ICE reconnected")
            }
            room.e?.let { engine ->
              engine.setPhase(ConnectionPhase.CONNECTED)
              engine._events.launchCollector(
                ReconnectedEvent(), engine.coroutineScope
              )
            }
          }
        }

        else -> {
          if (newConnectionState == ConnectionState.DISCONNECTED) {
            if (LogConfig.level <= LogLevel.DEBUG) {
              LogWriter.log(LogLevel.DEBUG, null, "primary ICE disconnected")
            }
            // room.l() runs only on a direct drop from CONNECTED; a disconnect from CONNECTING or
            // RECONNECTING is just logged.
            if (previousConnectionState == ConnectionState.CONNECTED) {
              room.l()
            }
          }
        }
      }
      }
      Unit
      }

      1 -> {
        val newPhase = p1 as ConnectionPhase
        val prevPhase = p2 as ConnectionPhase
        if (newPhase == prevPhase) {
        } else {
        val manager = (target as RtcEngine).audioManager
        when (newPhase) {
          ConnectionPhase.CONNECTING -> {
            // Locking the manager keeps this start path and the DISCONNECTED stop path from
            // interleaving their changes to handler and handlerThread.
            synchronized(manager) {
              // Existing thread and handler objects are reused; a repeated start only logs.
              if (manager.handler != null || manager.handlerThread != null) {
                if (LogConfig.level <= LogLevel.INFO) {
                  LogWriter.log(LogLevel.INFO, null, "AudioSwitchHandler called start multiple times?")
                }
              }

              // Create and start the audio thread
              if (manager.handlerThread == null) {
                val audioThread = HandlerThread("AudioSwitchHandlerThread")
                audioThread.start()
                manager.handlerThread = audioThread
              }

              // Create the handler on the audio thread's looper.
              if (manager.handler == null) {
                val handler = Handler(manager.handlerThread!!.looper)
                manager.handler = handler
              }

              // Pending messages are dropped first, so the device update runs next, and this
              // happens only while focusRequest is null.
              if (manager.focusRequest == null) {
                manager.handler?.removeCallbacksAndMessages(null)
                manager.handler?.postAtFrontOfQueue { manager.updateAudioDeviceState() }
              }
            }
            (target as RtcEngine).audioStarter.start()
          }

          // stop is posted at the front after the queue is cleared, and quitSafely still runs
          // messages already due, so stop runs before the looper ends; nulling the fields makes
          // the next CONNECTING build a fresh thread.
          ConnectionPhase.DISCONNECTED -> {
            val manager2 = (target as RtcEngine).audioManager
            synchronized(manager2) {
              manager2.handler?.removeCallbacksAndMessages(null)
              manager2.handler?.postAtFrontOfQueue { manager2.stop() }
              manager2.handlerThread?.quitSafely()
              manager2.handler = null
              manager2.handlerThread = null
            }
            (target as RtcEngine).audioStarter.stop()
            (target as RtcEngine).audioStopper.stop()
          }

          else -> {}
        }
        }
        Unit
      }

      2 -> {
        val newOptions = p1 as RoomOptions
        val oldOptions = p2 as RoomOptions
        if (newOptions == oldOptions) {
        } else {
        // tryEmit does not suspend, so the event is delivered only if the flow can take it at
        // once.
        val room = target as RtcRoom
        (room.dispatcher.primary as MutableSharedFlow<Any?>).tryEmit(
          RoomOptionsChangedEvent(
            room = room,
            options = newOptions,
          )
        )
        }
        Unit
      }

      3 -> {
        val participant = p1 as String
        val track = p2 as TrackInfo
        // track is unused; this matches on the participant string alone, and a null target never
        // equals the non-null p1.
        val result = participant == target as String?
        result
      }

      4 -> {
        val participant = p1 as String
        val track = p2 as TrackInfo
        // This is an identity check, so an equal but distinct TrackInfo gives false.
        val result = track === target as TrackInfo?
        result
      }

      5 -> {
        val prependState = p1 as qa.q_2
        val appendState = p2 as qa.q_2
        val viewportHint = target as qa.k2_2

        // The two states are checked independently, prepend first; each stores the hint and calls
        // b.h only when qa.o.b returns true.
        if (qa.o.b(viewportHint, prependState.a, qa.a0_2.PREPEND)) {
          prependState.a = viewportHint
          prependState.b.h(viewportHint)
        }
        if (qa.o.b(viewportHint, appendState.a, qa.a0_2.APPEND)) {
          appendState.a = viewportHint
          appendState.b.h(viewportHint)
        }
        Unit
      }

      6 -> {
        val cachedState = p1 as s1.i0_2
        val state = p2 as s1.i0_2
        // True only if both are PostExit and a.e is false, so PostExit with Idle gives false.
        val result = cachedState == s1.i0_2.PostExit && state == s1.i0_2.PostExit && !(target as s1.z0_2).a.e
        result
      }

      7 -> {
        val p = p1 as Position
        val c = p2 as Constraints
        // An empty rules list gives false.
        val result = (target as LayoutOwner).rules.any { it.matches(p, c) }
        result
      }

      8 -> {
        val composer = p1 as f3.h0_2
        val invalid = (p2 as Number).toInt()
        // R gets bit 0 of invalid and whether the low two bits differ from 2: invalid 2 gives 0
        // and false, and invalid 3 gives 1 and true.
        if (composer.R(invalid and 1, invalid and 3 != 2)) {
          // The content functions run in list order, each wrapped between d0 and q(true), with key
          // taken from composer.T's hash on every pass.
          for (content in target as List<Function2<Any?, Any?, Any?>>) {
            val key = composer.T.hashCode()
            val factory = x4.g_2.c
            composer.d0()
            if (composer.S) {
              composer.k(factory)
            } else {
              composer.n0()
            }
            f3.r_2.C(composer, key, x4.g_2.g)
            content(composer, 0)
            composer.q(true)
          }
        } else {
          // When R returns false, no content runs and only U is called.
          composer.U()
        }
        Unit
      }

      9 -> {
        val outer = p1 as w3.s_2
        var inner: w3.s_2 = p2 as w3.q_2
        val composer = target as f3.h0_2
        // Only a w3.l_2 is replaced, by calling its factory with w3.p_2.a, the composer and 0 and
        // passing the result through w3.a_2.c; any other value goes to q0 unchanged.
        if (inner is w3.l_2) {
          val factory = inner.a as Function3<Any?, Any?, Any?, Any?>
          inner = w3.a_2.c(composer, factory(w3.p_2.a, composer, 0) as w3.s_2)
        }
        outer.q0(inner)
      }

      10 -> {
        val nodeId = (p1 as Number).toInt()
        val node = p2 as SemanticsNode
        val helper = target as y3.e_2
        // The id and the node are passed through unchanged.
        helper.j(nodeId, node)
        Unit
      }

      11 -> {
        val composer = p1 as f3.h0_2
        val invalid = (p2 as Number).toInt()
        // Same flag test as kind 8.
        if (composer.R(invalid and 1, invalid and 3 != 2)) {
          (target as y4.a_2).a(0, composer)
        } else {
          composer.U()
        }
        Unit
      }

      // The flags are read but ignored; the target is called with F(1) and the composer.
      12 -> {
        val composer = p1 as f3.h0_2
        (p2 as Number).toInt()
        (target as y4.f1_2).a(f3.r_2.F(1), composer)
        Unit
      }

      13 -> {
        val composer = p1 as f3.h0_2
        val invalid = (p2 as Number).toInt()
        if (composer.R(invalid and 1, invalid and 3 != 2)) {
          val modifier = w3.p_2.a
          // When composer.M() returns f3.k_2.a, y5.c_2.h is used instead and handed to
          // composer.k0.
          var properties: Any? = composer.M()
          if (properties === f3.k_2.a) {
            properties = y5.c_2.h
            composer.k0(properties)
          }
          // The target's value is read at call time, so the newest content function is used.
          zd.m6_2.b(
            f5.o.a(modifier, false, properties as Function1<Any?, Any?>),
            (target as f3.a1_2).value as Function2<Any?, Any?, Any?>,
            composer, 0
          )
        } else {
          composer.U()
        }
        Unit
      }

      14 -> {
        val composer = p1 as f3.h0_2
        (p2 as Number).toInt()
        (target as y5.t_2).a(f3.r_2.F(1), composer)
        Unit
      }

      else -> {
        // Kinds 12, 14 and every kind above 14 share this shape and differ only in the target
        // type.
        val composer = p1 as f3.h0_2
        (p2 as Number).toInt()
        (target as y5.z_2).a(f3.r_2.F(1), composer)
        Unit
      }
    }
  }
}
