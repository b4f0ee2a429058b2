/*
 * Suspend body that an UpdateStore runs in one of two modes chosen by index. Mode 0 fetches update
 * details on the repository's context and, for a Right outcome, replaces the store's state with
 * UpdateReady; other outcomes leave state untouched. Mode 1 reads the repository's current failure
 * and emits ShowErrorEffect or NavigateEffect on the store's effects channel, or nothing when
 * there is no failure. In both modes label records where the body suspended, so a resumed call
 * continues from that point.
 */
package app.checkin.effects;

import app.background.MultiTaskCoroutine;
import app.coroutine.Continuation;
import app.coroutine.internal.CoroutineSingletons;
import app.coroutine.internal.SuspendLambda;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.core6.UpdateChecker;
import app.core6.UpdateDetails;
import app.core6.UpdateFailure;
import app.core6.UpdateRepository;
import app.flow2.ConnectionState;
import app.flow2.EventChannel;
import app.function.BinaryFunction;
import app.maplibre.errors.MapErrorException;
import app.markdown.Outcome;
import app.markdown.Right;
import app.registry.CoroutineResultHelper;
import app.text.StringDecoder;
import kotlin.Unit;

public final class EffectHandlerSuspend extends SuspendLambda implements BinaryFunction {
   
   /**
    * Suspension point: 0 before the first run, 1 to 3 for the call that suspended; mode 0 uses
    * only 1, and an unknown value throws IllegalStateException.
    */
   public int label;
   public final int index;
   public final UpdateStore store;
   
   public EffectHandlerSuspend(UpdateStore store, Continuation continuation, int index) {
      super(2, continuation);
      this.index = index;
      this.store = store;
   }
   
   @Override
   public final Object invoke(Object scope, Object continuation) {
      int index = this.index;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation completion = (Continuation) continuation;
      switch (index) {
         case 0:
            return ((EffectHandlerSuspend) create(completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((EffectHandlerSuspend) create(completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
      }
   }
   
   @Override
   public final Continuation create(Continuation continuation, Object argument) {
      switch (index) {
         case 0:
            return new EffectHandlerSuspend(store, continuation, 0);
         default:
            return new EffectHandlerSuspend(store, continuation, 1);
      }
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      switch (index) {
         case 0: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            UpdateStore store = this.store;
            // A nonzero label means the fetch already ran and this call is its resumption, so only
            // a failure is rethrown before the Outcome is read.
            if (label != 0) {
               if (label != 1) {
                  throw new IllegalStateException(StringDecoder.decode(-1485605596024447L));
               }
               CoroutineResultHelper.throwOnFailure(result);
            } else {
               CoroutineResultHelper.throwOnFailure(result);
               UpdateRepository repository = store.repository;
               // Label is set before calling withContext so that, if it suspends, the resumed call
               // takes the label-1 path instead of fetching again.
               this.label = 1;
               UpdateChecker checker = (UpdateChecker) repository;
               result = CoroutineLauncher.withContext(checker.context, new MultiTaskCoroutine(checker, null, 18), this);
               if (result == suspended) {
                  return suspended;
               }
            }
            Outcome outcome = (Outcome) result;
            if (outcome instanceof Right) {
               UpdateDetails details = (UpdateDetails) ((Right) outcome).value;
               ConnectionState mutableState = store.mutableState;
               Object current;
               // retry until the new state is stored atomically
               do {
                  // The new value does not depend on current, so the loop repeats only when
                  // another writer changed the state between the read and the set.
                  current = mutableState.getValue();
               } while (!mutableState.compareAndSet(current, new UpdateReady(details.first, details.second)));
            }
            return Unit.INSTANCE;
         }
         default: {
            UpdateStore store = this.store;
            EventChannel effects = store.effects;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            // Labels 1 to 3 are the three emit calls; resuming after any of them only rethrows a
            // failure and then finishes.
            if (label != 0) {
               if (label == 1) {
                  CoroutineResultHelper.throwOnFailure(result);
               } else if (label == 2) {
                  CoroutineResultHelper.throwOnFailure(result);
               } else {
                  if (label != 3) {
                     throw new IllegalStateException(StringDecoder.decode(-1485811754454655L));
                  }
                  CoroutineResultHelper.throwOnFailure(result);
               }
            } else {
               CoroutineResultHelper.throwOnFailure(result);
               UpdateFailure failure = ((UpdateChecker) store.repository).getFailure();
               int branch;
               if (failure == null) {
                  branch = -1;
               } else {
                  // The table converts the ordinal to a case number, e.g. NoUpdateLink gives 3 and
                  // leads to NavigateEffect; a constant absent from the table gives 0.
                  branch = UpdateFailureSwitchMap.$SwitchMap$app$core6$UpdateFailure[failure.ordinal()];
               }
               if (branch != -1) {
                  // NetworkFailure maps to 1 and emits ShowErrorEffect. ServerFailure maps to 2
                  // and emits ShowErrorEffect.
                  if (branch == 1) {
                     this.label = 1;
                     result = effects.emit(ShowErrorEffect.INSTANCE, this);
                     if (result == suspended) {
                        return suspended;
                     }
                  } else if (branch == 2) {
                     this.label = 2;
                     result = effects.emit(ShowErrorEffect.INSTANCE, this);
                     if (result == suspended) {
                        return suspended;
                     }
                  } else {
                     // Cases 3 and 4 both navigate; case 0 from an unmapped constant reaches the
                     // throw.
                     if (branch != 3 && branch != 4) {
                        throw new MapErrorException(11);
                     }
                     this.label = 3;
                     result = effects.emit(NavigateEffect.INSTANCE, this);
                     if (result == suspended) {
                        return suspended;
                     }
                  }
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
