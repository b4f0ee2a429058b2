/*
 * Draws one of three composable pieces for the BulletinViewModel, chosen by kind, with invoke
 * receiving the ComposeRecomposer and an integer of change bits. Kind 0 shows a panel whose
 * content is another renderer of kind 2, kind 1 draws a primary SegmentChip, and every other kind
 * draws an ActionButtons button. Both clickable pieces get a ProfileActionDispatcher bound to the
 * same owner and cached in the composer, so recomposition reuses it. Whenever the composer
 * declines to run a branch, the branch calls skipToGroupEnd instead.
 */
package app.compose;

import app.animation.ActionButtons;
import app.animation.PanelConfig;
import app.animation.PanelState;
import app.animation.PanelStates;
import app.animation.Panels;
import app.attendance.ComposeRecomposer;
import app.attendance.ComposerCompanion;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.http.StringResolver;
import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdas;
import app.layout.LayoutModifiers;
import app.map.AttendanceScreens;
import app.map.ButtonElevation;
import app.map.ButtonStyle;
import app.resources.StringResources;
import app.shape.Shapes;
import app.strings.StringDecoder;
import app.theme.Theme;
import app.ui.Modifiers;
import kotlin.Unit;

public final class ProfileContentRenderer implements BinaryFunction {
   public final int kind;
   public final BulletinViewModel owner;

   public ProfileContentRenderer(BulletinViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   public Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0: {
         ComposeRecomposer composer = (ComposeRecomposer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-981934781222527L);
         // shouldExecute gets bit 0 of changed and whether its low two bits differ from 2: changed
         // 2 passes 0 and false, changed 3 passes 1 and true.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PanelState state = PanelStates.rememberState(composer);
            PanelConfig config = Panels.rememberConfig(composer);
            // The content is a renderer of kind 2, which falls to the default branch and draws the
            // button that sends ProfileActionH0.
            ComposableLambda content = ComposableLambdas.create(-1094417712, new ProfileContentRenderer(this.owner, 2), composer);
            Panels.show(state, UiComponents.errorSlot, config, null, false, content, composer, 100663344, 248);
         } else {
            // The panel composed on the last pass stays in place.
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         ComposeRecomposer composer = (ComposeRecomposer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-986758029495935L);
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            StringDecoder.decode(-987333555113599L);
            BulletinViewModel viewModel = this.owner;
            // The dispatcher is rebuilt only when owner is a different instance than on the last
            // pass or the slot still holds EMPTY; otherwise the remembered one is reused.
            boolean ownerChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (ownerChanged || onClick == ComposerCompanion.EMPTY) {
               // Kind 6 makes the chip send ProfileActionA0.
               onClick = new ProfileActionDispatcher(viewModel, 6);
               composer.updateRememberedValue(onClick);
            }

            AttendanceScreens.SegmentChip((NullaryFunction)onClick,
                  androidx.compose.foundation.layout.b_2.b(Modifiers.EMPTY, 1.0F),
                  StringResolver.resolve(StringResources.primaryButtonLabel(), composer), null, false,
                  ButtonStyle.Primary, ButtonElevation.M, null, false, composer, 14155824, 824);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         ComposeRecomposer composer = (ComposeRecomposer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-981131622338175L);
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            StringDecoder.decode(-981788752334463L);
            BulletinViewModel viewModel = this.owner;
            boolean ownerChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (ownerChanged || onClick == ComposerCompanion.EMPTY) {
               // Kind 15 is outside the dispatcher's numbered cases, so this button sends
               // ProfileActionH0.
               onClick = new ProfileActionDispatcher(viewModel, 15);
               composer.updateRememberedValue(onClick);
            }

            ActionButtons.button((NullaryFunction)onClick, LayoutModifiers.padding(Modifiers.EMPTY, 0.0F, 0.0F, 8, 0.0F, 11),
                  Shapes.DEFAULT, Theme.colors(composer).primary, Theme.colors(composer).secondary, null,
                  UiComponents.emptySlot, composer, 12582960);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
