/*
 * Resume state for SuspendWrapper.collect: invokeSuspend keeps the value in result, sets label's
 * sign bit, and calls collect again with a null collector and itself.
 */
package app.call;

import app.async.Continuation;
import app.async.impl.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {

   public int label;
   public Object result;
   public final SuspendWrapper source;

   public SourceContinuation(SuspendWrapper var1, Continuation var2) {
      super(var2);
      this.source = var1;
   }

   @Override
   public final Object invokeSuspend(Object x) {
      this.result = x;
      this.label |= Integer.MIN_VALUE;
      return this.source.collect(null, this);
   }
}
