/*
 * Pointer input handler whose invoke returns Unit at once, without reading the scope or
 * suspending, shared through one static instance.
 */
package app.meeting;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * Pointer input handler that does nothing.
 */
public final class PointerInputNoOp implements PointerInputEventHandler {
    /**
     * The handler keeps no state, so this single instance can serve every caller.
     */
    public static final PointerInputNoOp INSTANCE = new PointerInputNoOp();

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
