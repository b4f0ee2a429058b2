/*
 * Collects flow values into the participants view model, and kind decides the work. Kind 0 sorts a
 * spotlight-and-tiles pair with TileComparator(0) and stores it in tilesState. Kind 1 maps a room
 * connection phase onto the UI connection state. Any other kind filters the tiles by the local
 * participant's role, then writes the spotlight, the tiles and the focus into uiState.
 */
package app.call

import app.rtc.ConnectionPhase as RoomConnectionState
import app.media.TrackSource
import app.call.ParticipantsViewModel as CallViewModel
import app.call.StreamState as ParticipantTile
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class ParticipantListFilter(
    val kind: Int,
    val viewModel: CallViewModel,
) : FlowCollector<Any?> {

  /** The callers' argument order (SessionEffect, StateMachineCoroutine kind 4). */
  constructor(viewModel: CallViewModel, kind: Int) : this(kind, viewModel)

  suspend fun publishTiles(value: Pair<ParticipantTile, List<ParticipantTile>>) {
    val uiState = viewModel.uiState
    val spotlight = value.first
    var tiles: List<ParticipantTile> = value.second
    // The filter calls first() on each checked visibility flow, so publishTiles suspends until
    // every flow it reaches emits once.
    when (uiState.value.localParticipant.role) {
      ParticipantRole.Host,
      ParticipantRole.Audience -> Unit
      // moderators only see hosts, screen shares and participants whose flag is set
      ParticipantRole.Moderator ->
          tiles =
              tiles.filter { tile ->
                tile.info.role == ParticipantRole.Host ||
                    tile.trackPub?.source == TrackSource.SCREEN_SHARE ||
                    tile.info.isVisible.first()
              }
    }
    // Filtering finishes before update, so the update lambda does no suspending work and can
    // safely be rerun if another writer races it.
    uiState.update { state ->
      val focused = tiles.firstOrNull { it.trackPub == state.focusedTile?.trackPub }
      // Focus is kept only while some tile still has the focused tile's track publication. For
      // example, if a moderator's filter drops the focused tile, the focus becomes null.
      state.copy(
          focusedTile = if (focused != null) state.focusedTile else null,
          spotlightTile = spotlight,
          tiles = tiles.toImmutableList(),
      )
    }
  }

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        // A value of another shape for this kind fails here with ClassCastException.
        val pair = value as Pair<*, *>
        val spotlight = pair.first as ParticipantTile
        @Suppress("UNCHECKED_CAST")
        val tiles = pair.second as ImmutableList<ParticipantTile>
        // Only the tile list is sorted, into a new immutable list; the spotlight passes through as
        // it is.
        val sorted = tiles.sortedWith(TileComparator(0)).toImmutableList()
        viewModel.tilesState.value = Pair(spotlight, sorted)
      }
      1 -> {
        // The when has no else branch, so every phase needs its own mapping here.
        val state =
            when (value as RoomConnectionState) {
              RoomConnectionState.CONNECTING -> CallConnectionState.Connecting
              RoomConnectionState.CONNECTED -> CallConnectionState.Connected
              RoomConnectionState.DISCONNECTED -> CallConnectionState.Disconnected
              RoomConnectionState.RECONNECTING -> CallConnectionState.Reconnecting
            }
        viewModel.uiState.update { it.copy(connectionState = state) }
      }
      else -> {
        // Unchecked cast: the pair's element types are trusted without a check.
        @Suppress("UNCHECKED_CAST")
        publishTiles(value as Pair<ParticipantTile, List<ParticipantTile>>)
      }
    }
  }
}
