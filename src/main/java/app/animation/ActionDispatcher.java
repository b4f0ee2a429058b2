package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.ContentSnapshot;
import app.attendance.ReadableState;
import app.attendance.WritableState;
import app.auth2.LoadedState;
import app.auth2.LoginViewModel;
import app.auth2.OnLoginClicked;
import app.call.StreamParticipant;
import app.call.StreamState;
import app.core5.AnimationRunner;
import app.core5.AnimationStateHolder;
import app.core5.KeyChangeBlock;
import app.core5.KeyedAnimationState;
import app.dispatch3.SwitchLambda;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.http.DateConverter;
import app.network2.ApiClient;
import app.shared.helpers.ObjectHolder;
import app.support.TextInputState;
import calendar.CalendarDay;
import changes.ChangeList;
import changes.ChangeListWriter;
import collection.IndexMap;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Dispatcher;
import history.RangeQuery;
import java.util.List;
import model.SelectionValue;
import selection.SelectionState;
import slots.SlotReader;

// Runs one of several captured actions, selected by kind.
public final class ActionDispatcher implements NullaryFunction {
    /**
     * kind picks the branch, and each branch casts the four Object fields to its own types. If
     * kind and the captured objects do not match, invoke throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionDispatcher(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    ModalSheetState sheetState = (ModalSheetState) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    AnimationStateHolder animationState = (AnimationStateHolder) third;
                    NullaryFunction action = (NullaryFunction) fourth;
                    // Only an expanded sheet that also has a PartiallyExpanded anchor takes this
                    // path: transition 4 plus an animation reset. Every other sheet gets
                    // transition 5.
                    if (sheetState.currentValue() == SheetValue.Expanded && sheetState.sheetDraggable.anchors().hasAnchor(SheetValue.PartiallyExpanded)) {
                        CoroutineLauncher.launch(scope, null, null, new SheetTransitionBlock(sheetState, null, 4), 3);
                        CoroutineLauncher.launch(scope, null, null, new AnimationResetBlock(animationState, null, 0), 3);
                    } else {
                        // The action runs only from the completion callback of the launched
                        // transition, never directly here.
                        CoroutineLauncher.launch(scope, null, null, new SheetTransitionBlock(sheetState, null, 5), 3).invokeOnCompletion(new SheetHideCallback(sheetState, action, 2));
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    BinaryFunction function = (BinaryFunction) first;
                    StreamState streamState = (StreamState) second;
                    StreamParticipant participant = (StreamParticipant) third;
                    WritableState flag = (WritableState) fourth;
                    function.invoke(streamState, participant);
                    // The flag is cleared only after function returns. If function throws, the
                    // flag keeps its value.
                    flag.setValue(Boolean.FALSE);
                    break;
                }
                case 2: {
                    ComposeRecomposer recomposer = (ComposeRecomposer) first;
                    ChangeList owner = (ChangeList) second;
                    SlotReader state = (SlotReader) third;
                    ContentSnapshot snapshot = (ContentSnapshot) fourth;
                    ChangeListWriter holder = recomposer.changeListWriter;
                    ChangeList previousOwner = holder.changeList;
                    SlotReader previousState;
                    int[] previousIds;
                    IndexMap previousV;
                    Throwable error1;
                    Throwable error2;
                    l2:
                    {
                        boolean wasEnabled;
                        try {

                            // The change list is swapped in first and restored last, on every exit
                            // path. Reader and node indices are restored before it.
                            holder.changeList = owner;

                            previousState = recomposer.reader;
                            previousIds = recomposer.nodeIndices;
                            previousV = recomposer.nodeIndexMap;
                            // Both index fields are nulled so the nested composition starts
                            // without the outer indices. They are put back afterwards.
                            recomposer.nodeIndices = null;
                            recomposer.nodeIndexMap = null;
                            try {
                                recomposer.reader = state;
                                wasEnabled = holder.enabled;
                            } catch (Throwable t) {
                                error1 = t;
                                break l2;
                            }
                        } catch (Throwable t) {
                            error2 = t;

                            holder.changeList = previousOwner;
                            throw error2;
                        }
                        try {
                            // enabled is forced false for the nested composeContent and set back
                            // to its earlier value whether composeContent returns or throws.
                            holder.enabled = false;
                            recomposer.composeContent(snapshot.content, snapshot.locals, snapshot.parameter, true);
                        } catch (Throwable t) {
                            try {
                                holder.enabled = wasEnabled;
                                throw t;
                            } catch (Throwable t2) {
                                error1 = t2;
                                break l2;
                            }
                        }
                        try {
                            holder.enabled = wasEnabled;
                        } catch (Throwable t) {
                            error1 = t;
                            break l2;
                        }
                        try {
                            recomposer.reader = previousState;
                            recomposer.nodeIndices = previousIds;
                            recomposer.nodeIndexMap = previousV;
                        } catch (Throwable t) {
                            error2 = t;

                            holder.changeList = previousOwner;
                            throw error2;
                        }

                        holder.changeList = previousOwner;
                        break;
                    }
                    // Error path: restore the reader and index fields, rethrow the captured error,
                    // and let the catch restore the change list last.
                    try {
                        recomposer.reader = previousState;
                        recomposer.nodeIndices = previousIds;
                        recomposer.nodeIndexMap = previousV;
                        throw error1;
                    } catch (Throwable t) {
                        error2 = t;
                        holder.changeList = previousOwner;
                        throw error2;
                    }
                }
                case 3: {
                    CalendarDay start = (CalendarDay) first;
                    CalendarDay end = (CalendarDay) second;
                    Boolean flag = (Boolean) third;
                    ObjectHolder holder = (ObjectHolder) fourth;
                    // A null start or end date becomes a null bound. holder.first must be an
                    // ApiClient and holder.fourth a Dispatcher, or the casts throw.
                    return new RangeQuery(start != null ? Long.valueOf(DateConverter.toEpochMillis(start)) : null, end != null ? Long.valueOf(DateConverter.toEpochMillis(end)) : null, flag, new SwitchLambda(5), (ApiClient) holder.first, (Dispatcher) holder.fourth);
                }
                case 4: {
                    SelectionState state = (SelectionState) first;
                    SelectionValue value = (SelectionValue) second;
                    List items = (List) third;
                    List tags = (List) fourth;
                    // The three values are written one at a time in this order, not as one update.
                    state.current.setValue(value);
                    state.items.setValue(items);
                    state.tags.setValue(tags);
                    break;
                }
                case 5: {
                    LoginViewModel loginViewModel = (LoginViewModel) first;
                    TextInputState firstInput = (TextInputState) second;
                    TextInputState secondInput = (TextInputState) third;
                    ReadableState loadingState = (ReadableState) fourth;
                    // loadingState must hold a non-null Boolean, because unboxing null throws.
                    // While loading, the click sends LoadedState instead of a new login event.
                    if (!((Boolean) loadingState.getValue()).booleanValue()) {
                        loginViewModel.onEvent(new OnLoginClicked(firstInput.value().text.toString(), secondInput.value().text.toString()));
                    } else {
                        loginViewModel.onEvent(LoadedState.INSTANCE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Every kind other than 0 to 5 lands here. first and third must be non-null,
                // because equals is called on them.
                default: {
                    KeyedAnimationState sharedState = (KeyedAnimationState) second;
                    AnimationRunner coroutineScope = (AnimationRunner) fourth;
                    Object currentKey = first;
                    boolean isEqualKey = currentKey.equals(sharedState.currentKey);
                    Object currentKeyTrigger = third;
                    // Nothing changes unless one of the two keys differs. Repeating the same keys
                    // keeps the existing pending block and flags.
                    if (!isEqualKey || !currentKeyTrigger.equals(sharedState.targetKey)) {
                        sharedState.currentKey = currentKey;
                        sharedState.targetKey = currentKeyTrigger;
                        sharedState.pendingBlock = new KeyChangeBlock(coroutineScope, sharedState.spec, currentKey, currentKeyTrigger, null);
                        sharedState.progress.active.setValue(Boolean.TRUE);
                        sharedState.finished = false;
                        sharedState.started = true;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With erasure this cast is unchecked, so the throwable escapes as it is. The return type
        // lets callers write throw sneakyThrow(...), and nothing is ever returned.
        throw (T) thrown;
    }
}
