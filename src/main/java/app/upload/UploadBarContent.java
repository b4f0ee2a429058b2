/*
 * Compose UI body for an upload bar, run by the recomposer with a composer and change flags. Mode
 * 0 draws a full-width primary SegmentChip whose click moves the capture to Uploading. Any other
 * mode lays out a row with a round icon button that sets the capture back to Ready, a weighted
 * title text and a trailing spacer. Both paths skip their group when shouldExecute reports nothing
 * to redo. Both also cache their click callback in the composer's remembered slot so it survives
 * recomposition.
 */
package app.upload;

import animation.IconButtonDefaultsHolder;
import animation.IconButtonPalette;
import animation.IconButtons;
import animation.Texts;
import attendance.AttendancePurposeRequirement;
import app.attendance.ComposeRecomposer;
import attendance.ComposerDefaults;
import app.attendance.IntMath;
import attendance.LocalsMap;
import coroutine.StringResource;
import drawing.Clipping;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.functions.TextStyle;
import graphics.Colors;
import graphics.Palette;
import http.ResourceStrings;
import kotlin.Unit;
import layout.Arrangements;
import layout.LayoutModifiers;
import layout.LayoutWeight;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import app.map.AttendanceScreens;
import app.map.ButtonElevation;
import app.map.ButtonStyle;
import node.NodeFactory;
import node.NodeSetters;
import preconditions.Preconditions;
import registry.TextUnits;
import app.resources.StringResources;
import shapes.Shapes;
import strings.StringDecoder;
import textlayout.TextAlignment;
import theme.FatalityReactStrategy;
import ui.Alignments;
import ui.ComposeModifier;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

public final class UploadBarContent implements BinaryFunction {
    /**
     * 0 selects the chip layout; every other value selects the row layout.
     */
    public final int mode;
    public final SelfieCapture capture;

    public UploadBarContent(SelfieCapture selfieCapture, int i) {
        this.mode = i;
        this.capture = selfieCapture;
    }

    @Override
    public final Object invoke(Object T1, Object T2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns while the slot holds nothing yet; it is compared
        // by identity below.
        AttendancePurposeRequirement composer = ComposerDefaults.EMPTY;
        EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
        SelfieCapture capture = this.capture;
        switch (mode) {
            case 0: {
                ComposeRecomposer K32 = (ComposeRecomposer) T1;
                int changedFlags = (Integer) T2;
                StringDecoder.decode(-694906411798143L);
                // Bit 0 of the flags, and whether the low two bits differ from 2, feed
                // shouldExecute; when it returns false the body is skipped and skipToGroupEnd
                // keeps the composer's groups in step.
                if (K32.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    StringDecoder.decode(-695516297154175L);
                    boolean changed = K32.changed(capture);
                    Object M = K32.rememberedValue();
                    // The callback is rebuilt only when capture changed or the slot is still
                    // empty; otherwise the cached SelectionCallback is reused, so the chip keeps
                    // the same handler. Mode 2 means a click sets Uploading.
                    if (changed || M == composer) {
                        M = new SelectionCallback(capture, 2);
                        K32.updateRememberedValue(M);
                    }
                    AttendanceScreens.SegmentChip((NullaryFunction) M, androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F),
                            ResourceStrings.resolve((StringResource) StringResources.actionLabel.getValue(), K32), null, false,
                            ButtonStyle.Primary, ButtonElevation.M, null, false, K32, 14155824, 824);
                } else {
                    K32.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeRecomposer K = (ComposeRecomposer) T1;
                int changedFlags = (Integer) T2;
                StringDecoder.decode(-675931246284415L);
                if (K.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The row modifier starts at full width (fraction 1.0), then applies the
                    // default insets and padding before the outer size call.
                    ComposeModifier modifier2 = androidx.compose.foundation.layout.b_2.c(LayoutModifiers.padding(LayoutModifiers.applyInsets(
                            androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F), LayoutModifiers.defaultInsets), 8, 0.0F, 2), 56);
                    VerticalAlignment alignment = Alignments.rowAlignment;
                    StringDecoder.decode(-676481002098303L);
                    // Children are placed from the leading edge and aligned vertically by
                    // rowAlignment.
                    RowMeasurePolicy measurePolicy2 = RowLayout.measurePolicy(Arrangements.start, alignment, K, 48);
                    StringDecoder.decode(-676927678697087L);
                    int keyHash = Long.hashCode(K.compoundKeyHash);
                    LocalsMap localMap = K.currentLocals();
                    ComposeModifier modifier3 = ModifierMaterializer.materialize(K, modifier2);
                    NodeFactory constructorFn = NodeSetters.factory;
                    StringDecoder.decode(-677284160982655L);
                    // Opens the row's layout node: a new node is created only while the composer
                    // is inserting, and on recomposition the existing node is reused. The setters
                    // below then refresh its measure policy, locals, key hash and modifier, and
                    // K.end(true) closes it.
                    K.startReusableNode();
                    if (K.inserting) {
                        K.createNode(constructorFn);
                    } else {
                        K.useNode();
                    }
                    IntMath.set(K, measurePolicy2, NodeSetters.setMeasurePolicy);
                    IntMath.set(K, localMap, NodeSetters.setLocals);
                    IntMath.set(K, keyHash, NodeSetters.setKeyHash);
                    IntMath.update(K, NodeSetters.onUpdate);
                    IntMath.set(K, modifier3, NodeSetters.setModifier);
                    StringDecoder.decode(-677636348300927L);
                    StringDecoder.decode(-677748017450623L);
                    // Used for both the icon button's size and the trailing spacer's width, so
                    // both ends of the row take the same 40.
                    float iconSize = 40;
                    ComposeModifier modifier4 = Clipping.clip(androidx.compose.foundation.layout.b_2.i(modifierCompanion, iconSize), Shapes.round);
                    int stability = IconButtonDefaultsHolder.stability;
                    IconButtonPalette colors = IconButtonDefaultsHolder.colors(Palette.containerColor, 0L, 0L, 0L, K, 14);
                    StringDecoder.decode(-678156039343743L);
                    boolean h = K.changed(capture);
                    Object M2 = K.rememberedValue();
                    if (h || M2 == composer) {
                        // Mode 3 has no named case in SelectionCallback, so this button's click
                        // falls to the default and sets Ready.
                        M2 = new SelectionCallback(capture, 3);
                        K.updateRememberedValue(M2);
                    }
                    IconButtons.iconButton((NullaryFunction) M2, modifier4, false, colors, null, SinkHolder.iconContent, K, 1572864, 52);
                    // Guards the text weight; with the constant 1.0F the check passes and nothing
                    // is thrown.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true lets the title take all the row width left after the
                    // button and the spacer.
                    LayoutWeight weight = new LayoutWeight(1.0F, true);
                    TextStyle style = FatalityReactStrategy.typography(K).titleStyle;
                    long fontSize = TextUnits.sp(18);
                    long textColor = Colors.fromArgb(4279900698L);
                    Texts.text(StringDecoder.decode(-678293478297215L), weight, textColor, fontSize, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style, K,
                            24966, 130024);
                    LayoutModifiers.spacer(K, androidx.compose.foundation.layout.b_2.m(modifierCompanion, iconSize));
                    // Closes the node opened by startReusableNode; the two calls must stay paired
                    // or the composer's group structure breaks.
                    K.end(true);
                } else {
                    K.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
