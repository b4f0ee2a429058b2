/*
 * Resume state for a suspended TrackStateCollector.emit: the value it resumes with is kept in
 * result, label's top bit is set, and emit runs again with null and this continuation.
 */
package app.call;

import app.async.Continuation;
import app.async.impl.ContinuationImpl;
import app.ui.TrackStateCollector;

public final class RepositoryContinuation2 extends ContinuationImpl {

   public int label;
   public Object result;
   public final TrackStateCollector repository;

   public RepositoryContinuation2(TrackStateCollector var1, Continuation var2) {
      super(var2);
      this.repository = var1;
   }

   @Override
   public final Object invokeSuspend(Object x) {
      this.result = x;
      this.label |= Integer.MIN_VALUE;
      return this.repository.emit(null, this);
   }
}
