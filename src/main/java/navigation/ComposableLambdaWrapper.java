/*
 * Holds an OperationStatus and a kind code, and acts as a two-argument function over a Composer
 * and its changed flags. Kind 0 remembers a kind-2 instance as a composable lambda and hands it to
 * StatusScreen.surface. Kind 1 forwards the status to StatusScreen.show. Any other kind builds by
 * hand a box that holds a centred column with an icon, a title and a message. Every branch returns
 * Unit.INSTANCE.
 */
package navigation;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.function.BinaryFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

import res.Drawables;
import res.Strings;

import state.OperationStatus;

import strings.StringDecoder;

// Composable lambdas of the status screen; kind selects which one runs.
public final class ComposableLambdaWrapper implements BinaryFunction {

    /**
     * Whatever marker holds, this constructor fixes kind at 1, so the instance only ever forwards
     * to StatusScreen.show.
     */
    public ComposableLambdaWrapper(final OperationStatus status, final int marker) {
        this.kind = 1;
        this.status = status;
    }

    /**
     * Read by kind 1 and by the drawing branch; fixed at construction.
     */
    public final OperationStatus status;
    /**
     * 0 and 1 select their own branches; every other value, such as the 2 used by kind 0, takes
     * the drawing branch.
     */
    public final int kind;

    /**
     * The byte parameter only tells this overload apart from the int one; kind is stored as
     * passed.
     */
    public ComposableLambdaWrapper(final OperationStatus status, final int kind, final byte marker) {
        this.kind = kind;
        this.status = status;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
  case 0 : {
    final Composer composer = (Composer) p1; final int changed = (Integer) p2; StringDecoder.decode(-12857015258751L);
    // (changed & 3) == 2 marks unchanged inputs; bit 0 also decides whether the body runs, else
    // the group is skipped.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)){
      // rememberComposableLambda keeps one lambda across recompositions under the fixed key, with
      // the kind-2 wrapper built here as its body, so surface receives content that draws the
      // status box.
      StatusScreen.surface((Function2) ComposableLambdaKt.rememberComposableLambda(-2037024452, true, new ComposableLambdaWrapper(status, 2, (byte) 0), composer, 54), composer, 6);
    } else { composer.skipToGroupEnd(); }
    return Unit.INSTANCE;
  }

  case 1 : {
    final Composer composer = (Composer) p1;
    // p2 is ignored here; the flags come from updateChangedFlags(1).
    final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
    StatusScreen.show(status, composer, updatedFlags);
    return Unit.INSTANCE;
  }
  default: {
    final Composer composer = (Composer) p1; final int changed = (Integer) p2; StringDecoder.decode(-8944300052095L);
    // Same skip rule as kind 0: unchanged inputs skip the whole group unless bit 0 forces it.
    final boolean isInit = ((changed & 0x00000003) != 2); final int forceRecompose = (changed & 1);
    if (composer.shouldExecute(isInit, forceRecompose)){
      // The outer box fills its space with a background and places children at the top start;
      // false means it does not pass minimum constraints on to them.
      final Modifier boxModifier = StatusScreen.fillWithBackground(); StringDecoder.decode(-9416746454655L);
      final MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false); StringDecoder.decode(-9816178413183L);
      // Key hash, composition locals and the materialized modifier are read before the node
      // starts, and are then written into the new or reused node.
      final int currentCompositeKeyHash = composer.getCompoundKeyHash();
      final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      final Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, boxModifier);
      final Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor(); StringDecoder.decode(-10172660698751L);
      // Only while inserting is nodeConstructor passed to createNode; otherwise the node is reused.
      // The column repeats this choice.
      composer.startReusableNode();
      if (composer.getInserting()){
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      // Each ComposeUiNode setter is handed to StatusScreen.set together with its value; the same
      // four setters are reused for the column below.
      final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy(); StatusScreen.set(composer, boxMeasurePolicy, setMeasurePolicy);
      final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals(); StatusScreen.set(composer, localMap, setLocalMap);
      final Integer keyHash = currentCompositeKeyHash;
      final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash(); StatusScreen.set(composer, keyHash, setCompositeKeyHash);
      final Function2 setModifier = ComposeUiNode.Companion.getSetModifier(); StatusScreen.set(composer, materializedBox, setModifier);
      StringDecoder.decode(-10524848017023L);
      StringDecoder.decode(-10632222199423L);
      // The one value 24 serves as the column's horizontal padding and as the gap between the icon
      // and the title.
      final float spacing = 24;
      final Modifier modifierCompanion = Modifier.Companion;
      final Modifier paddedModifier = StatusScreen.horizontalPadding(modifierCompanion, spacing);
      final Alignment center = Alignment.Companion.getCenter();
      // The column is padded first and then centred inside the box through BoxScope.align.
      final Modifier centeredModifier = BoxScopeInstance.INSTANCE.align(paddedModifier, center);
      final Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally(); StringDecoder.decode(-10761071218303L);
      // Children stack from the top and are centred horizontally.
      final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48); StringDecoder.decode(-11229222653567L);
      // These are read again because the composer is now inside the box node, so the column gets
      // values of its own.
      final int columnKeyHash = composer.getCompoundKeyHash();
      final CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
      StringDecoder.decode(-11585704939135L);
      final Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, centeredModifier);
      composer.startReusableNode();
      if (composer.getInserting()){
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      StatusScreen.set(composer, columnMeasurePolicy, setMeasurePolicy);
      StatusScreen.set(composer, columnLocalMap, setLocalMap);
      StatusScreen.set(composer, (Integer) columnKeyHash, setCompositeKeyHash);
      StatusScreen.set(composer, materializedColumn, setModifier);
      StringDecoder.decode(-11937892257407L);
      StringDecoder.decode(-12058151341695L);
      final Painter icon = ImageResourcesKt.painterResource((DrawableResource) Drawables.statusIcon.getValue(), composer, 0);
      final Modifier iconModifier = StatusScreen.size(modifierCompanion, 48);
      // The icon has no content description, size 48 and a tint from StatusScreen.iconTint.
      ImageKt.Image(icon, null, iconModifier, null, null, 0.0F, StatusScreen.iconTint(composer, 0), composer, 440, 56);
      SpacerKt.Spacer(StatusScreen.height(modifierCompanion, spacing), composer, 0);
      final OperationStatus failed = OperationStatus.Failed;
      final OperationStatus currentStatus = status;
      // Only Failed selects the failure wording; any other status gets the success title and
      // message. For example, status Failed yields failureTitle and failureMessage.
      final String title = StringResourcesKt.stringResource(currentStatus == failed ? (StringResource) Strings.failureTitle.getValue() : (StringResource) Strings.successTitle.getValue(), composer, 0);
      StatusScreen.text(title, true, composer, 0);
      // A gap of 4 separates the title from the message, against 24 between the icon and the
      // title.
      SpacerKt.Spacer(StatusScreen.height(modifierCompanion, 4), composer, 0);
      final String message = StringResourcesKt.stringResource(currentStatus == failed ? (StringResource) Strings.failureMessage.getValue() : (StringResource) Strings.successMessage.getValue(), composer, 0);
      StatusScreen.text(message, false, composer, 0);
      // The first endNode closes the column and the second closes the box, matching the two
      // startReusableNode calls; dropping either leaves the node stack unbalanced.
      composer.endNode();
      composer.endNode();
    } else { composer.skipToGroupEnd(); }
    return Unit.INSTANCE;
  }
    }
}
}
