/*
 * Continuation frame for FlowHandler.handle that keeps the result and label between suspensions;
 * resuming stores the result, flags label and calls handle again with null and this frame.
 */
package app.checkin2;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;
import app.flow.FlowHandler;

public final class SourceContinuation extends ContinuationImpl {
   
   public Object result;
   public int label;
   public final FlowHandler handler;
   
   public SourceContinuation(FlowHandler handler, Continuation completion) {
      super(completion);
      this.handler = handler;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this call as a resumption
      label |= 0x80000000;
      return handler.handle(null, this);
   }
}
