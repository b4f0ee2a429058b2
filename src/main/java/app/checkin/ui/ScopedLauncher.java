/*
 * Callback that launches a StateTransitionJob on the given MapController in the given coroutine
 * scope and returns without waiting: variant 0 starts the bearing reset, any other variant the
 * tilt reset.
 */
package app.checkin.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.function.NullaryFunction;
import app.map.MapController;

public final class ScopedLauncher implements NullaryFunction {
    public final int variant;
    public final CoroutineScope scope;
    public final MapController room;

    public ScopedLauncher(CoroutineScope scope, MapController room, int i) {
        this.variant = i;
        this.scope = scope;
        this.room = room;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MapController mapController = this.room;
        CoroutineScope coroutineScope = this.scope;
        
        if (i == 0) {
            // Null continuation: launch supplies the job's completion when it creates the
            // coroutine through create.
            StateTransitionJob job = new StateTransitionJob(mapController, null, 0);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        } else {
            StateTransitionJob job2 = new StateTransitionJob(mapController, null, 1);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job2);
        }
        
        // Unit is returned before the map change happens; it runs in the launched job.
        return kotlin.Unit.INSTANCE;
    }
}
