/*
 * Suspendable two-argument function that fetches the first value of the sortKey flow in a
 * StreamState's participant info. invoke makes a fresh copy through create and runs invokeSuspend
 * on it with Unit. invokeSuspend is a small state machine driven by stateLabel: it starts the flow
 * read at label 0 and hands back its value on resume at label 1. Both sortMode branches run the
 * same steps.
 */
package app.call;

import app.async.Continuation;
import app.async.impl.SuspendLambda;
import app.async.intrinsics.CoroutineSingletons;
import app.async.launch.CoroutineScope;
import app.flow2.CollectableFlow;
import app.flow2.StateFlowFactory;
import app.function.BinaryFunction;
import app.registry.CoroutineResultHelper;
import app.text.StringDecoder;

public final class ParticipantLoadCoroutine extends SuspendLambda implements BinaryFunction {
   public final StreamState state;
   /**
    * Resume point: 0 before the flow read starts and 1 once it has been requested; any other value
    * makes invokeSuspend throw IllegalStateException.
    */
   public int stateLabel;
   public final int sortMode;

   public ParticipantLoadCoroutine(StreamState var1, Continuation var2, int var3) {
      // The 2 is the arity of this lambda, matching the two-argument invoke.
      super(2, var2);
      this.sortMode = var3;
      this.state = var1;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      int var3 = this.sortMode;
      CoroutineScope var4 = (CoroutineScope) var1;
      Continuation var5 = (Continuation) var2;
      switch (var3) {
         case 0: {
            // Working on a copy leaves this instance's stateLabel at 0, so the same instance can
            // be invoked again.
            return ((ParticipantLoadCoroutine) this.create(var5, var4)).invokeSuspend(kotlin.Unit.INSTANCE);
         }
         default: {
            return ((ParticipantLoadCoroutine) this.create(var5, var4)).invokeSuspend(kotlin.Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Continuation create(Continuation var1, Object var2) {
      switch(this.sortMode) {
         case 0:
            return new ParticipantLoadCoroutine(this.state, var1, 0);
         default:
            return new ParticipantLoadCoroutine(this.state, var1, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      int var3 = this.sortMode;
      StreamState var4 = this.state;
      switch (var3) {
         case 0: {
            CoroutineSingletons var5 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int var6 = this.stateLabel;
            if (var6 != 0) {
               if (var6 != 1) {
                  throw new IllegalStateException(StringDecoder.decode(-590203699056255L));
               } else {
                  // On resume, the passed value is either the flow's first element or a failure; a
                  // failure is rethrown, and otherwise the value is returned as the result.
                  CoroutineResultHelper.throwOnFailure(var1);
               }
            } else {
               CoroutineResultHelper.throwOnFailure(var1);
               CollectableFlow var7 = var4.participantInfo.sortKey;
               // The label is set before calling first so that, if the read suspends, the resumed
               // call takes the label-1 branch instead of starting over.
               this.stateLabel = 1;
               var1 = StateFlowFactory.first(var7, this);
               if (var1 == var5) {
                  var1 = var5;
               }
            }

            return var1;
         }
         default: {
            CoroutineSingletons var8 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int var9 = this.stateLabel;
            if (var9 != 0) {
               if (var9 != 1) {
                  throw new IllegalStateException(StringDecoder.decode(-592626060611199L));
               } else {
                  CoroutineResultHelper.throwOnFailure(var1);
               }
            } else {
               CoroutineResultHelper.throwOnFailure(var1);
               CollectableFlow var10 = var4.participantInfo.sortKey;
               this.stateLabel = 1;
               var1 = StateFlowFactory.first(var10, this);
               if (var1 == var8) {
                  var1 = var8;
               }
            }

            return var1;
         }
      }
   }
}
