/*
 * Composable lambda that holds the dialog's flags and callbacks and, when invoked, forwards them
 * unchanged with the composer to DialogsKt.ActionButtons.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.BinaryFunction;
import app.function.NullaryFunction;

import kotlin.Unit;

public final class LogoutDialogContent implements BinaryFunction {

    public final boolean fromProfile;

    public final boolean dismissable;

    public final NullaryFunction onConfirm;

    public final NullaryFunction onCancel;

    /**
     * The trailing int is ignored.
     */
    public LogoutDialogContent(boolean fromProfile, boolean dismissable, NullaryFunction onConfirm, NullaryFunction onCancel, int i) {
        this.fromProfile = fromProfile;
        this.dismissable = dismissable;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object x0, Object x1) {
        Composer composer = (Composer) x0;
        ((Integer) x1).getClass();
        // The incoming flags are only unboxed, so a null second argument throws; ActionButtons
        // always gets updateChangedFlags(1).
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        DialogsKt.ActionButtons(fromProfile, dismissable, onConfirm, onCancel, composer, i);
        return Unit.INSTANCE;
    }
}
