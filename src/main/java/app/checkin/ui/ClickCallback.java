/*
 * Zero-argument click handler that sends one fixed action to the check-in view model, chosen by
 * the type index given at construction. Indices 0 to 9 map in order to refresh, back, search,
 * check-in, check-out, retry, confirm, clear, dismiss and ScreenAction.INSTANCE, and any other
 * index dispatches OnSelectSpot. Every call returns Unit, so the handler fits wherever a
 * NullaryFunction is expected, such as the chips built by ActionButtons.
 */
package app.checkin.ui;

import app.checkin.CheckInViewModel;
import app.checkin.OnBack;
import app.checkin.OnCheckIn;
import app.checkin.OnCheckOut;
import app.checkin.OnClear;
import app.checkin.OnConfirm;
import app.checkin.OnDismiss;
import app.checkin.OnRefresh;
import app.checkin.OnRetry;
import app.checkin.OnSearch;
import app.checkin.OnSelectSpot;
import app.checkin.ScreenAction;

import app.function.NullaryFunction;

import kotlin.Unit;

public final class ClickCallback implements NullaryFunction {
    /**
     * Fixed at construction; a value outside 0 to 9 does not fail but falls to the OnSelectSpot
     * branch.
     */
    public final int type;
    public final CheckInViewModel viewModel;

    public ClickCallback(CheckInViewModel checkInViewModel, int i) {
        this.type = i;
        this.viewModel = checkInViewModel;
    }

    @Override // app.function.NullaryFunction
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.viewModel.dispatchAction(OnRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatchAction(OnBack.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatchAction(OnSearch.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatchAction(OnCheckIn.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dispatchAction(OnCheckOut.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.dispatchAction(OnRetry.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.dispatchAction(OnConfirm.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.dispatchAction(OnClear.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.dispatchAction(OnDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.dispatchAction(ScreenAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.dispatchAction(OnSelectSpot.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
