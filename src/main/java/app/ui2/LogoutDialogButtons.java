/*
 * Composable lambda that renders confirm and cancel buttons by passing its two callbacks to
 * DialogsKt.ConfirmCancelButtons.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.BinaryFunction;
import app.function.NullaryFunction;

import kotlin.Unit;

public final class LogoutDialogButtons implements BinaryFunction {

    public final int variant;

    public final NullaryFunction slot;

    public final NullaryFunction onConfirm;

    /**
     * The int argument is ignored; this overload selects variant 0, the only variant that invoke
     * renders.
     */
    public LogoutDialogButtons(NullaryFunction slot, NullaryFunction onConfirm, int i) {
        this.variant = 0;
        this.slot = slot;
        this.onConfirm = onConfirm;
    }

    /**
     * Selects variant 1, for which invoke throws IllegalStateException.
     */
    public LogoutDialogButtons(NullaryFunction slot, NullaryFunction onConfirm) {
        this.variant = 1;
        this.slot = slot;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object x0, Object x1) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) x0;
                ((Integer) x1).getClass();
                // The incoming flags are only unboxed, so a null argument throws; the delegate
                // always receives updateChangedFlags(1).
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                DialogsKt.ConfirmCancelButtons(slot, onConfirm, composer, i);
                return Unit.INSTANCE;
            default:
                // Variant 1, the inline row, waits in LogoutDialogButtons.rest.java.
                throw new IllegalStateException();
        }
    }
}
