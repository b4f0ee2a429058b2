/*
 * Runs one of several coroutine channel and flow operations behind a single suspend function,
 * chosen by the constructor's kind. Each call casts the invoke argument p1 and the captured arg2
 * to the types that kind needs. Channel sends come back as a ChannelResult, while the flow kinds
 * return Unit once collection or emission finishes. An unmatched kind throws
 * IllegalStateException. Suppressing invisible-member errors lets the flow kinds reach members of
 * ChannelFlow and ChannelFlowOperator that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.attendance

import androidx.compose.ui.graphics.Color
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.auth.Success
import app.shared.helpers.ObjectHolder
import app.core6.PermissionController
import strings.StringDecoder

// One suspend block per kind; arg1 and arg2 hold the values captured for that kind.
class SuspendWorker(private val kind: Int, private val arg1: Any?, private val arg2: Any?) : suspend (Any?) -> Any?
{
	/**
	 * The meaning of p1 depends on kind, and a wrong pairing fails with ClassCastException at the
	 * cast.
	 */
	@OptIn(InternalCoroutinesApi::class)
	override suspend fun invoke(p1: Any?): Any?
	{
		when (kind)
		{

			17 ->
			{
				val channel = arg2 as SendChannel<Unit>
				// Any throwable from send, such as sending into a closed channel, is caught here
				// rather than propagated.
				val sent = runCatching { channel.send(Unit) }
				// A successful send gives ChannelResult.success(Unit), and a failed one gives a
				// closed result carrying the caught exception as its cause.
				return if (sent.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(sent.exceptionOrNull())
			}

			20 ->
			{
				(arg2 as ChannelFlow<Any?>).collectTo(p1 as ProducerScope<Any?>)
				return Unit
			}

			21 ->
			{
				(arg2 as ChannelFlowOperator<Any?, Any?>).flowCollect(p1 as FlowCollector<Any?>)
				return Unit
			}

			22 ->
			{
				(arg2 as FlowCollector<Any?>).emit(p1)
				return Unit
			}
			// The other kinds are in SuspendWorker.rest.kt.
			else -> throw IllegalStateException()
		}
	}

}
