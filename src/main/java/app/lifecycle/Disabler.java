/*
 * Turns off a CodecDecoderFactory owner's settings and target. Mode 0 treats the owner as a
 * CallbackReceiver and disables both directly. Any other mode casts it to CollectionController and
 * calls setEnabled(false), which may also tear down its job.
 */
package app.lifecycle;

import activity.CallbackSettings;

import app.core.CodecDecoderFactory;

import handlers.TargetHandler;

import v7.EventSource;

public final class Disabler {
    public final int mode;
    public final CodecDecoderFactory owner;

    public Disabler(final EventSource source, final CodecDecoderFactory owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final void disable() {
        switch (mode) {
            case 0 -> {
                var receiver = (CallbackReceiver) owner;
                final CallbackSettings optionAdapters = (CallbackSettings) receiver.settings;
				optionAdapters.setEnabled(false);
				final TargetHandler command = (TargetHandler) receiver.target;
				command.setEnabled(false);
			}
			default -> {
                var controller = (CollectionController) owner;
				controller.setEnabled(false);
			}
		}
	}
}
