/*
 * Captures every argument of one ParticipantsPanel call so the call can be replayed later as a
 * two-argument function. invoke takes a ComposeRecomposer as its first argument and ignores the
 * second. It passes the stored modifier, controller, texts, call state, local participant flow,
 * compact and host switches, leave callback and adjusted change flags straight through to
 * ParticipantsPanel, then returns Unit.
 */
package app.call;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.control.CallController;
import app.flow2.CollectableFlow;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.modifier.ComposeModifier;

public final class CallContent implements BinaryFunction {

   public final ComposeModifier $context;
   public final CallController $controller;
   public final String $roomName;
   public final String $subtitle;
   public final CallState $callState;
   public final CollectableFlow $localParticipant;
   public final boolean $isCompact;
   public final boolean $isHost;
   public final NullaryFunction $onLeaveCall;
   /**
    * Change flags from the original call site, reused unchanged on every invoke; only the lowest
    * bit is forced on before IntMath.updateFlags sees them.
    */
   private final int $$changed;

   public CallContent(ComposeModifier var1, CallController var2, String var3, String var4, CallState var5, CollectableFlow var6, boolean var7, boolean var8, NullaryFunction var9, int var10) {
      this.$context = var1;
      this.$controller = var2;
      this.$roomName = var3;
      this.$subtitle = var4;
      this.$callState = var5;
      this.$localParticipant = var6;
      this.$isCompact = var7;
      this.$isHost = var8;
      this.$onLeaveCall = var9;
      this.$$changed = var10;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      ComposeRecomposer var3 = (ComposeRecomposer) var1;
      // Flags come from the change flags the caller passed in, with the force bit set.
      int var4 = IntMath.updateFlags(this.$$changed | 1);
      ParticipantsPanelKt.ParticipantsPanel(this.$context, this.$controller, this.$roomName, this.$subtitle, this.$callState, this.$localParticipant, this.$isCompact, this.$isHost, this.$onLeaveCall, var3, var4);
      return kotlin.Unit.INSTANCE;
   }
}
