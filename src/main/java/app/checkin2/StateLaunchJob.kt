package app.checkin2

import strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.Flow
import app.map.AttendanceAction
import kotlinx.datetime.LocalDateRange

// Collects one of the view model's pending flows, selected by caseId.
internal class StateLaunchJob(
    private val viewModel: FilterViewModel,
    private val caseId: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each branch collects a StateFlow, which never completes, so collectLatest only returns by
     * cancellation and the throw is reached only if that rule breaks.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                // collectLatest cancels the handler still running for an older value when a new
                // one arrives, so only the newest value is fully handled.
                // EventHandlerSuspend kind 0 (still excluded): a new flow is bound with the current type.
                viewModel.alertFlow.collectLatest { flow -> if (flow != null) viewModel.setContent(flow as Flow<*>, viewModel.confirmFlow.value as AttendanceAction?) }
                throw IllegalStateException(StringDecoder.decode(-333046827175551L))
            }
            1 -> {
                // EventHandlerSuspend kind 1: a new type is bound to the current flow.
                viewModel.confirmFlow.collectLatest { action -> (viewModel.alertFlow.value as Flow<*>?)?.let { viewModel.setContent(it, action as AttendanceAction?) } }
                throw IllegalStateException(StringDecoder.decode(-334262302920319L))
            }
            else -> {
                // ScrollSuspendLambda kind 3 (still excluded): each range pages the history anew.
                viewModel.dismissFlow.collectLatest { range -> viewModel.pageHistory(range as LocalDateRange?) }
                throw IllegalStateException(StringDecoder.decode(-335477778665087L))
            }
        }
    }
}
