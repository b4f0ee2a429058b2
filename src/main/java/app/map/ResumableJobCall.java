/*
 * Frame for a suspended ToastKt.showInfo call: label, owner and result keep its progress between
 * suspensions, and invokeSuspend stores the result and re-enters showInfo.
 */
package app.map;

import app.animation.ExclusiveRunner;
import coroutines.impl.Continuation;

public final class ResumableJobCall extends Continuation {
   public int label;
   public ExclusiveRunner owner;
   public Object result;

   public ResumableJobCall(coroutines.Continuation completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as being resumed.
      this.label |= Integer.MIN_VALUE;
      return ToastKt.showInfo((ExclusiveRunner)null, this);
   }
}
