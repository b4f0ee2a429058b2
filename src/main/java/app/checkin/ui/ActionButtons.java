/*
 * Supplies three Compose content lambdas for the check-in screen, and the type index picks which
 * one runs. Type 0 draws a full-width retry chip, type 1 draws a full-width search chip, and any
 * other value draws a padded row holding a check-in chip and a second chip that share the width.
 * Each branch reads the recomposer and the changed-flags int, and it either emits its chips or
 * skips the whole group. The click handlers are ClickCallback instances kept in the composition's
 * remembered slots, so they are rebuilt only when the view model instance changes.
 */
package app.checkin.ui;

import app.attendance.ComposeRecomposer;
import app.attendance.ComposerSlots;
import app.attendance.IntMath;
import app.attendance.LocalsMap;

import app.checkin.CheckInViewModel;

import app.function.BinaryFunction;
import app.function.NullaryFunction;

import app.http.TextLookup;

import app.layout.Arrangements;
import app.layout.LayoutModifiers;
import app.layout.RowPolicy;
import app.layout.RowWeights;
import app.layout.TitledContentLambda;

import app.map.AttendanceScreens;
import app.map.ButtonElevation;
import app.map.ButtonStyle;

import app.modifier.Alignments;
import app.modifier.ComposeModifier;
import app.modifier.EmptyModifier;
import app.modifier.ModifierMaterializer;

import app.node.NodeFactory;
import app.node.NodeSetters;

import app.resources.TextResource;

import app.resources.StringResources;

import app.text.StringDecoder;

import kotlin.Unit;

public final class ActionButtons implements BinaryFunction {
    /**
     * Branch selector fixed at construction: 0 is retry, 1 is search, and every other value is the
     * two-chip row.
     */
    public final int type;
    /**
     * View model that each created ClickCallback dispatches to; changed() compares it to decide
     * whether a remembered callback is rebuilt.
     */
    public final CheckInViewModel viewModel;

