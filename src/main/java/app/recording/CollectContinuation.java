/*
 * Suspension frame for UploadStateCollector.collectSession: it keeps the step number, the pending
 * challenge and the first-session marker between resumptions.
 */
package app.recording;

import app.auth.RequestState;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int continuationState;
	public RequestState flow;
	public int phase;
	public final UploadStateCollector owner;

	public CollectContinuation(final UploadStateCollector owner, final kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object s) {
		this.result = s;
		// Setting the sign bit tells collectSession to reuse this frame and clear the bit; the
		// null session passed back is not read after the first step.
		this.continuationState |= Integer.MIN_VALUE;
		return this.owner.collectSession(null, this);
	}
}
