package app.prejoin;

import strings.StringDecoder;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Implements PrejoinEvents with fixed values: each events() call returns a new MutableSharedFlow,
 * and each getState() call returns a new state flow that starts at Loading with two empty lists
 * and a null last field.
 */
public final class PrejoinViewModel implements PrejoinEvents {
    public final MutableSharedFlow events() {
        // With no replay, no extra buffer and SUSPEND, emit waits until every subscriber has taken
        // the value.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    public final StateFlow getState() {
        kotlinx.collections.immutable.PersistentList emptyList = ExtensionsKt.persistentListOf();
        return StateFlowKt.MutableStateFlow(new ConferenceState(FormState.Loading, emptyList, emptyList, null));
    }

    public final void onEvent(Object obj) {
        StringDecoder.decode(-605111530540671L);
    }

    public final void onStart() {
    }
}