    public ActionButtons(CheckInViewModel checkInViewModel, int i) {
        this.type = i;
        this.viewModel = checkInViewModel;
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                int intValue = ((Integer) obj2).intValue();
                StringDecoder.decode(-135993727635071L);
                // The low flag bit and the test (flags & 3) != 2 go to canSkip; for example, flags
                // 2 gives canSkip(0, false) and flags 3 gives canSkip(1, true), and a false result
                // takes the skip path below.
                if (composeRecomposer.canSkip(intValue & 1, (intValue & 3) != 2)) {
                    StringDecoder.decode(-136616497892991L);
                    CheckInViewModel checkInViewModel = this.viewModel;
                    boolean changed = composeRecomposer.changed(checkInViewModel);
                    Object rememberedValue = composeRecomposer.rememberedValue();
                    // The callback is rebuilt when the view model differs from the recorded one or
                    // the slot is still empty on first composition; otherwise the stored
                    // ClickCallback is reused, so the chip receives the same handler object.
                    if (changed || rememberedValue == ComposerSlots.empty) {
                        // Index 5 makes the callback dispatch OnRetry.
                        rememberedValue = new ClickCallback(checkInViewModel, 5);
                        composeRecomposer.updateRememberedValue(rememberedValue);
                    }
                    // Full width comes from the 1.0f fraction modifier, the label is resolved from
                    // string resources, and the style is Primary with M elevation; the two
                    // trailing ints are passed straight through to SegmentChip.
                    AttendanceScreens.SegmentChip((NullaryFunction) rememberedValue, androidx.compose.foundation.layout.b_2.b(EmptyModifier.INSTANCE, 1.0f), TextLookup.resolve((TextResource) StringResources.btnRetry.getValue(), composeRecomposer), null, false, ButtonStyle.Primary, ButtonElevation.M, null, false, composeRecomposer, 14155824, 824);
                } else {
                    // Nothing is emitted here; the recomposer jumps past this group, so the chip
                    // produced earlier stays in place.
                    composeRecomposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposeRecomposer composeRecomposer2 = (ComposeRecomposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                StringDecoder.decode(-136762526781055L);
                if (composeRecomposer2.canSkip(intValue2 & 1, (intValue2 & 3) != 2)) {
                    StringDecoder.decode(-137385297038975L);
                    CheckInViewModel checkInViewModel2 = this.viewModel;
                    boolean changed2 = composeRecomposer2.changed(checkInViewModel2);
                    Object rememberedValue2 = composeRecomposer2.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerSlots.empty) {
                        // Index 2 makes the callback dispatch OnSearch; the remember logic is the
                        // same as in the retry branch.
                        rememberedValue2 = new ClickCallback(checkInViewModel2, 2);
                        composeRecomposer2.updateRememberedValue(rememberedValue2);
                    }
                    // Same chip arguments as the retry branch, with the search label in place of
                    // the retry label.
                    AttendanceScreens.SegmentChip((NullaryFunction) rememberedValue2, androidx.compose.foundation.layout.b_2.b(EmptyModifier.INSTANCE, 1.0f), TextLookup.resolve((TextResource) StringResources.btnSearch.getValue(), composeRecomposer2), null, false, ButtonStyle.Primary, ButtonElevation.M, null, false, composeRecomposer2, 14155824, 824);
                } else {
                    composeRecomposer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposeRecomposer composeRecomposer3 = (ComposeRecomposer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                StringDecoder.decode(-137531325927039L);
                if (composeRecomposer3.canSkip(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The row first fills the width, and LayoutModifiers.padding then adds padding
                    // before the modifier is materialized for the row node.
                    ComposeModifier fullWidth = androidx.compose.foundation.layout.b_2.b(EmptyModifier.INSTANCE, 1.0f);
                    ComposeModifier padded = LayoutModifiers.padding(fullWidth, 24, 0.0f, 2);
                    StringDecoder.decode(-138046722002559L);
                    // Measure policy for the row, with start arrangement and top alignment.
                    RowPolicy measurePolicy = TitledContentLambda.measurePolicy(Arrangements.start, Alignments.top, composeRecomposer3, 0);
                    StringDecoder.decode(-138493398601343L);
                    // The key hash, current locals and materialized modifier are all gathered
                    // before the node starts, because the setters below write them into that node.
                    int hashCode = Long.hashCode(composeRecomposer3.contextKey);
                    LocalsMap currentLocals = composeRecomposer3.currentLocals();
                    ComposeModifier materialized = ModifierMaterializer.materialize(composeRecomposer3, padded);
                    NodeFactory factory = NodeSetters.constructor;
                    StringDecoder.decode(-138849880886911L);
                    // Row node holding the two action buttons
                    composeRecomposer3.startNode();
                    // While inserting, a new node is built from the factory; during recomposition
                    // the existing node is reused, and the setters update it in place.
                    if (composeRecomposer3.inserting) {
                        composeRecomposer3.createNode(factory);
                    } else {
                        composeRecomposer3.useNode();
                    }
                    // Each set call writes one value through its matching setter, in this order:
                    // measure policy, locals, key hash, init action, then modifier.
                    IntMath.set(composeRecomposer3, measurePolicy, NodeSetters.setMeasurePolicy);
                    IntMath.set(composeRecomposer3, currentLocals, NodeSetters.setLocals);
                    IntMath.set(composeRecomposer3, hashCode, NodeSetters.setKeyHash);
                    IntMath.init(composeRecomposer3, NodeSetters.initAction);
                    IntMath.set(composeRecomposer3, materialized, NodeSetters.setModifier);
                    StringDecoder.decode(-139202068205183L);
                    StringDecoder.decode(-139313737354879L);
                    // Both chips get weight 1.0f, so they split the row width equally.
                    ComposeModifier weight = RowWeights.weight(1.0f);
                    String checkInLabel = TextLookup.resolve((TextResource) StringResources.btnCheckIn.getValue(), composeRecomposer3);
                    ButtonStyle buttonStyle = ButtonStyle.Monotone;
                    ButtonElevation buttonElevation = ButtonElevation.M;
                    StringDecoder.decode(-139807658593919L);
                    CheckInViewModel checkInViewModel3 = this.viewModel;
                    boolean changed3 = composeRecomposer3.changed(checkInViewModel3);
                    Object rememberedValue3 = composeRecomposer3.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerSlots.empty) {
                        // Index 3 makes the callback dispatch OnCheckIn.
                        rememberedValue3 = new ClickCallback(checkInViewModel3, 3);
                        composeRecomposer3.updateRememberedValue(rememberedValue3);
                    }
                    // Monotone style, and true in the fifth argument where the single-chip
                    // branches pass false.
                    AttendanceScreens.SegmentChip((NullaryFunction) rememberedValue3, weight, checkInLabel, null, true, buttonStyle, buttonElevation, null, false, composeRecomposer3, 14155776, 792);
                    // A 12-unit spacer separates the two chips.
                    LayoutModifiers.spacer(composeRecomposer3, androidx.compose.foundation.layout.b_2.m(EmptyModifier.INSTANCE, 12));
                    ComposeModifier weight2 = RowWeights.weight(1.0f);
                    // This chip shows the fallback-confirm string, and its callback at index 4
                    // dispatches OnCheckOut.
                    String confirmLabel = TextLookup.resolve((TextResource) StringResources.btnHomeChallengeFallbackConfirm.getValue(), composeRecomposer3);
                    ButtonStyle buttonStyle2 = ButtonStyle.Primary;
                    StringDecoder.decode(-139953687481983L);
                    // The second remembered value has its own slot, read in order after the first,
                    // so changed() is checked again for it.
                    boolean changed4 = composeRecomposer3.changed(checkInViewModel3);
                    Object rememberedValue4 = composeRecomposer3.rememberedValue();
                    if (changed4 || rememberedValue4 == ComposerSlots.empty) {
                        rememberedValue4 = new ClickCallback(checkInViewModel3, 4);
                        composeRecomposer3.updateRememberedValue(rememberedValue4);
                    }
                    AttendanceScreens.SegmentChip((NullaryFunction) rememberedValue4, weight2, confirmLabel, null, true, buttonStyle2, buttonElevation, null, false, composeRecomposer3, 14155776, 280);
                    // Closes the row node opened by startNode before the branch returns.
                    composeRecomposer3.endNode(true);
                } else {
                    composeRecomposer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
