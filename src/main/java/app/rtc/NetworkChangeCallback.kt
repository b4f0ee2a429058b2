/*
 * Turns Android network callbacks into either an engine's reconnect flag or a helper's
 * reachability flow, depending on kind. For kind 0 the owner must be an RtcEngine: onLost marks a
 * reconnect as pending, and the next onAvailable consumes it. Every other kind casts the owner to
 * DialogHelper for the available and lost events, but only kind 1 maps capability changes; other
 * kinds hand those to the base callback.
 */
package app.rtc

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.core6.ReachabilityState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class NetworkChangeCallback(
  private val kind: Int,
  private val owner: Any,
) : ConnectivityManager.NetworkCallback() {
  override fun onAvailable(network: Network) {
    when (kind) {
    0 -> {
      val engine = owner as RtcEngine
      if (engine.reconnectPending) {
        if (LogConfig.level <= LogLevel.INFO) {
          LogWriter.log(LogLevel.INFO, null, "network connection available, reconnecting")
        }
        val engine2 = owner as RtcEngine
        // A reconnect is skipped when one is already in progress, but the pending flag is cleared
        // either way.
        if (engine2.currentPhase() != ConnectionPhase.RECONNECTING) {
          engine2.connection.reconnect()
        }
        (owner as RtcEngine).reconnectPending = false
      }
    }

    else -> {
      ((owner as DialogHelper).reachability as MutableStateFlow<ReachabilityState>).update {
        ReachabilityState.Reachable
      }
    }
    }
  }

  override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
    when (kind) {
    1 -> {
      ((owner as DialogHelper).reachability as MutableStateFlow<ReachabilityState>).update {
        // Capabilities 12 and 13 are both required for any reachable state; with both present, 16
        // chooses ValidatedReachable over Reachable.
        if (!capabilities.hasCapability(12) || !capabilities.hasCapability(13)) {
          ReachabilityState.NotReachable
        } else if (capabilities.hasCapability(16)) {
          ReachabilityState.ValidatedReachable
        } else {
          ReachabilityState.Reachable
        }
      }
    }
    else -> super.onCapabilitiesChanged(network, capabilities)
    }
  }

  override fun onLost(network: Network) {
    when (kind) {
    0 -> {
      (owner as RtcEngine).reconnectPending = true
    }

    else -> {
      ((owner as DialogHelper).reachability as MutableStateFlow<ReachabilityState>).update {
        ReachabilityState.NotReachable
      }
    }
    }
  }
}
