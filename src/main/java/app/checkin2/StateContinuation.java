/*
 * Continuation frame for CheckInController.drain that keeps an iterator and the current entry
 * across a suspension, besides result and label; resuming stores the result, flags label and calls
 * drain with the controller, null and this frame.
 */
package app.checkin2;

import app.coroutine.internal.ContinuationImpl;

import java.util.Iterator;

public final class StateContinuation extends ContinuationImpl {
   
   public Iterator iterator;
   public CheckInEntry entry;
   public Object result;
   public int label;
   public final CheckInController controller;
   
   public StateContinuation(CheckInController controller, ContinuationImpl completion) {
      super(completion);
      this.controller = controller;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this call as a resumption
      label |= 0x80000000;
      return CheckInController.drain(controller, null, this);
   }
}
