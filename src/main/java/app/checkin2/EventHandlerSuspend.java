package app.checkin2;

import app.coroutine.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.function.BinaryFunction;
import app.flow2.CollectableFlow;
import app.map.AttendanceAction;
import app.registry.CoroutineResultHelper;
import kotlin.Unit;

/**
 * Two suspend lambdas in one class. Index 0 reacts to a new flow and any other index to a new
 * AttendanceAction. Both rebind the controller.
 */
public final class EventHandlerSuspend extends SuspendLambda implements BinaryFunction {
   
   /**
    * Set only by create. It holds the flow or action for this run.
    */
   public Object argument;
   public final int index;
   public final CheckInController controller;
   
   public EventHandlerSuspend(CheckInController controller, Continuation continuation, int index) {
      super(2, continuation);
      this.index = index;
      this.controller = controller;
   }
   
   @Override
   public final Object invoke(Object value, Object continuation) {
      // Each call builds a fresh instance through create, so argument is per invocation. That
      // instance then runs at once, its invokeSuspend result is ignored, and Unit is returned.
      switch (index) {
         case 0: {
            CollectableFlow flow = (CollectableFlow) value;
            EventHandlerSuspend handler = (EventHandlerSuspend) create((Continuation) continuation, flow);
            Unit unit = Unit.INSTANCE;
            handler.invokeSuspend(unit);
            return unit;
         }
         default: {
            AttendanceAction action = (AttendanceAction) value;
            EventHandlerSuspend handler = (EventHandlerSuspend) create((Continuation) continuation, action);
            Unit unit = Unit.INSTANCE;
            handler.invokeSuspend(unit);
            return unit;
         }
      }
   }
   
   @Override
   public final Continuation create(Continuation continuation, Object argument) {
      switch (index) {
         case 0: {
            EventHandlerSuspend handler = new EventHandlerSuspend(controller, continuation, 0);
            handler.argument = argument;
            return handler;
         }
         default: {
            // Every nonzero index becomes 1 in the copy.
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
      CheckInController controller = this.controller;
      switch (index) {
         case 0: {
            CollectableFlow flow = (CollectableFlow) this.argument;
            CoroutineResultHelper.throwOnFailure(result);
            // A null flow leaves nothing to bind. The action is read from actionState at the
            // moment this runs.
            if (flow != null) {
               CheckInController.bind(controller, flow, (AttendanceAction) controller.actionState.getValue());
            }
            return unit;
         }
         default: {
            AttendanceAction action = (AttendanceAction) this.argument;
            CoroutineResultHelper.throwOnFailure(result);
            CollectableFlow value = (CollectableFlow) controller.flowState.getValue();
            // Without a current flow, the new action is not bound here.
            if (value != null) {
               CheckInController.bind(controller, value, action);
            }
            return unit;
         }
      }
   }
}
