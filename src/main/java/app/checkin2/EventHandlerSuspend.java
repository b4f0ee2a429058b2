/*
 * Suspend body for FilterViewModel that combines a Flow and an AttendanceAction and hands them to
 * setContent. Index 0 receives a Flow and pairs it with the controller's current confirm value;
 * index 1 receives an AttendanceAction and pairs it with the current alert flow. The body never
 * suspends, and setContent runs only when the Flow is non-null.
 */
package app.checkin2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import app.map.AttendanceAction;
import app.registry.CoroutineResultHelper;
import kotlin.Unit;

public final class EventHandlerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   
   /**
    * Value handed to create: a Flow for index 0 and an AttendanceAction for index 1, read and cast
    * by invokeSuspend.
    */
   public Object argument;
   public final int index;
   public final FilterViewModel controller;
   
   public EventHandlerSuspend(FilterViewModel controller, Continuation continuation, int index) {
      super(2, continuation);
      this.index = index;
      this.controller = controller;
   }
   
   @Override
   public final Object invoke(Object value, Object continuation) {
      switch (index) {
         case 0: {
            Flow flow = (Flow) value;
            EventHandlerSuspend handler = (EventHandlerSuspend) create(flow, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            handler.invokeSuspend(unit);
            return unit;
         }
         default: {
            AttendanceAction action = (AttendanceAction) value;
            EventHandlerSuspend handler = (EventHandlerSuspend) create(action, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            handler.invokeSuspend(unit);
            return unit;
         }
      }
   }
   
   @Override
   public final Continuation create(Object argument, Continuation continuation) {
      switch (index) {
         case 0: {
            EventHandlerSuspend handler = new EventHandlerSuspend(controller, continuation, 0);
            handler.argument = argument;
            return handler;
         }
         default: {
            EventHandlerSuspend handler = new EventHandlerSuspend(controller, continuation, 1);
            handler.argument = argument;
            return handler;
         }
      }
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      int index = this.index;
      Unit unit = Unit.INSTANCE;
      FilterViewModel controller = this.controller;
      switch (index) {
         case 0: {
            Flow flow = (Flow) this.argument;
            CoroutineResultHelper.throwOnFailure(result);
            if (flow != null) {
               controller.setContent(flow, (AttendanceAction) controller.getConfirmFlow().getValue());
            }
            return unit;
         }
         default: {
            AttendanceAction action = (AttendanceAction) this.argument;
            CoroutineResultHelper.throwOnFailure(result);
            // The roles swap here: the Flow comes from the alert state and the action from the
            // argument.
            Flow value = (Flow) controller.getAlertFlow().getValue();
            if (value != null) {
               controller.setContent(value, action);
            }
            return unit;
         }
      }
   }
}
