package app.checkin2

import strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.scroll.ScrollSuspendLambda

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
                viewModel.alertFlow.collectLatest(EventHandlerSuspend(viewModel, null, 0) as suspend (Any?) -> Unit)
                throw IllegalStateException(StringDecoder.decode(-333046827175551L))
            }
            1 -> {
                viewModel.confirmFlow.collectLatest(EventHandlerSuspend(viewModel, null, 1) as suspend (Any?) -> Unit)
                throw IllegalStateException(StringDecoder.decode(-334262302920319L))
            }
            else -> {
                viewModel.dismissFlow.collectLatest(ScrollSuspendLambda(viewModel, null, 3) as suspend (Any?) -> Unit)
                throw IllegalStateException(StringDecoder.decode(-335477778665087L))
            }
        }
    }
}
