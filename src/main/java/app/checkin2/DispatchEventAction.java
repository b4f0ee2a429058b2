/*
 * No-argument callback that forwards one fixed event to a CheckInStore, picked by index: 0 sends
 * CheckInEvent, 1 sends BackEvent, 2 and 3 send CheckOutEvent, and any other value sends
 * NoOpEvent; it always returns Unit.
 */
package app.checkin2;

import app.function.NullaryFunction;
import kotlin.Unit;

public final class DispatchEventAction implements NullaryFunction {
   
   public final int index;
   public final CheckInStore store;
   
   public DispatchEventAction(CheckInStore store, int index) {
      this.index = index;
      this.store = store;
   }
   
   @Override
   public final Object invoke() {
      // The index is fixed at construction, so each instance sends the same event on every call.
      switch (index) {
         case 0:
            store.onEvent(CheckInEvent.INSTANCE);
            break;
         case 1:
            store.onEvent(BackEvent.INSTANCE);
            break;
         case 2:
            store.onEvent(CheckOutEvent.INSTANCE);
            break;
         case 3:
            store.onEvent(CheckOutEvent.INSTANCE);
            break;
         default:
            store.onEvent(NoOpEvent.INSTANCE);
            break;
      }
      return Unit.INSTANCE;
   }
}
