/*
 * Compose content function with two roles chosen by the constructor. Variant 0 emits a full
 * layout. An outer column centered horizontally holds a card column with the theme's corner clip
 * and a BASE_COLOR background. The card contains a header box, content under the headline text
 * style, a footer under the body text style, and a bottom-bar box. A round 56 button follows the
 * card and calls onRefresh. Variant 1 is a restart callback that passes the same five slots to
 * AttendanceScreens.ActionRow with a constant flag word.
 */
package app.map;

import app.animation.AnimatedButton;
import app.animation.Ripple;
import app.animation.RippleConfig;
import app.animation.SwitchingLambda;
import app.animation.TextLocals;
import app.animation2.ComposerHelpers;
import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.attendance.LocalMap;
import app.attendance.LocalProvider;
import app.clip.Clipping;
import app.composables.ComposableRef;
import app.composables.Composables;
import app.drawing.Backgrounds;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.graphics.Colors;
import app.graphics.GraphicsModifiers;
import app.helpers.UpdaterHelpers;
import app.layout.Arrangements;
import app.layout.BoxMeasure;
import app.layout.ColumnPolicy;
import app.layout.RowColumn;
import app.layout.Spacers;
import app.layout.VerticalArrangement;
import app.modifier.Alignments;
import app.modifier.BoxAlignment;
import app.modifier.ComposeModifier;
import app.modifier.HorizontalAlignment;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierMaterializer;
import app.node.NodeApplier;
import app.node.NodeCallback;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeUpdaters;
import app.node.UiNode;
import app.shapes.Shapes;
import app.strings.StringDecoder;
import app.text.TextStyling;
import app.theme.ThemeValues;
import kotlin.Unit;
import v4.LayoutPolicy;

public final class WebPageLambda implements BinaryFunction {

    /**
     * Set only by the constructor: 0 from the first constructor (layout body) and 1 from the
     * second (ActionRow callback).
     */
    public final int variant;
    public final NullaryFunction onRefresh;
    public final BinaryFunction header;
    public final BinaryFunction content;
    public final BinaryFunction footer;
    public final ComposableRef bottomBar;

