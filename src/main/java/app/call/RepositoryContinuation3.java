/*
 * Keeps a SwitchableFlow.collect call resumable: invokeSuspend records the value in result, ORs
 * Integer.MIN_VALUE into label, then calls collect with a null collector and itself to continue.
 */
package app.call;

import app.async.Continuation;
import app.async.impl.ContinuationImpl;
import app.ui.SwitchableFlow;

public final class RepositoryContinuation3 extends ContinuationImpl {

   public int label;
   public Object result;
   public final SwitchableFlow repository;

   public RepositoryContinuation3(SwitchableFlow var1, Continuation var2) {
      super(var2);
      this.repository = var1;
   }

   @Override
   public final Object invokeSuspend(Object x) {
      this.result = x;
      this.label |= Integer.MIN_VALUE;
      return this.repository.collect(null, this);
   }
}
