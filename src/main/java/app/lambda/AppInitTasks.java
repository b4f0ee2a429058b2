/*
 * Runs one of several short coroutine bodies, chosen by caseIndex, against the object held in
 * target. Each call to invoke builds a fresh instance through create, which carries over the index
 * and the same target, and then runs invokeSuspend on that copy with Unit. No body suspends, so
 * each finishes within that one call. The bodies set a permission state flow, request a messaging
 * token for an ApiClient, push an event or action into a store or view model, call a stored
 * function, load links or delete a file. Target and caseIndex are the only state, both final, and
 * every copy made from one instance shares the same target.
 */
package app.lambda;

import android.os.Build;
import app.function.NullaryFunction;
import app.network2.ApiClient;
import app.setup.Backend;
import app.setup.TokenFailureListener;
import app.setup.TokenReceiver;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import app.core6.PermissionController2;
import app.core6.PermissionManager;
import app.core6.PermissionRequester;
import app.core6.PermissionState;
import app.core6.SecondaryPermissionRequester;
import core.LocationStatus;
import java.util.ArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.flow.FlowCollector;

import java.io.File;
import app.checkin.CheckInViewModel;
import app.checkin.OnLoadMore;
import app.checkin2.CheckInStore;
import app.ui.BulletinViewModel;
import kotlin.collections.CollectionsKt;
import app.checkin2.RefreshEvent;
import reference.ReferenceLinkLoader;

