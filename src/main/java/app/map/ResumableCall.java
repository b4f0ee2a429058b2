/*
 * Frame for a suspended ToastKt.showInfoFromState call: label, owner and result hold its progress,
 * and invokeSuspend re-enters that function with this frame.
 */
package app.map;

import coroutines.impl.Continuation;

public final class ResumableCall extends Continuation {
   public int label;
   public MessageShower owner;
   public Object result;

   public ResumableCall(coroutines.Continuation completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as being resumed.
      this.label |= Integer.MIN_VALUE;
      return ToastKt.showInfoFromState((MessageShower)null, this);
   }
}
