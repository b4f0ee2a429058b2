/*
 * A coroutine body that sets a Boolean MutableState from a captured flag: when enabled is true it
 * stores false at once, otherwise it waits 100 ms and then stores true. invoke builds a fresh copy
 * through create and runs invokeSuspend on it, so each launch starts at label 0, and label then
 * records whether the body has passed its delay.
 */
package app.map;

import androidx.compose.runtime.MutableState;
import app.function.BinaryFunction;
import app.registry.CoroutineResultHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.Unit;
import strings.StringDecoder;

public final class DelayedFlagUpdate extends SuspendLambda implements BinaryFunction {
   public final int kind;
   public final boolean enabled;
   /**
    * Resume point: 0 before the first run, 1 once the delay has been requested; any other value
    * makes invokeSuspend throw IllegalStateException.
    */
   public int label;
   public final MutableState state;

   public DelayedFlagUpdate(boolean enabled, MutableState state, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.enabled = enabled;
      this.state = state;
   }

   /**
    * Runs a fresh copy rather than this instance and returns either Unit or the suspension marker
    * from its invokeSuspend.
    */
   public final Object invoke(Object scope, Object completion) {
      int kind = this.kind;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch(kind) {
      case 0:
         return ((DelayedFlagUpdate)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((DelayedFlagUpdate)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Copies enabled and state into a new instance bound to completion with label 0; value is
    * ignored, kind 0 stays 0 and every other kind becomes 1.
    */
   public final Continuation create(Object value, Continuation completion) {
      switch(this.kind) {
      case 0:
         boolean enabled = this.enabled;
         MutableState state = this.state;
         return new DelayedFlagUpdate(enabled, state, completion, 0);
      default:
         enabled = this.enabled;
         state = this.state;
         return new DelayedFlagUpdate(enabled, state, completion, 1);
      }
   }

   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean enabled = this.enabled;
      MutableState state = this.state;
      switch(kind) {
      case 0:
         CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
         int currentLabel = this.label;
         // A non-zero label means the frame is resuming after the delay, so only the failure check
         // remains before storing true.
         if (currentLabel != 0) {
            if (currentLabel != 1) {
               throw new IllegalStateException(StringDecoder.decode(-1224359915277951L));
            }

            CoroutineResultHelper.throwOnFailure(result);
         } else {
            CoroutineResultHelper.throwOnFailure(result);
            // Example: enabled true stores false and returns without suspending; enabled false
            // goes on to the delay below.
            if (enabled) {
               state.setValue(false);
               return unit;
            }

            // Otherwise wait briefly before raising the flag.
            this.label = 1;
            // If delay returns the marker the body exits here and later resumes with label 1; if
            // it completes at once, execution falls through to store true.
            if (DelayKt.delay(100L, this) == suspendedMarker) {
               return suspendedMarker;
            }
         }

         state.setValue(true);
         return unit;
      // Same state machine as kind 0: false at once when enabled, otherwise true after 100 ms.
      default:
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int step = this.label;
         if (step != 0) {
            if (step != 1) {
               throw new IllegalStateException(StringDecoder.decode(-1313527731310207L));
            }

            CoroutineResultHelper.throwOnFailure(result);
         } else {
            CoroutineResultHelper.throwOnFailure(result);
            if (enabled) {
               int flags = MapComposablesKt.mapFlags;
               state.setValue(false);
               return unit;
            }

            this.label = 1;
            if (DelayKt.delay(100L, this) == suspended) {
               return suspended;
            }
         }

         int flags = MapComposablesKt.mapFlags;
         state.setValue(true);
         return unit;
      }
   }
}