public final class AppInitTasks extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in invoke, create and invokeSuspend. create keeps the index unless it is
     * one that create does not list; those indexes come back as 20.
     */
    public final int caseIndex;
    /**
     * The object the chosen body acts on. Its expected type depends on caseIndex, and create casts
     * it to that type, so a mismatched pair fails with ClassCastException as soon as a copy is
     * made.
     */
    public final Object target;

    /**
     * The 2 given to SuspendLambda is the arity, matching the two arguments of invoke.
     */
    public AppInitTasks(Object target, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Every branch starts a new copy through create rather than running this instance, so one
     * instance can be invoked more than once. The first argument is only cast before it is handed
     * to create.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseIndex) {
            // Cases 0, 2, 5, 10 and 19 return whatever invokeSuspend returns. This is how the
            // loaded value of case 5 and the Boolean of case 19 reach the caller.
            case 0:
                CoroutineScope scope = (CoroutineScope) first;
                return ((AppInitTasks) create(scope, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            // This case and the others written this way run the body only for its effects and
            // answer Unit, whatever the body returned.
            case 1:
                CoroutineScope scope1 = (CoroutineScope) first;
                AppInitTasks copy = (AppInitTasks) create(scope1, (Continuation) second);
                Unit result = Unit.INSTANCE;
                copy.invokeSuspend(result);
                return result;
            case 2:
                CoroutineScope scope2 = (CoroutineScope) first;
                return ((AppInitTasks) create(scope2, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 3:
                CoroutineScope scope3 = (CoroutineScope) first;
                AppInitTasks copy2 = (AppInitTasks) create(scope3, (Continuation) second);
                Unit result2 = Unit.INSTANCE;
                copy2.invokeSuspend(result2);
                return result2;
            case 4:
                CoroutineScope scope4 = (CoroutineScope) first;
                AppInitTasks copy3 = (AppInitTasks) create(scope4, (Continuation) second);
                Unit result3 = Unit.INSTANCE;
                copy3.invokeSuspend(result3);
                return result3;
            case 5:
                CoroutineScope scope5 = (CoroutineScope) first;
                return ((AppInitTasks) create(scope5, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 6:
                CoroutineScope scope6 = (CoroutineScope) first;
                AppInitTasks copy4 = (AppInitTasks) create(scope6, (Continuation) second);
                Unit result4 = Unit.INSTANCE;
                copy4.invokeSuspend(result4);
                return result4;
            // The first argument here is a Unit, and in case 9 a FlowCollector, not a scope.
            // Either way it only passes through create, which ignores it.
            case 7:
                Unit unit = (Unit) first;
                AppInitTasks copy5 = (AppInitTasks) create(unit, (Continuation) second);
                Unit result5 = Unit.INSTANCE;
                copy5.invokeSuspend(result5);
                return result5;
            case 8:
                CoroutineScope scope7 = (CoroutineScope) first;
                AppInitTasks copy6 = (AppInitTasks) create(scope7, (Continuation) second);
                Unit result6 = Unit.INSTANCE;
                copy6.invokeSuspend(result6);
                return result6;
            case 9:
                FlowCollector collector = (FlowCollector) first;
                AppInitTasks copy7 = (AppInitTasks) create(collector, (Continuation) second);
                Unit result7 = Unit.INSTANCE;
                copy7.invokeSuspend(result7);
                return result7;
            case 10:
                CoroutineScope scope8 = (CoroutineScope) first;
                return ((AppInitTasks) create(scope8, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 11:
                CoroutineScope scope9 = (CoroutineScope) first;
                AppInitTasks copy8 = (AppInitTasks) create(scope9, (Continuation) second);
                Unit result8 = Unit.INSTANCE;
                copy8.invokeSuspend(result8);
                return result8;
            case 12:
                CoroutineScope scope10 = (CoroutineScope) first;
                AppInitTasks copy9 = (AppInitTasks) create(scope10, (Continuation) second);
                Unit result9 = Unit.INSTANCE;
                copy9.invokeSuspend(result9);
                return result9;
            case 13:
                CoroutineScope scope11 = (CoroutineScope) first;
                AppInitTasks copy10 = (AppInitTasks) create(scope11, (Continuation) second);
                Unit result10 = Unit.INSTANCE;
                copy10.invokeSuspend(result10);
                return result10;
            case 14:
                CoroutineScope scope12 = (CoroutineScope) first;
                AppInitTasks copy11 = (AppInitTasks) create(scope12, (Continuation) second);
                Unit result11 = Unit.INSTANCE;
                copy11.invokeSuspend(result11);
                return result11;
            case 15:
                CoroutineScope scope13 = (CoroutineScope) first;
                AppInitTasks copy12 = (AppInitTasks) create(scope13, (Continuation) second);
                Unit result12 = Unit.INSTANCE;
                copy12.invokeSuspend(result12);
                return result12;
            case 16:
                CoroutineScope scope14 = (CoroutineScope) first;
                AppInitTasks copy13 = (AppInitTasks) create(scope14, (Continuation) second);
                Unit result13 = Unit.INSTANCE;
                copy13.invokeSuspend(result13);
                return result13;
            case 17:
                CoroutineScope scope15 = (CoroutineScope) first;
                AppInitTasks copy14 = (AppInitTasks) create(scope15, (Continuation) second);
                Unit result14 = Unit.INSTANCE;
                copy14.invokeSuspend(result14);
                return result14;
            case 18:
                CoroutineScope scope16 = (CoroutineScope) first;
                AppInitTasks copy15 = (AppInitTasks) create(scope16, (Continuation) second);
                Unit result15 = Unit.INSTANCE;
                copy15.invokeSuspend(result15);
                return result15;
            case 19:
                CoroutineScope scope17 = (CoroutineScope) first;
                return ((AppInitTasks) create(scope17, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            // Any index not matched above, 20 among them, takes this branch.
            default:
                CoroutineScope scope18 = (CoroutineScope) first;
                AppInitTasks copy16 = (AppInitTasks) create(scope18, (Continuation) second);
                Unit result16 = Unit.INSTANCE;
                copy16.invokeSuspend(result16);
                return result16;
        }
    }

    /**
     * Makes the copy that invoke runs. The value argument is not read; only this.target and the
     * index carry over.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (caseIndex) {
            case 1:
                return new AppInitTasks((BulletinViewModel) target, completion, 1);
            case 12:
                return new AppInitTasks((CheckInViewModel) target, completion, 12);
            case 6:
                return new AppInitTasks((Backend) target, completion, 6);
            case 5:
                return new AppInitTasks((ReferenceLinkLoader) target, completion, 5);
            case 11:
                return new AppInitTasks((NullaryFunction) target, completion, 11);
            case 19:
                return new AppInitTasks((File) target, completion, 19);
            case 13:
                return new AppInitTasks((PermissionRequester) target, completion, 13);
            case 15:
                return new AppInitTasks((LocationStatus) target, completion, 15);
            case 16:
                return new AppInitTasks((SecondaryPermissionRequester) target, completion, 16);
            case 17:
                return new AppInitTasks((PermissionController2) target, completion, 17);
            case 18:
                return new AppInitTasks((PermissionManager) target, completion, 18);
            // Every index not listed here, 20 among them, comes back as index 20 with the target
            // cast to CheckInStore.
            default:
                return new AppInitTasks((CheckInStore) target, completion, 20);
        }
    }

    /**
     * Each body calls ResultKt.throwOnFailure(data) before its own work. The cases that read
     * target first (2 and 17) do so ahead of that call.
     */
    @Override
    public final Object invokeSuspend(Object data) {
        Object obj;
        int caseIndex = this.caseIndex;
        int zero = 0;
        // Each body runs straight through with no suspension point, so invokeSuspend returns a
        // final value and never COROUTINE_SUSPENDED.
        switch (caseIndex) {
            case 1:
                CoroutineSingletons coroutineSuspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(data);
                // The view model's first list, with no filter items.
                BulletinViewModel.Companion.applyItems((BulletinViewModel) target, CollectionsKt.emptyList());
                return Unit.INSTANCE;
            case 12:
                CoroutineSingletons coroutineSuspended12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(data);
                ((CheckInViewModel) target).dispatchAction(OnLoadMore.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSuspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(data);
                Backend backend = (Backend) target;
                // The callbacks slot is the login backend's service slot: the ApiClient the token is
                // registered with.
                ApiClient repository = (ApiClient) backend.service;
                // With no service set, nothing is requested and the case simply returns Unit.
                if (repository != null) {
                    TokenReceiver handler = new TokenReceiver(repository);
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    // Calling getClass() here only makes a null receiver fail with
                    // NullPointerException before it is used. The same holds for the Task two
                    // lines down.
                    messaging.getClass();
                    Task<String> result = messaging.getToken();
                    result.getClass();
                    // The token arrives later through these listeners, so this case returns before
                    // the handler gets it. Success callbacks run on the backend's dispatcher.
                    result.addOnSuccessListener(ExecutorsKt.asExecutor((CoroutineDispatcher) backend.scope), handler);
                    // No executor is given for failures, so the Task runs this listener on the
                    // main thread.
                    result.addOnFailureListener(new TokenFailureListener());
                }
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSuspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(data);
                // Returns the loader's own result, and invoke case 5 passes it on unchanged.
                return ((ReferenceLinkLoader) target).load();
            case 11:
                CoroutineSingletons coroutineSuspended11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(data);
                ((NullaryFunction) target).invoke();
                return Unit.INSTANCE;
            case 19:
                CoroutineSingletons coroutineSuspended19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(data);
                // File.delete() returns false rather than throwing when the file cannot be
                // removed. That Boolean becomes the coroutine's result.
                return ((File) target).delete();
            case 13:
                CoroutineSingletons coroutineSuspended13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(data);
                // Cases 13, 15, 16, 17 and 18 share one rule: the flow becomes Denied as soon as
                // any checked state is not Granted, and Granted otherwise.
                PermissionRequester requester = (PermissionRequester) target;
                MutableStateFlow state3 = requester.permissionState;
                // The result of checkAll is cast to an ArrayList of PermissionState, so any other
                // list type would fail the cast.
                obj = requester.gate.checkAll(PermissionRequester.permissions);
                // An empty list skips the loop and falls through to Granted.
                if (!((ArrayList) obj).isEmpty()) {
                    for (PermissionState result : (ArrayList<PermissionState>) obj) {
                        if (result == PermissionState.Granted) {
                            continue;
                        }
                        // For example, [Granted, Denied, Granted] skips the first entry, reaches
                        // Denied on the second, sets Denied and returns without looking at the
                        // third.
                        state3.setValue(PermissionState.Denied);
                        return Unit.INSTANCE;
                    }
                }
                state3.setValue(PermissionState.Granted);
                return Unit.INSTANCE;
            case 15:
                CoroutineSingletons coroutineSuspended15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(data);
                LocationStatus requester5 = (LocationStatus) target;
                MutableStateFlow state5 = requester5.getPermissionState();
                // This is the same check as case 13, but it goes through the getters and uses the
                // LocationStatus permission list.
                obj = requester5.getHelper().checkAll(LocationStatus.permissions);
                if (!((ArrayList) obj).isEmpty()) {
                    for (PermissionState result5 : (ArrayList<PermissionState>) obj) {
                        if (result5 == PermissionState.Granted) {
                            continue;
                        }
                        state5.setValue(PermissionState.Denied);
                        return Unit.INSTANCE;
                    }
                }
                state5.setValue(PermissionState.Granted);
                return Unit.INSTANCE;
            case 16:
                CoroutineSingletons coroutineSuspended16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(data);
                SecondaryPermissionRequester requester6 = (SecondaryPermissionRequester) target;
                MutableStateFlow state6 = requester6.getPermissionState();
                // The same rule again, using the SecondaryPermissionRequester permission list.
                obj = requester6.getHelper().checkAll(SecondaryPermissionRequester.permissions);
                if (!((ArrayList) obj).isEmpty()) {
                    for (PermissionState result6 : (ArrayList<PermissionState>) obj) {
                        if (result6 == PermissionState.Granted) {
                            continue;
                        }
                        state6.setValue(PermissionState.Denied);
                        return Unit.INSTANCE;
                    }
                }
                state6.setValue(PermissionState.Granted);
                return Unit.INSTANCE;
            case 17:
                PermissionController2 requester7 = (PermissionController2) target;
                MutableStateFlow state7 = requester7.getPermissionState();
                CoroutineSingletons coroutineSuspended17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(data);
                // Below API 33 no check runs, and the state flow keeps whatever value it already
                // had.
                if (Build.VERSION.SDK_INT >= 33) {
                    obj = requester7.getHelper().checkAll(PermissionController2.PERMISSIONS);
                    if (!((ArrayList) obj).isEmpty()) {
                        for (PermissionState result7 : (ArrayList<PermissionState>) obj) {
                            if (result7 == PermissionState.Granted) {
                                continue;
                            }
                            state7.setValue(PermissionState.Denied);
                            return Unit.INSTANCE;
                        }
                    }
                    state7.setValue(PermissionState.Granted);
                }
                return Unit.INSTANCE;
            case 18:
                CoroutineSingletons coroutineSuspended18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(data);
                PermissionManager manager = (PermissionManager) target;
                MutableStateFlow state8 = manager.state;
                // The same rule again, reading the state and launcher fields directly.
                obj = manager.launcher.checkAll(PermissionManager.PERMISSIONS);
                if (!((ArrayList) obj).isEmpty()) {
                    for (PermissionState result8 : (ArrayList<PermissionState>) obj) {
                        if (result8 == PermissionState.Granted) {
                            continue;
                        }
                        state8.setValue(PermissionState.Denied);
                        return Unit.INSTANCE;
                    }
                }
                state8.setValue(PermissionState.Granted);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSuspended20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(data);
                ((CheckInStore) target).onEvent(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
