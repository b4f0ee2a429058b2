/*
 * Continuation frame for SuspendWrapper.execute that holds the latest result and label across a
 * suspension; on resumption it records the result, flags label and re-enters execute with a null
 * first argument and this frame.
 */
package app.checkin2;

import app.call.SuspendWrapper;
import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
   
   public Object result;
   public int label;
   public final SuspendWrapper wrapper;
   
   public FlowContinuation(SuspendWrapper wrapper, Continuation completion) {
      super(completion);
      this.wrapper = wrapper;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this call as a resumption
      label |= 0x80000000;
      return wrapper.execute(null, this);
   }
}
