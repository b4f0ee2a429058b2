/*
 * Collects either CallController values (kind 1) or RoomEvent values (kind 0). For a non-null
 * controller it calls prepare(), then writes platform room, name, resolved user and restrictions
 * into viewModel.connection through a compare-and-set loop. After that it launches seven
 * coroutines on scope and finally stores the controller in viewModel.callController. For room
 * events it ignores a fixed set, launches AppInitTasks on PausedRecordingState and accepts track
 * publish and unpublish. Any other event makes it throw.
 */
package app.call

import app.lambda.AppInitTasks
import app.maplibre.errors.UnmatchedBranchException
import app.rtc.StateMachineCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.core6.CallController
import app.core6.DefaultCallController
import app.core6.DisconnectedState
import app.core6.GrantedPermissionState
import app.core6.PausedRecordingState
import app.core6.RequestPermissionState
import app.core6.RoomEvent
import app.core6.RoomMetadataChanged
import app.core6.StoppedRecordingState
import app.core6.TrackPublished
import app.core6.TrackUnpublished

class RoomEffectHandler private constructor(
    val kind: Int,
    val viewModel: ParticipantsViewModel,
    val scope: CoroutineScope
) : FlowCollector<Any?> {

    /**
     * Argument order selects the kind: (viewModel, scope) gives 1 and (scope, viewModel) gives 0.
     */
    constructor(viewModel: ParticipantsViewModel, scope: CoroutineScope) : this(1, viewModel, scope)

    constructor(scope: CoroutineScope, viewModel: ParticipantsViewModel) : this(0, viewModel, scope)

    override suspend fun emit(value: Any?) {
        if (kind != 0) {
            // A null controller is skipped entirely, with no state change and no launches.
            val event = value as CallController?
            if (event != null) {
                // Any CallController that is not a DefaultCallController makes this cast throw
                // ClassCastException.
                val controller = event as DefaultCallController
                controller.prepare()
                val viewModel = viewModel
                val stateFlow = viewModel.connection
                // If another writer replaces connection's value between the read and
                // compareAndSet, the copy is rebuilt from the fresh value so that writer's fields
                // survive. All four fields, including resolveUser, are recomputed on every retry.
                while (true) {
                    val currentState = stateFlow.value
                    val platformRoom = controller.platformRoom
                    val roomName = controller.roomName
                    val user = viewModel.resolveUser(controller.currentUser())
                    val newState = currentState.copy(
                        platformRoom = platformRoom,
                        roomName = roomName,
                        user = user,
                        roomRestrictions = rh.da_2.c(controller.restrictions)
                    )
                    val success = stateFlow.compareAndSet(currentState, newState)
                    if (success) {
                        break
                    }
                }
                // These launches run only after connection holds the new room data. SessionEffect
                // and ConnectionEffect launches differ only by their trailing int.
                scope.launch(block = SessionEffect(event, viewModel, null, 0))
                scope.launch(block = ConnectionEffect(event, null, 0))
                scope.launch(block = SessionEffect(event, viewModel, null, 1))
                scope.launch(block = ConnectionEffect(event, null, 1))
                scope.launch(block = ParticipantsLoader(event, viewModel, null))
                scope.launch(block = SessionEffect(event, viewModel, null, 2))
                scope.launch(block = StateMachineCoroutine(viewModel, null, 4))
                // Assigned last, so callController only shows a controller once connection is
                // updated and every effect has been launched.
                viewModel.callController.value = event
            }
        } else {
            val event = value as RoomEvent
            // Stopped recording, disconnects, both permission states and metadata changes are
            // accepted with no action.
            if (event != StoppedRecordingState && event !is DisconnectedState &&
                event != GrantedPermissionState && event != RequestPermissionState &&
                event !is RoomMetadataChanged
            ) {
                if (event == PausedRecordingState) {
                    scope.launch(block = AppInitTasks(viewModel, null, 3))
                } else if (event !is TrackPublished && event !is TrackUnpublished) {
                    // Any RoomEvent not matched above is thrown out of emit as
                    // UnmatchedBranchException(11).
                    throw UnmatchedBranchException(11)
                }
            }
        }
    }
}
