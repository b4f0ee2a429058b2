/*
 * Flow collector for the recording view model with two behaviours chosen by kind. Kind 0 receives
 * ChallengeSession values and, through collectSession, publishes the first selfie challenge into
 * currentSession and starts it with RecordingViewModel.startChallenge. Any other kind launches a
 * TaskContinuation in the view model scope for each non-null UiEvent. collectSession is a
 * hand-written suspend state machine whose frame is CollectContinuation.
 */
package app.recording;

import androidx.lifecycle.ViewModelKt;

import app.auth.ChallengeSession;
import app.auth.RequestState;
import app.auth.SelfieChallenge;
import app.jobs.TaskContinuation;
import app.ui.UiEvent;

import kotlin.Unit;

public final class UploadStateCollector implements kotlinx.coroutines.flow.FlowCollector {
	public final int kind;
	public final RecordingViewModel uploader;

	public UploadStateCollector(final RecordingViewModel uploader, final int kind) {
		this.kind = kind;
		this.uploader = uploader;
	}

	public Object collectSession(final ChallengeSession challengeSession, final kotlin.coroutines.Continuation continuation) {
		final RecordingViewModel uploader = this.uploader;
		final kotlinx.coroutines.flow.MutableStateFlow currentSession = uploader.currentSession;
		CollectContinuation frame;
		// Reuse the frame when resuming, otherwise start a new one
		resume:
		{
			// A CollectContinuation with the sign bit set is a resumption: clearing the bit
			// restores the step, so MIN_VALUE + 2 becomes 2. Any other continuation starts step 0
			// in a new frame that wraps the caller's continuation.
			if (continuation instanceof CollectContinuation) {
				frame = (CollectContinuation) continuation;
				final int continuationState = frame.continuationState;
				if ((Integer.MIN_VALUE & continuationState) != 0x0) {
					frame.continuationState = (continuationState - Integer.MIN_VALUE);
					break resume;
				}
			}
			frame = new CollectContinuation(this, continuation);
		}
		final Object result = frame.result;
		final Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
		final int continuationState2 = frame.continuationState;
		final Unit instance = Unit.INSTANCE;
		int isFirst;
		RequestState challenge;
		switch (continuationState2) {
			case 0: {
				kotlin.ResultKt.throwOnFailure(result);
				// A null session, or a challenge that is not a SelfieChallenge, ends the call with
				// Unit.
				if (challengeSession == null) {
					return instance;
				}
				challenge = challengeSession.getChallenge();
				if (challenge == null || !(challenge instanceof SelfieChallenge)) {
					return instance;
				}
				// isFirst is read before compareAndSet, which stores this challenge only if no
				// session is held; a later emission sees 0, keeps the earlier challenge and
				// returns Unit below.
				if (currentSession.getValue() == null) {
					isFirst = 1;
				} else {
					isFirst = 0;
				}
				frame.flow = challenge;
				frame.phase = isFirst;
				frame.continuationState = 1;
				currentSession.compareAndSet(null, challenge);
				if (instance == suspended) {
					return suspended;
				}
				break;
			}
			case 1: {
				isFirst = frame.phase;
				challenge = frame.flow;
				kotlin.ResultKt.throwOnFailure(result);
				break;
			}
			// Step 2 is reached only after startChallenge suspended, and its result becomes this
			// call's result.
			case 2: {
				kotlin.ResultKt.throwOnFailure(result);
				return result;
			}
			default: {
				throw new IllegalStateException(strings.StringDecoder.decode(-228142250970751L));
			}
		}
		strings.StringDecoder.decode(-228064941559423L);
		final boolean faceDetectionEnabled = ((SelfieChallenge) challenge).faceDetectionEnabled;
		if (isFirst == 0) {
			return instance;
		}
		frame.flow = null;
		frame.phase = isFirst;
		frame.continuationState = 2;
		// The frame is left at step 2 so a resumption lands in case 2; a result that did not
		// suspend is returned directly.
		final Object outcome = RecordingViewModel.startChallenge(uploader, frame);
		if (outcome != suspended) {
			return outcome;
		}
		return suspended;
	}

	@Override
	public final Object emit(final Object o, final kotlin.coroutines.Continuation continuation) {
		switch (this.kind) {
			case 0: {
				return this.collectSession((ChallengeSession) o, continuation);
			}
			default: {
				final UiEvent event = (UiEvent) o;
				if (event != null) {
					final RecordingViewModel uploader = this.uploader;
					kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(uploader), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskContinuation(event, uploader, null, 15));
				}
				return Unit.INSTANCE;
			}
		}
	}
}
