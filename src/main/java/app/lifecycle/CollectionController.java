/*
 * Manages one channel and one coroutine job on behalf of a CodecDecoderFactory lifecycle. onDetach
 * clears any earlier collection and, while enabled, opens a suspending channel marked pending and
 * launches a SuspendWorker in the scope. onEvent offers each SinkHolder to that channel, refresh
 * closes it, and onStart closes the channel, cancels the job and resets all three state fields.
 */
package app.lifecycle;

import activity.CallbackSettings;
import activity.SinkHolder;

import app.core.CodecDecoderFactory;

import app.attendance.SuspendWorker;

import app.function.BinaryFunction;

import app.registry.ChannelFactory;

import channels.ChannelRef;
import channels.ClientError;
import channels.OverflowPolicy;

import handlers.TargetHandler;

import scopes.CoroutineLauncher;
import scopes.CoroutineScope;
import scopes.LaunchedJob;

import java.util.concurrent.CancellationException;

public final class CollectionController extends CodecDecoderFactory {
	public final CoroutineScope scope;
    public BinaryFunction collector;
	public ChannelRef channel;
	public LaunchedJob job;
	public boolean pending;

	public CollectionController(final CoroutineScope scope, final ControllerOwner lifecycle) {
		super(lifecycle);
		this.scope = scope;
		// The initial collector is a case-0 CoroutineContinuation, whose body only checks its
		// result and returns Unit.
		collector = new CoroutineContinuation(2, null, 0);
	}

	@Override
	public final void onStart() {
		if (channel != null) {
			// The channel is ended with a CancellationException before the job is cancelled, and
			// both references are cleared so later calls see no collection.
			channel.closeOrCancel(new CancellationException("onBack cancelled"), true);
		}
		if (job != null) {
			job.cancel(null);
		}
		channel = null;
		job = null;
		pending = false;
	}

	@Override
	public final void refresh() {
		// A channel not marked pending is stale and is torn down first. If no channel is left, a
		// new one and its job are created. Whatever channel remains is then closed, so a pending
		// one from onDetach is ended here.
		if (channel != null && !pending) {
			onStart();
		}
		if (channel == null) {
			pending = false;
			channel = ChannelFactory.create(-2, 4, OverflowPolicy.SUSPEND);
			job = CoroutineLauncher.launch(scope, null, null, new SuspendWorker(this, null, 3), 3);
		}

		if (channel != null) {
			channel.close(null);
		}
		pending = false;
	}

	@Override
	public final void onEvent(final SinkHolder event) {
		// With no open channel the event is dropped.
		if (channel != null) {
            ((ClientError) channel).trySend(event);
		}
	}

	@Override
	public final void onDetach() {
		onStart();
		// A new channel is opened only while the inherited enabled state is true, and pending is
		// set so the next refresh keeps it and closes it instead of tearing it down.
		if (super.isEnabled()) {
			pending = true;
			channel = ChannelFactory.create(-2, 4, OverflowPolicy.SUSPEND);
			job = CoroutineLauncher.launch(scope, null, null, new SuspendWorker(this, null, 3), 3);
		}
	}

	public final void setEnabled(final boolean enabled) {
		if (!enabled && super.isEnabled()) {
			// A finished job, or an active one outside a pending gesture, is torn down.
			if (job != null && (!job.isActive() || !pending)) {
				onStart();
			}
		}
		// Whether or not teardown ran, the settings and target objects both receive the new
		// enabled state.
		final var settingsSwitch = (CallbackSettings) this.settings;
		settingsSwitch.setEnabled(enabled);
		final var handler = (TargetHandler) this.target;
		handler.setEnabled(enabled);
	}
}
