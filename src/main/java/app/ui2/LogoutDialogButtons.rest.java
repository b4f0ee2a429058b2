package app.ui2;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import attendance.LocalMap;

import app.function.BinaryFunction;
import app.function.NullaryFunction;

import kotlin.Unit;

import layout.Arrangements;
import layout.Layouts;
import layout.MeasurePolicy;
import layout.RowPolicies;
import layout.Weights;

import localization.StringResolver;

import app.map.AttendanceScreens;
import app.map.ButtonElevation;
import app.map.ButtonStyle;

import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.ModifierMaterializer;
import modifiers.UiModifier;

import nodes.NodeConstructor;
import nodes.NodeSetters;
import nodes.UiNode;

import app.resources.StringResources;

import resources.StringResource;

import strings.StringDecoder;

/*
 * Variant 1 of LogoutDialogButtons (LogoutDialogButtons.java), the inline button row, kept here
 * verbatim. It waits for AttendanceScreens.styledButton (app/map/AttendanceScreens.kt, still
 * excluded) and for its two labels (StringResources.secondaryLabel, primaryLabel), which are not
 * identified; the layout and node names (Layouts, RowPolicies, NodeSetters, ...) map to Compose's
 * Row. Until then LogoutDialogButtons throws IllegalStateException for it.
 */
final class LogoutDialogButtonsRest {

    static Object invoke(LogoutDialogButtons self, Object x0, Object x1) {
        NullaryFunction slot = self.slot;
        NullaryFunction onConfirm = self.onConfirm;
        switch (self.variant) {
            default:
                ComposeRecomposer rowComposer = (ComposeRecomposer) x0;
                int flags = (Integer) x1;
                StringDecoder.decode(-1473953349750399L);
                // When composition is not needed, the whole row group is skipped so the composer
                // stays aligned.
                if (rowComposer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    EmptyModifier empty = EmptyModifier.INSTANCE;
                    // Fills the full width, with 24 units of horizontal padding.
                    UiModifier modifier = Layouts.paddingHorizontal(
                            androidx.compose.foundation.layout.b_2.b(
                                    empty,
                                    1.0f
                            ),
                            24,
                            0.0f,
                            2
                    );
                    StringDecoder.decode(-1474507400531583L);
                    // The row's measure policy is computed before the node starts, because it is
                    // applied as a node property below.
                    MeasurePolicy policy = RowPolicies.measurePolicy(
                            Arrangements.START,
                            Alignments.VERTICAL,
                            rowComposer,
                            0
                    );
                    StringDecoder.decode(-1474954077130367L);
                    // The key hash, locals and materialized modifier are captured before startNode
                    // and written into the node afterwards.
                    int hashCode = Long.hashCode(rowComposer.keyHash);
                    LocalMap locals = rowComposer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(rowComposer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    StringDecoder.decode(-1475310559415935L);
                    // startNode must be matched by endNode below. A new node is created only while
                    // inserting; otherwise the existing one is reused.
                    rowComposer.startNode();
                    if (rowComposer.inserting) {
                        rowComposer.createNode(constructor);
                    } else {
                        rowComposer.reuseNode();
                    }
                    // Each node property is applied through its own setter after the node exists.
                    IntMath.set(rowComposer, policy, NodeSetters.SET_MEASURE_POLICY);
                    IntMath.set(rowComposer, locals, NodeSetters.SET_LOCALS);
                    IntMath.set(rowComposer, hashCode, NodeSetters.SET_KEY_HASH);
                    IntMath.update(rowComposer, NodeSetters.UPDATE_HOOK);
                    IntMath.set(rowComposer, materialized, NodeSetters.SET_MODIFIER);
                    StringDecoder.decode(-1475662746734207L);
                    StringDecoder.decode(-1475774415883903L);
                    // Both buttons get weight 1, so they split the remaining width equally around
                    // the 12-unit spacer.
                    UiModifier dim = Weights.weight(1.0f);
                    String localizedString = StringResolver.resolve(StringResources.secondaryLabel(), rowComposer);
                    ButtonStyle monotone = ButtonStyle.Monotone;
                    ButtonElevation elevation = ButtonElevation.M;
                    // slot drives the first, secondary-labelled monotone button.
                    AttendanceScreens.styledButton(
                            slot,
                            dim,
                            localizedString,
                            null,
                            false,
                            monotone,
                            elevation,
                            null,
                            false,
                            rowComposer,
                            14155776,
                            824
                    );
                    Layouts.spacer(
                            rowComposer,
                            androidx.compose.foundation.layout.b_2.m(
                                    empty,
                                    12
                            )
                    );
                    UiModifier dim2 = Weights.weight(1.0f);
                    String confirmLabel = StringResolver.resolve(
                            (StringResource) StringResources.primaryLabel.getValue(),
                            rowComposer
                    );
                    ButtonStyle primary = ButtonStyle.Primary;
                    // onConfirm drives the second, primary button, which uses the same elevation
                    // as the first.
                    AttendanceScreens.styledButton(
                            onConfirm,
                            dim2,
                            confirmLabel,
                            null,
                            false,
                            primary,
                            elevation,
                            null,
                            false,
                            rowComposer,
                            14155776,
                            824
                    );
                    // Closes the node opened by startNode; a missing call would leave the composer
                    // unbalanced.
                    rowComposer.endNode(true);
                } else {
                    rowComposer.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
