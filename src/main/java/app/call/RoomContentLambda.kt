/*
 * Hands f2.i_2.q the number of entries in RoomState.allParticipants and an item builder. The
 * builder is a SelfieCapture made from the view model, the state holder, the three flow sources
 * and isCompact.
 */
package app.call

import app.typography.FlowSource

class RoomContentLambda(
    val viewModel: ParticipantsViewModel,
    val stateHolder: f3.a1_2,
    val primaryFlow: FlowSource,
    val secondaryFlow: FlowSource,
    val tertiaryFlow: FlowSource,
    val isCompact: Boolean
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        val scope = obj as f2.i_2
        val stateHolder = stateHolder
        // The count is read from stateHolder at call time, so a later change to allParticipants is
        // only picked up on the next invocation.
        val count = (stateHolder.value as RoomState).allParticipants.size
        val items = SelfieCapture(viewModel, stateHolder, primaryFlow, secondaryFlow, tertiaryFlow, isCompact)
        // One item per participant; key and content type left at their defaults
        f2.i_2.q(scope, count, null, p3.e_2(1616269150, true, items), 6)
        return Unit
    }
}
