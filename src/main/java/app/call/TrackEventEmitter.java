/*
 * Handles one PermissionState emitted by a flow and turns it into an action dispatched to a
 * ParticipantsViewModel. invoke copies the handler through create, storing the state in track,
 * then runs the copy and returns Unit. Mode 0 dispatches MicPermissionStateUpdated and any other
 * mode dispatches CameraPermissionStateUpdated. StateWatchContinuation builds one handler per mode
 * and passes it to collectLatest, which calls invoke for each state.
 */
package app.call;

import app.core6.PermissionState;
import app.function.BinaryFunction;
import app.registry.CoroutineResultHelper;
import strings.StringDecoder;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TrackEventEmitter extends SuspendLambda
        implements BinaryFunction {

    public final int mode;
    public final ParticipantsViewModel state;
    /**
     * Empty on the template passed to collectLatest. It is set only on the copy made in create,
     * which invokeSuspend then reads.
     */
    public Object track;

    public TrackEventEmitter(ParticipantsViewModel participantsViewModel,
                             Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.state = participantsViewModel;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int mode = this.mode;
        PermissionState permissionState = (PermissionState) obj1;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0: {
                // A fresh copy per state keeps one template reusable, because each emitted state
                // gets its own frame and track value.
                TrackEventEmitter i = (TrackEventEmitter) create(permissionState, continuation);
                Unit unit = Unit.INSTANCE;
                // The copy's result is dropped and Unit is returned. Its body never suspends, so
                // the dispatch has already happened when invoke returns.
                i.invokeSuspend(unit);
                return unit;
            }
            default: {
                TrackEventEmitter i2 = (TrackEventEmitter) create(permissionState, continuation);
                Unit unit = Unit.INSTANCE;
                i2.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                TrackEventEmitter i = new TrackEventEmitter(this.state, continuation, 0);
                // Stored before returning so that invokeSuspend finds the state without needing it
                // as an argument.
                i.track = obj;
                return i;

            default:
                TrackEventEmitter j = new TrackEventEmitter(this.state, continuation, 1);
                j.track = obj;
                return j;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ParticipantsViewModel microphoneReads = this.state;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                PermissionState micPermissionState = (PermissionState) this.track;
                // Rethrows a failure in the start value before anything is dispatched.
                CoroutineResultHelper.throwOnFailure(obj);
                StringDecoder.decode(-462879393566335L);
                Objects.toString(micPermissionState);
                // Example: a mode-0 handler that receives state S dispatches new
                // MicPermissionStateUpdated(S) and returns Unit.
                microphoneReads.dispatch(new MicPermissionStateUpdated(micPermissionState));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                PermissionState cameraPermissionState = (PermissionState) this.track;
                CoroutineResultHelper.throwOnFailure(obj);
                StringDecoder.decode(-463330365132415L);
                Objects.toString(cameraPermissionState);
                // The camera path mirrors the microphone path, wrapping the state in
                // CameraPermissionStateUpdated instead.
                microphoneReads.dispatch(new CameraPermissionStateUpdated(cameraPermissionState));
                return unit;
        }
    }
}
