/*
 * Holds a MutableStateFlow that starts at null. One of two constructors builds it, and variant
 * tells them apart. The Application constructor, variant 0, launches a CoroutineStateMachine on a
 * new IO scope and passes it the application and this object. The no-argument constructor, variant
 * 1, sets status to InitialState and launches nothing.
 */
package app.core6;

import strings.StringDecoder;
import ir.renvaro.hamahangg.Application;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UpdateViewModel {
    public final int variant;
    public Object status;
    public final MutableStateFlow stateFlow;

    public UpdateViewModel(Application application) {
        this.variant = 0;
        StringDecoder.decode(-1125966509493887L);
        StringDecoder.decode(-1126000869232255L);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // Assigned before launch, because the started coroutine receives this object and may run
        // at once on another thread.
        stateFlow = StateFlowKt.MutableStateFlow(null);
        // CoroutineStart.DEFAULT schedules the job immediately on the IO scope, with no added
        // context.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.CoroutineStateMachine(application, this, null, 15));
    }

    public UpdateViewModel() {
        this.variant = 1;
        InitialState initial = InitialState.INSTANCE;
        StringDecoder.decode(-1148218735054463L);
        // Only this constructor sets status. For variant 0 it stays null.
        status = initial;
        StringDecoder.decode(-1148270274662015L);
        stateFlow = StateFlowKt.MutableStateFlow(null);
    }
}
