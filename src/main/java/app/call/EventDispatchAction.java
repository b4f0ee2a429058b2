/*
 * Maps a fixed index to one call event and sends it to a ParticipantsViewModel when invoked, so
 * one class can serve as many no-argument click handlers. Singleton events are reused on every
 * call, while TargetedEvent is built fresh each time with a null argument. Several indexes share
 * an event: 1 and 14 send ReactionsTab, 2 and 15 CallEventF, 7 and 8 LeaveCallEvent, and 3 and the
 * default TargetedEvent.
 */
package app.call;

import app.function.NullaryFunction;

public final class EventDispatchAction implements NullaryFunction {
   /**
    * Chooses the event; it is fixed at construction, so each instance always sends the same event.
    */
   public final int index;
   public final ParticipantsViewModel handler;

   /**
    * Parameters come handler first and index second, the reverse of the field order.
    */
   public EventDispatchAction(ParticipantsViewModel handler, int var2) {
      this.index = var2;
      this.handler = handler;
   }

   public final Object invoke() {
      int var1 = this.index;
      switch (var1) {
         case 0: {
            ParticipantsViewModel handler = this.handler;
            // Singleton events are read from their static fields, so repeated clicks dispatch the
            // identical object.
            CallEventB event = app.call.CallEventB.instance;
            handler.dispatch(event);
            break;
         }
         case 1: {
            ParticipantsViewModel handler = this.handler;
            ReactionsTab event = app.call.ReactionsTab.INSTANCE;
            handler.dispatch(event);
            break;
         }
         case 2: {
            ParticipantsViewModel handler = this.handler;
            CallEventF event = app.call.CallEventF.instance;
            handler.dispatch(event);
            break;
         }
         case 3: {
            ParticipantsViewModel handler = this.handler;
            // A new TargetedEvent is made on each invocation, unlike the shared singletons in the
            // other cases.
            TargetedEvent event = new TargetedEvent(null);
            handler.dispatch(event);
            break;
         }
         case 4: {
            ParticipantsViewModel handler = this.handler;
            ToggleMicEvent event = app.call.ToggleMicEvent.INSTANCE;
            handler.dispatch(event);
            break;
         }
         case 5: {
            ParticipantsViewModel handler = this.handler;
            CallEventD event = app.call.CallEventD.instance;
            handler.dispatch(event);
            break;
         }
         case 6: {
            ParticipantsViewModel handler = this.handler;
            ShareStoppedState event = app.call.ShareStoppedState.INSTANCE;
            handler.dispatch(event);
            break;
         }
         case 7: {
            ParticipantsViewModel handler = this.handler;
            LeaveCallEvent event = app.call.LeaveCallEvent.INSTANCE;
            handler.dispatch(event);
            break;
         }
         case 8: {
            ParticipantsViewModel handler = this.handler;
            LeaveCallEvent event = app.call.LeaveCallEvent.INSTANCE;
            handler.dispatch(event);
            break;
         }
         case 9: {
            ParticipantsViewModel handler = this.handler;
            ToggleCameraEvent event = app.call.ToggleCameraEvent.INSTANCE;
            handler.dispatch(event);
            break;
         }
         case 10: {
            ParticipantsViewModel handler = this.handler;
            CallEventG event = app.call.CallEventG.instance;
            handler.dispatch(event);
            break;
         }
         case 11: {
            ParticipantsViewModel handler = this.handler;
            CallEventC event = app.call.CallEventC.instance;
            handler.dispatch(event);
            break;
         }
         case 12: {
            ParticipantsViewModel handler = this.handler;
            ToggleScreenShareEvent event = app.call.ToggleScreenShareEvent.INSTANCE;
            handler.dispatch(event);
            break;
         }
         case 13: {
            ParticipantsViewModel handler = this.handler;
            ParticipantsTab event = app.call.ParticipantsTab.INSTANCE;
            handler.dispatch(event);
            break;
         }
         case 14: {
            ParticipantsViewModel handler = this.handler;
            ReactionsTab event = app.call.ReactionsTab.INSTANCE;
            handler.dispatch(event);
            break;
         }
         case 15: {
            ParticipantsViewModel handler = this.handler;
            CallEventF event = app.call.CallEventF.instance;
            handler.dispatch(event);
            break;
         }
         // Every index outside 0 to 15, negative ones included, lands here and behaves like index
         // 3, so any index still dispatches an event instead of failing.
         default: {
            ParticipantsViewModel handler = this.handler;
            TargetedEvent event = new TargetedEvent(null);
            handler.dispatch(event);
         }
      }

      // The result is always Unit, whatever the dispatch did.
      return kotlin.Unit.INSTANCE;
   }
}