    public WebPageLambda(NullaryFunction nullaryFunction, BinaryFunction binaryFunction, BinaryFunction binaryFunction2, BinaryFunction binaryFunction3, ComposableRef composableRef) {
        this.variant = 0;
        this.onRefresh = nullaryFunction;
        this.header = binaryFunction;
        this.content = binaryFunction2;
        this.footer = binaryFunction3;
        this.bottomBar = composableRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                ComposeRecomposer l = (ComposeRecomposer) obj;
                // intValue is the change-flag word the composer passes in.
                int intValue = (Integer) obj2;
                Integer zero = 0;
                StringDecoder.text(-1331467809705599L);
                // z is false only when the low two bits equal 2, for example flags 2 or 6. Flags
                // 0, 1 and 3 give true. z and bit 0 decide between emitting the layout and
                // skipGroup.
                boolean z = (intValue & 3) != 2;
                int i1 = intValue & 1;
                NodeApplier applier = l.applier;
                if (l.shouldExecute(i1, z)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    ComposeModifier fullWidth = androidx.compose.foundation.layout.b_2.b(companion, 1.0f);
                    HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    StringDecoder.text(-1331910191337087L);
                    VerticalArrangement top = Arrangements.TOP;
                    // The outer column uses top arrangement and horizontal centering, with 48
                    // passed as its flag argument.
                    ColumnPolicy outerColumn = RowColumn.measure(top, centerHorizontally, l, 48);
                    StringDecoder.text(-1332378342772351L);
                    // The composition id's hash becomes the node's key hash in the SET_KEY_HASH
                    // step below.
                    int hashCode = Long.hashCode(l.compositionId);
                    LocalMap localMap = l.localMap();
                    ComposeModifier materialized = ModifierMaterializer.materialize(l, fullWidth);
                    UiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = NodeUpdaters.CONSTRUCTOR;
                    StringDecoder.text(-1332734825057919L);
                    // The composer creates a node when it is inserting for the first time and
                    // otherwise reuses the existing one. Four nodes are opened here: outer column,
                    // card, header box and bottom-bar box. Each is closed by one of the four
                    // endReplaceGroup(true) calls, innermost first, so opens and closes must stay
                    // paired in this order.
                    l.startNode();
                    if (l.inserting) {
                        l.createNode(nodeFactory);
                    } else {
                        l.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
                    // The measure policy, locals, key hash, reuse callback and modifier are
                    // applied to the node just created or reused. The same sequence follows every
                    // node creation below.
                    IntMath.set(l, outerColumn, setMeasurePolicy);
                    NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
                    IntMath.set(l, localMap, setLocals);
                    Integer boxedHashCode = hashCode;
                    NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
                    IntMath.set(l, boxedHashCode, setKeyHash);
                    NodeCallback reuse = NodeUpdaters.REUSE;
                    IntMath.reuse(l, reuse);
                    NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
                    IntMath.set(l, materialized, setModifier);
                    StringDecoder.text(-1333087012376191L);
                    StringDecoder.text(-1333207271460479L);
                    // The card modifier chains the theme's cornerShape clip and then a BASE_COLOR
                    // background with a rectangle shape. baseColor is reused later for the button
                    // ripple.
                    ComposeModifier clipped = Clipping.clip(androidx.compose.foundation.layout.b_2.b(companion, 1.0f), ThemeValues.shapes(l).cornerShape);
                    long baseColor = Colors.BASE_COLOR;
                    ComposeModifier cardModifier = Backgrounds.background(clipped, baseColor, GraphicsModifiers.RECTANGLE);
                    StringDecoder.text(-1333542278909567L);
                    // The inner card column aligns its children to START, with flags 0, unlike the
                    // centered outer column.
                    ColumnPolicy innerColumn = RowColumn.measure(top, Alignments.START, l, 0);
                    StringDecoder.text(-1334010430344831L);
                    int hashCode1 = Long.hashCode(l.compositionId);
                    LocalMap localMap1 = l.localMap();
                    ComposeModifier materialized1 = ComposerHelpers.materializeNode(l, cardModifier, -1334366912630399L, l);
                    if (l.inserting) {
                        l.createNode(nodeFactory);
                    } else {
                        l.useNode();
                    }
                    IntMath.set(l, innerColumn, setMeasurePolicy);
                    IntMath.set(l, localMap1, setLocals);
                    // setKeyHash performs the key-hash set and the reuse step in one call, where
                    // the outer node used separate calls.
                    UpdaterHelpers.setKeyHash(hashCode1, l, setKeyHash, l, reuse);
                    IntMath.set(l, materialized1, setModifier);
                    StringDecoder.text(-1334719099948671L);
                    StringDecoder.text(-1334839359032959L);
                    ComposeModifier headerWidth = androidx.compose.foundation.layout.b_2.b(companion, 1.0f);
                    // 12 is applied twice to the header modifier: once through paddingEach and
                    // once through padding.
                    float f2 = 12;
                    ComposeModifier headerPadding = Spacers.padding(Spacers.paddingEach(headerWidth, 0.0f, f2, 0.0f, 0.0f, 13), f2, 0.0f, 2);
                    StringDecoder.text(-1335629633015423L);
                    LayoutPolicy boxMeasure = BoxMeasure.measure(Alignments.TOP_START, false);
                    StringDecoder.text(-1336029064973951L);
                    int hashCode2 = Long.hashCode(l.compositionId);
                    LocalMap localMap2 = l.localMap();
                    ComposeModifier materialized2 = ComposerHelpers.materializeNode(l, headerPadding, -1336385547259519L, l);
                    if (l.inserting) {
                        l.createNode(nodeFactory);
                    } else {
                        l.useNode();
                    }
                    IntMath.set(l, boxMeasure, setMeasurePolicy);
                    IntMath.set(l, localMap2, setLocals);
                    UpdaterHelpers.setKeyHash(hashCode2, l, setKeyHash, l, reuse);
                    IntMath.set(l, materialized2, setModifier);
                    StringDecoder.text(-1336737734577791L);
                    StringDecoder.text(-1336845108760191L);
                    // The header slot is drawn inside the top-start box with flag 0. The
                    // endReplaceGroup after it closes that box.
                    this.header.invoke(l, zero);
                    l.endReplaceGroup(true);
                    // 24 is used for the spacer after the header and again for the spacer after
                    // the card.
                    float f4 = 24;
                    Spacers.spacer(l, androidx.compose.foundation.layout.b_2.c(companion, f4));
                    LocalProvider textStyleLocal = TextLocals.TEXT_STYLE;
                    // TEXT_STYLE is provided as the headline typography combined with the headline
                    // color, so text inside content picks it up. The key 1483902450 must stay
                    // stable, and distinct from the footer's, so the remembered lambda is found
                    // again on recomposition.
                    IntMath.provide(textStyleLocal.withValue(TextStyling.of(ThemeValues.typography(l).headlineStyle, ThemeValues.colors(l).headlineColor, 0L, null, null, 0L, 0L, null, 3, 0L, null,
                            16744446)), Composables.rememberComposable(1483902450, new SwitchingLambda(6, this.content), l), l, 56);
                    Spacers.spacer(l, androidx.compose.foundation.layout.b_2.c(companion, 4));
                    // The footer gets the body typography and body color through the same local,
                    // with its own remember key 1706172891.
                    IntMath.provide(textStyleLocal.withValue(TextStyling.of(ThemeValues.typography(l).bodyStyle, ThemeValues.colors(l).bodyColor, 0L, null, null, 0L, 0L, null, 3, 0L, null,
                            16744446)), Composables.rememberComposable(1706172891, new SwitchingLambda(7, this.footer), l), l, 56);
                    // A 48 spacer separates the footer from the bottom-bar box.
                    Spacers.spacer(l, androidx.compose.foundation.layout.b_2.c(companion, 48));
                    // The bottom-bar box is padded by 20 and centers its child through
                    // Alignments.CENTER.
                    ComposeModifier bottomBarPadding = Spacers.padding(androidx.compose.foundation.layout.b_2.b(companion, 1.0f), 20, 0.0f, 2);
                    BoxAlignment center = Alignments.CENTER;
                    StringDecoder.text(-1336969662811775L);
                    LayoutPolicy boxMeasure2 = BoxMeasure.measure(center, false);
                    StringDecoder.text(-1337369094770303L);
                    int hashCode3 = Long.hashCode(l.compositionId);
                    LocalMap localMap3 = l.localMap();
                    ComposeModifier materialized3 = ComposerHelpers.materializeNode(l, bottomBarPadding, -1337725577055871L, l);
                    if (l.inserting) {
                        l.createNode(nodeFactory);
                    } else {
                        l.useNode();
                    }
                    IntMath.set(l, boxMeasure2, setMeasurePolicy);
                    IntMath.set(l, localMap3, setLocals);
                    UpdaterHelpers.setKeyHash(hashCode3, l, setKeyHash, l, reuse);
                    IntMath.set(l, materialized3, setModifier);
                    StringDecoder.text(-1338077764374143L);
                    StringDecoder.text(-1338185138556543L);
                    // The bottomBar slot is drawn inside the centered box, and the next
                    // endReplaceGroup closes that box.
                    this.bottomBar.invoke(l, zero);
                    l.endReplaceGroup(true);
                    // A 16 spacer at the bottom of the card, after which endReplaceGroup closes
                    // the card column.
                    Spacers.spacer(l, androidx.compose.foundation.layout.b_2.c(companion, 16));
                    l.endReplaceGroup(true);
                    // This spacer sits in the outer column, between the card and the button.
                    Spacers.spacer(l, androidx.compose.foundation.layout.b_2.c(companion, f4));
                    // The button modifier is clipped with Shapes.ROUND around a size value of 56.
                    ComposeModifier buttonModifier = Clipping.clip(androidx.compose.foundation.layout.b_2.i(companion, 56), Shapes.ROUND);
                    int rippleDefault = Ripple.DEFAULT;
                    RippleConfig rippleConfig = Ripple.colors(baseColor, 0L, 0L, 0L, l, 14);
                    ComposableRef labelLambda = AttendanceScreens.LabelLambda;
                    // A click calls onRefresh. AttendanceScreens.LabelLambda provides the label,
                    // and 1572864 and 52 are passed as the flag words.
                    AnimatedButton.button(this.onRefresh, buttonModifier, false, rippleConfig, null, labelLambda, l, 1572864, 52);
                    l.endReplaceGroup(true);
                } else {
                    // When execution is not needed, skipGroup keeps the previously emitted nodes
                    // and nothing is rebuilt.
                    l.skipGroup();
                }
                return unit;
            default:
                ComposeRecomposer l2 = (ComposeRecomposer) obj;
                ((Integer) obj2).getClass();
                // The flag word comes from the constant 3511 through updatedChangedFlags, not from
                // the Integer argument. The fields are passed in the order header, content,
                // footer, bottomBar, onRefresh.
                AttendanceScreens.ActionRow(this.header, this.content, this.footer, this.bottomBar, this.onRefresh, l2, IntMath.updatedChangedFlags(3511));
                return unit;
        }
    }

    /**
     * Selects variant 1. Argument order differs from the first constructor, with onRefresh last.
     */
    public WebPageLambda(BinaryFunction binaryFunction, BinaryFunction binaryFunction2, BinaryFunction binaryFunction3, ComposableRef composableRef, NullaryFunction nullaryFunction, int i) {
        this.variant = 1;
        this.header = binaryFunction;
        this.content = binaryFunction2;
        this.footer = binaryFunction3;
        this.bottomBar = composableRef;
        this.onRefresh = nullaryFunction;
    }
}
