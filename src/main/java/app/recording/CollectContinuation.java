package app.recording;

import app.auth.RequestState;

public final class CollectContinuation extends im.c_2 {
	public Object result;
	public int continuationState;
	public RequestState flow;
	public int phase;
	public final UploadStateCollector owner;

	public CollectContinuation(final UploadStateCollector owner, final gm.c_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object s(final Object s) {
		this.result = s;
		// Setting the sign bit marks this frame as resuming, and collectSession clears it again.
		this.continuationState |= Integer.MIN_VALUE;
		return this.owner.collectSession(null, this);
	}
}
