/*
 * Draws the call screen from the active call held by the app container. While a CallSession is
 * present it shows the title, one line per tile with microphone and camera markers, switches for
 * the local microphone and camera, and a leave button. Once no session is held, it runs a one-time
 * removal action on the host. User actions never touch the room directly: they go to
 * ParticipantsViewModel through EventDispatchAction with a numeric kind, and the screen picks up
 * the results on recomposition.
 */
package app.call

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.function.TernaryFunction
import app.resources.Res
import app.resources.conferenceCamera
import app.resources.conferenceMic
import app.setup.AppContainer
import navigation.Composables
import navigation.Environment
import navigation.ListRemovalAction
import org.jetbrains.compose.resources.stringResource

/**
 * The call (the graph's participants destination, BulletinContent kind 1) in its plainest form
 * until app/call's ParticipantViewKt compiles: the meeting's title, its participants (the local one
 * first, as ParticipantListFilter sorts and filters them) with 🎤 and 📷 while their microphone and camera are on, the local microphone and camera
 * switches and leave (EventDispatchAction 4, 9 and 7; system back is 8, also leave). When the call
 * ends, here or through the notification's hang-up, the destination pops.
 */
class CallContent(private val store: AppContainer, private val host: Environment) : TernaryFunction {
    /**
     * Only p2 is read, as the Composer; p1 and p3 are ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Composables.call(p2 as Composer) {
        val group = store.locationProvider
        // The factory runs only when no ParticipantsViewModel exists yet for the current store
        // owner, so it captures group from the first composition.
        val viewModel = viewModel { ParticipantsViewModel(group) }
        val active by group.activeCall.collectAsState()
        // The value is dropped; reading it subscribes this composition, so the screen recomposes
        // whenever changes emits and the local microphone and camera reads below are refreshed.
        viewModel.changes.collectAsState().value
        val session = active as CallSession?
        if (session == null) {
            // Keyed on Unit, the effect runs once each time this branch enters the composition,
            // not on every recomposition.
            LaunchedEffect(Unit) { ListRemovalAction(host, 9).invoke() }
        } else {
            // Registered only while a session exists, so system back reaches the view model as
            // kind 8.
            BackHandler { EventDispatchAction(viewModel, 8).invoke() }
            val room = session.room
            val me = room.localParticipant
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text(session.title.orEmpty(), style = MaterialTheme.typography.titleLarge)
                viewModel.uiState.collectAsState().value.tiles.map { it.participantInfo }.forEach {
                    // For example, microphone on and camera off gives " 🎤"; both off gives an
                    // empty suffix.
                    val media = (if (it.isMicrophoneEnabled()) " 🎤" else "") + (if (it.isCameraEnabled()) " 📷" else "")
                    // Falls back to the identity's value, then to an empty string when both are
                    // null.
                    Text((it.name ?: it.identity?.value).orEmpty() + media, Modifier.padding(vertical = 4.dp))
                }
                HorizontalDivider()
                // The new value toggleable passes is ignored: every click dispatches kind 4, and
                // the checked state is read again from the local participant.
                Row(Modifier.toggleable(me.isMicrophoneEnabled()) { EventDispatchAction(viewModel, 4).invoke() }, verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(Res.string.conferenceMic), Modifier.weight(1f))
                    // With onCheckedChange null the switch only displays, so the Row's toggleable
                    // handles the clicks.
                    Switch(me.isMicrophoneEnabled(), null)
                }
                Row(Modifier.toggleable(me.isCameraEnabled()) { EventDispatchAction(viewModel, 9).invoke() }, verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(Res.string.conferenceCamera), Modifier.weight(1f))
                    Switch(me.isCameraEnabled(), null)
                }
                FilledIconButton(onClick = { EventDispatchAction(viewModel, 7).invoke() }) { Icon(Icons.Default.Close, null) }
            }
        }
    }
}
