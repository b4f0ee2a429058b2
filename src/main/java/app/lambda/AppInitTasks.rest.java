package app.lambda;

import android.net.ConnectivityManager;
import android.os.Build;

import app.animation.AnimationStarter;
import app.background.BackgroundSync;
import app.cache.DiskCache;
import app.call.ParticipantComparator;
import app.call.ParticipantsViewModel;
import app.call.StreamState;
import app.checkin2.CheckInStore;
import app.checkin2.RefreshEvent;
import app.collections.CollectionUtils;
import app.core6.PermissionController2;
import app.core6.PermissionManager;
import app.core6.PermissionRequester;
import app.core6.PermissionRequester2;
import app.core6.PermissionState;
import app.core6.ProgressArcLambda;
import app.core6.SecondaryPermissionRequester;
import app.dispatch4.Dispatcher;
import app.flavour.MarkdownFlavour;
import app.flow2.Collector;
import app.flow2.ConnectionState;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.http.ListConversions;
import app.http.SinkBuffers;
import app.immutable.FrozenList;
import app.map.FailureResult;
import app.map.SuccessResult;
import app.network.DialogHelper;
import app.auth.BulletinNotice;
import app.registry.ResultUtil;
import app.rtc.NetworkChangeCallback;
import app.syntax.TextRun;
import app.verification.VerifySelfieRequest1;
import continuation.Continuation;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import io.buffer.NullSink;
import kotlin.Pair;
import kotlin.Unit;
import reference.ReferenceLinkLoader;
import suspending.SuspendLambda;
import app.support.SupportActions;
import app.support.SupportSession;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 * Cases of AppInitTasks.create and AppInitTasks.invokeSuspend that can't compile yet, kept here
 * verbatim. They need app classes still excluded from the build (ParticipantComparator, StreamState, NetworkChangeCallback), members still in rest files
 * (Dispatcher's MarkdownFlavour constructor and parseText) or names not found
 * in the project nor identified in a served library (SelectionState/SelectionGeometry,
 * AnimationStarter, BackgroundSync, ParticipantsViewModel.captureState (case 3),
 * CollectionUtils, ProgressArcLambda,
 * MarkdownFlavour, ConnectionState, ListConversions, SinkBuffers, FrozenList,
 * SuccessResult/FailureResult, DialogHelper, TextRun, VerifySelfieRequest1,
 * SupportActions/SupportSession); case 10 is the cleanup of a disk cache of an image loader that is
 * not on the class path. Cases 1 (the announcements list's first load), 12 (the attendance view model's
 * OnLoadMore), 6 (the push token's registration), 5 (the reference links' load) and the default
 * (case 20, a refresh sent to the CheckInStore) are back in the class. The others rejoin it when
 * those come in; meanwhile these cases fall to its default branch (create casts their target to
 * CheckInStore).
 */
final class AppInitTasksRest {

    static Continuation create(AppInitTasks self, Continuation completion, Object value) {
        Object target = self.target;
        switch (self.caseIndex) {
            case 0:
                return new AppInitTasks((SelectionState) target, completion, 0);
            case 2:
                return new AppInitTasks((BulletinNotice) target, completion, 2);
            case 3:
                return new AppInitTasks((ParticipantsViewModel) target, completion, 3);
            case 4:
                return new AppInitTasks((AnimationStarter) target, completion, 4);
            case 7:
                return new AppInitTasks((VerifySelfieRequest1) target, completion, 7);
            case 8:
                return new AppInitTasks((SupportSession) target, completion, 8);
            case 9:
                return new AppInitTasks((BackgroundSync) target, completion, 9);
            case 10:
                return new AppInitTasks((DiskCache) target, completion, 10);
            case 14:
                return new AppInitTasks((DialogHelper) target, completion, 14);
        }
    }

    static Object invokeSuspend(AppInitTasks self, Object data) {
        Object target = self.target;
        Object obj;
        int zero = 0;
        switch (self.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtil.throwOnFailure(data);
                SelectionState state = (SelectionState) target;
                // Stores the computed geometry on the state and also returns it, so the caller and
                // later readers of cached see the same value.
                return state.cached = SelectionGeometry.compute(state.source, state.params);
            case 2:
                // The text is read before parsing so the SuccessResult can carry both the parsed
                // run and its source.
                String text = ((BulletinNotice) target).markdownText;
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtil.throwOnFailure(data);
                try {
                    TextRun run = new Dispatcher(new MarkdownFlavour(5)).parseText(text);
                    obj = new SuccessResult(run, text);
                } catch (Throwable ex) {
                    obj = new FailureResult(ex);
                }
                return obj;
            case 3:
                CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtil.throwOnFailure(data);
                ConnectionState state2 = ((ParticipantsViewModel) target).captureState;
                Object current;
                StreamState stream;
                FrozenList encoded;
                // Compare-and-set loop. If another writer changes the pair between the read and
                // the set, the list is read and sorted again. The comparator and freeze may
                // therefore run more than once.
                do {
                    Object value;
                    current = value = state2.getValue();
                    Pair pair = (Pair) value;
                    stream = (StreamState) pair.getFirst();
                    encoded = ListConversions.freeze(CollectionUtils.sortedWith((List) pair.getSecond(), new ParticipantComparator(1)));
                } while (!state2.compareAndSet(current, new Pair(stream, encoded)));
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSuspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtil.throwOnFailure(data);
                ((AnimationStarter) target).start();
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutineSuspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtil.throwOnFailure(data);
                VerifySelfieRequest1.submit((VerifySelfieRequest1) target);
                return Unit.INSTANCE;
            case 8:
                CoroutineSingletons coroutineSuspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtil.throwOnFailure(data);
                SupportActions.refresh((SupportSession) target);
                return Unit.INSTANCE;
            case 9:
                CoroutineSingletons coroutineSuspended9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtil.throwOnFailure(data);
                ((BackgroundSync) target).getClass();
                return Unit.INSTANCE;
            case 10:
                CoroutineSingletons coroutineSuspended10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtil.throwOnFailure(data);
                DiskCache queue = (DiskCache) target;
                // Trim and journal rebuild both run under the cache lock, so they cannot overlap
                // other cache operations that take the same lock.
                synchronized (queue.lock) {
                    // A cache that is not yet initialized, or already closed, is left untouched.
                    if (!queue.initialized || queue.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        queue.trim();
                    } catch (IOException ex) {
                        queue.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The journal is rebuilt only once operationCount reaches 2000; below that
                        // this step does nothing.
                        if (queue.operationCount >= 2000) {
                            zero = 1;
                        }
                        if (zero != 0) {
                            queue.rebuildJournal();
                        }
                    } catch (IOException ex) {
                        // After a failed rebuild, later journal writes go to a buffer over
                        // NullSink instead of the old writer.
                        queue.rebuildFailed = true;
                        queue.journalWriter = SinkBuffers.buffer(new NullSink());
                    }
                }
                return Unit.INSTANCE;
            case 14:
                CoroutineSingletons coroutineSuspended14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtil.throwOnFailure(data);
                DialogHelper helper;
                NetworkChangeCallback callback = new NetworkChangeCallback(1, helper = (DialogHelper) target);
                ConnectivityManager connectivityManager = (ConnectivityManager) helper.connectivityManager;
                // NotReachable is set before the callback is registered. Updates the callback
                // makes afterwards therefore cannot be overwritten by this initial value.
                if (connectivityManager.getActiveNetwork() == null) {
                    ConnectionState state4 = (ConnectionState) helper.reachability;
                    Object current4;
                    do {
                        Object value;
                        current4 = value = state4.getValue();
                        ProgressArcLambda arc = (ProgressArcLambda) value;
                    } while (!state4.compareAndSet(current4, ProgressArcLambda.NotReachable));
                }
                // getActiveNetwork needs API 23 and registerDefaultNetworkCallback needs API 24.
                connectivityManager.registerDefaultNetworkCallback(callback);
                return Unit.INSTANCE;
        }
    }
}
