/*
 * Item content function for a grid of participants. For the item at index it fetches that
 * StreamState and draws it through renderStatusRow, at a size worked out from the tile dimensions.
 * When the composer allows, it skips the item instead.
 */
package app.call;

import app.animation2.HashCodes;
import app.attendance.ComposeRecomposer;
import app.collections.ReadOnlyList;
import app.dispatch3.ItemScope;
import app.function.BinaryFunction;
import app.function.QuaternaryFunction;
import app.modifier.BaseModifier;
import app.rtc.CallSession;

public final class ParticipantTile implements QuaternaryFunction {

   public final ReadOnlyList $participants;
   public final float $tileHeight;
   public final float $tileWidth;
   public final BinaryFunction $onTrackClick;
   public final boolean $canModerate;
   public final CallSession $callState;

   /**
    * The second argument becomes tileWidth and the third becomes tileHeight.
    */
   public ParticipantTile(ReadOnlyList var1, float var2, float var3, BinaryFunction var4, boolean var5, CallSession var6) {
      this.$participants = var1;
      this.$tileWidth = var2;
      this.$tileHeight = var3;
      this.$onTrackClick = var4;
      this.$canModerate = var5;
      this.$callState = var6;
   }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3, Object var4) {
      ItemScope scope = (ItemScope) var1;
      int index = (Integer) var2;
      ComposeRecomposer composer = (ComposeRecomposer) var3;
      int flags = (Integer) var4;
      HashCodes.checkParameter(-581983131651711L, scope, -582034671259263L);
      // When neither bit 16 nor bit 32 is set, the index's change state is filled in: 32 if the
      // composer reports it changed, 16 if not.
      if ((flags & 48) == 0) {
         flags |= composer.changed(index) ? 32 : 16;
      }

      // flags & 145 equals 144 only when bits 16 and 128 are set and bit 1 is clear, so only then
      // is the second argument false.
      if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
         StreamState var10 = (StreamState) this.$participants.get(index);
         float var5 = ParticipantsPanelKt.tileSpacing;
         float var6 = 2;
         // Three tiles per row and two per column, minus the spacing between them
         float var7 = (this.$tileWidth - var6 * var5) / 3;
         float var8 = 4;
         // Example: width 300 and spacing 6 give (300 - 12) / 3 = 96 and a first size of 92;
         // height 200 gives (200 - 6) / 2 = 97 and a second size of 93.
         ParticipantsPanelKt.renderStatusRow(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.c(BaseModifier.INSTANCE, var7 - var8),
                 (this.$tileHeight - var5) / var6 - var8), var10, this.$onTrackClick, null, this.$canModerate, this.$callState, composer, 64);
      } else {
         composer.skipToGroupEnd();
      }
      return kotlin.Unit.INSTANCE;
   }
}
