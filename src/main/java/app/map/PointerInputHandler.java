/*
 * Pointer input handler for a list: each invoke builds a DragState and a ComposeLambda from the
 * captured block, threshold, state and scrollState. It then combines them with two new Channels
 * into a ScrollLambda and runs TapGestureDetectorKt.detectGestures with it on the given scope.
 */
package app.map;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.attendance.ListState;
import app.attendance.MutableValue;
import app.screens.ComposeLambda;
import app.scroll.ScrollDefaults;
import app.scroll.ScrollLambda;
import app.scroll.TapGestureDetectorKt;
import channels.Channel;
import coroutines.Continuation;
import coroutines.intrinsics.CoroutineSingletons;
import drag.DragState;
import kotlin.Unit;
import text.units.UnitBlock;
import ui.input.pointer.PointerInputScope;

public final class PointerInputHandler implements PointerInputEventHandler {
   public final UnitBlock block;
   public final float threshold;
   public final MutableValue state;
   public final ListState scrollState;

   public PointerInputHandler(UnitBlock block, float threshold, MutableValue state, ListState scrollState) {
      this.block = block;
      this.threshold = threshold;
      this.state = state;
      this.scrollState = scrollState;
   }

   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      // Nothing is cached between calls, so each invocation works on fresh objects and shares only
      // the four fields.
      DragState dragState = new DragState(this.block, this.threshold, this.state, this.scrollState);
      ComposeLambda onDrag = new ComposeLambda(6, this.block, this.scrollState);
      float friction = ScrollDefaults.DefaultFriction;
      Channel firstChannel = new Channel(15);
      Channel secondChannel = new Channel(15);
      // The two channels are distinct instances, passed to ScrollLambda in this order.
      ScrollLambda gesture = new ScrollLambda(dragState, onDrag, firstChannel, secondChannel, (Continuation)null, 1);
      Object result = TapGestureDetectorKt.detectGestures(scope, gesture, continuation);
      // A suspension is passed straight back so the caller resumes later; any completed result is
      // reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
