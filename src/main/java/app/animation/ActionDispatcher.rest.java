// More of app.animation.ActionDispatcher (ActionDispatcher.java): kinds 0, 2, 3, 4 and the default kind,
// kept verbatim in a fragment of the class as it stood. They rejoin the class when what they need comes
// in: 0 needs ModalSheetState (excluded) and its sheet blocks; 2 the composer's change-list internals
// (not public); 3 RangeQuery, CalendarDay and DateConverter (not identified); 4 SelectionState (not
// declared); the default KeyedAnimationState, AnimationRunner and KeyChangeBlock (not declared).
// Meanwhile ActionDispatcher.invoke throws for them.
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

public final class ActionDispatcher implements NullaryFunction {
    public final Object invoke() {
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
    }
}
