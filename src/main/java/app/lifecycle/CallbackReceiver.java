/*
 * Runs a caller-supplied callback whenever the inherited refresh hook fires, so the public
 * callback field must be assigned before refresh is called.
 */
package app.lifecycle;

import app.core.CodecDecoderFactory;

import app.function.NullaryFunction;

import owners.CallbackOwner;

public final class CallbackReceiver extends CodecDecoderFactory {
    public NullaryFunction callback;

    public CallbackReceiver(final CallbackOwner lifecycle) {
        super(lifecycle);
    }

    @Override
    public final void refresh() {
        callback.invoke();
    }
}
