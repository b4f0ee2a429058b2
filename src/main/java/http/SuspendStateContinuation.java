/*
 * Suspension state for RequestExecutor.executeCall that keeps the request content, call arguments
 * and an AudioFocusController across a suspension. On resume it stores the result, sets label's
 * sign bit and calls executeCall with four nulls and itself.
 */
package http;

import app.shared.helpers.ObjectHolder;

import audio.AudioFocusController;

import request.RequestContent;

public final class SuspendStateContinuation extends im.c_2 {

    public final RequestExecutor owner;

    public Object result;

    public int label;

    public RequestContent requestBody;

    public ObjectHolder callArgs;

    public AudioFocusController responseBody;

    public SuspendStateContinuation(RequestExecutor owner, im.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;

        label |= Integer.MIN_VALUE;

        return owner.executeCall(null, null, null, null, this);
    }

}
