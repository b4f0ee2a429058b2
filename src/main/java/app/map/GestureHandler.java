/*
 * Pointer input handler that forwards each invocation to z1.r3_2.d, with a g2.v_2 built from
 * flags, the constant 4 and the stored action, and passes the continuation through.
 */
package app.map;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureHandler implements PointerInputEventHandler {
	public final rm.c_2 action;
	public final int flags;

	public GestureHandler(final int flags, final rm.c_2 action) {
		this.action = action;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final r4.y_2 scope, final gm.c_2 continuation) {
		return z1.r3_2.d(scope, null, new g2.v_2(this.flags, 4, this.action), continuation, 7);
	}
}
