/*
 * Pointer input handler shared through two constants: NO_OP (kind 0) returns Unit at once without
 * reading any input, while NO_OP_SCROLL and any other kind delegate to z1.x0_2.f with a fresh
 * ScreenContent(0).
 */
package app.map;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerNoOpHandler implements PointerInputEventHandler {
	public static final PointerNoOpHandler NO_OP;
	public static final PointerNoOpHandler NO_OP_SCROLL;
	public final int kind;

	public PointerNoOpHandler(final int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(final r4.y_2 scope, final gm.c_2 continuation) {
		switch (this.kind) {
			case 0: {
				return Unit.INSTANCE;
			}
			default: {
				return z1.x0_2.f(scope, null, null, new app.map.ScreenContent(0), continuation, 7);
			}
		}
	}

	static {
		NO_OP = new PointerNoOpHandler(0);
		NO_OP_SCROLL = new PointerNoOpHandler(1);
	}
}
