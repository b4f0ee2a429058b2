/*
 * Two-parameter suspend lambda that pushes outside updates into the check-in view model, with type
 * choosing the variant. Type 0 takes a PermissionState and dispatches a
 * LocationPermissionStateUpdated action. Any other type takes a Location2 and stores it in the
 * view model's lastLocation holder. invoke builds a fresh instance through create, which copies
 * the incoming value into that instance, and then runs invokeSuspend on it at once; neither branch
 * suspends.
 */
package app.checkin.ui;

import app.checkin.CheckInViewModel;
import app.checkin.LocationPermissionStateUpdated;

import app.core6.Location2;
import app.core6.PermissionState;

import app.coroutines.Resumable;
import app.coroutines.impl.LambdaContinuation;
import app.coroutines.intrinsics.SuspendMarker;

import app.flow2.ConnectionState;

import app.function.BinaryFunction;

import app.registry.CoroutineResultHelper;

import app.text.StringDecoder;

import java.util.Objects;

import kotlin.Unit;

public final class StateUpdateLambda extends LambdaContinuation implements BinaryFunction {
    public Object value;
    public final int type;
    public final CheckInViewModel stateHolder;

    public StateUpdateLambda(CheckInViewModel checkInViewModel, Resumable continuation, int i) {
        // Arity 2 tells the base class that this lambda takes a value plus a continuation.
        super(2, continuation);
        this.type = i;
        this.stateHolder = checkInViewModel;
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // invoke receives the value first and the continuation second, and create takes
                // them in the reverse order.
                StateUpdateLambda stateUpdateLambda = (StateUpdateLambda) create((Resumable) obj2, (PermissionState) obj);
                Unit unit = Unit.INSTANCE;
                stateUpdateLambda.invokeSuspend(unit);
                return unit;
            default:
                StateUpdateLambda stateUpdateLambda2 = (StateUpdateLambda) create((Resumable) obj2, (Location2) obj);
                Unit unit2 = Unit.INSTANCE;
                stateUpdateLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // app.coroutines.impl.LambdaContinuation
    public final Resumable create(Resumable continuation, Object obj) {
        switch (this.type) {
            case 0:
                StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(this.stateHolder, continuation, 0);
                // The argument is stored on the new instance for invokeSuspend to read, and the
                // receiver is left as it was, so one lambda can serve many values.
                stateUpdateLambda.value = obj;
                return stateUpdateLambda;
            default:
                StateUpdateLambda stateUpdateLambda2 = new StateUpdateLambda(this.stateHolder, continuation, 1);
                stateUpdateLambda2.value = obj;
                return stateUpdateLambda2;
        }
    }

    @Override // app.coroutines.impl.LambdaContinuation
    public final Object invokeSuspend(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        CheckInViewModel checkInViewModel = this.stateHolder;
        switch (i) {
            case 0:
                PermissionState permissionState = (PermissionState) this.value;
                SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
                // Rethrows when the resume value carries a failure, before any action is
                // dispatched.
                CoroutineResultHelper.throwOnFailure(obj);
                StringDecoder.decode(-107320525966975L);
                Objects.toString(permissionState);
                checkInViewModel.dispatchAction(new LocationPermissionStateUpdated(permissionState));
                return unit;
            default:
                Location2 location2 = (Location2) this.value;
                SuspendMarker coroutineSingletons2 = SuspendMarker.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                ConnectionState connectionState = checkInViewModel.lastLocation;
                Object current;
                // Atomically replace the stored location
                do {
                    // The loop repeats until compareAndSet succeeds against the value just read; a
                    // concurrent write forces a fresh read, and the new location is stored
                    // whatever the old one was.
                    current = connectionState.getValue();
                } while (!connectionState.compareAndSet(current, location2));
                return unit;
        }
    }
}
