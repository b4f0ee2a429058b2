/*
 * Replays one of three composable calls, chosen by a kind tag that each constructor fixes:
 * ModeAnimations.renderModeAnimation for kind 0, AttendanceScreens.ScaffoldWithTopBar for kind 1,
 * or AttendanceScreens.ContentRowLayout for kind 2. The constructors share the same untyped slots
 * but fill them with different types. invoke casts each slot back according to kind, so a
 * constructor and its branch must agree on which slot holds what. Every branch forwards the
 * caller's changed flags with the lowest bit set and passes the default flags unchanged.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.compose.ComposeModifier;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.graphics.PaintStyle;
import app.input.KeyboardInput;
import app.layout.LayoutNode;
import app.map.AttendanceScreens;
import app.runtime.ComposableContent;
import app.support.ScaffoldDefaults;
import app.support.ScreenOptions;
import app.support.TopBarConfig;
import font.resolve.TopBarState;
import kotlin.Unit;

public final class ModeLambda implements BinaryFunction {
    public final int $kind;
    /**
     * Holds the NullaryFunction for kinds 0 and 2 and the TopBarConfig for kind 1.
     */
    public final Object $messages;
    public final ComposeModifier $animatedMessages;
    public final boolean $isVisible;
    /**
     * This slot holds a PaintStyle for kind 0, a BinaryFunction for kind 1 and the second
     * ComposableContent for kind 2.
     */
    public final Object $indicatorLayout;
    /**
     * This slot holds ModeColors for kind 0, ScaffoldDefaults for kind 1 and the BinaryFunction
     * for kind 2.
     */
    public final Object $defaults;
    /**
     * This slot holds ModeElevation for kind 0, TopBarState for kind 1 and TopBarConfig for kind
     * 2.
     */
    public final Object $sideSheetController;
    /**
     * This slot holds the LayoutNode for kind 0, ScreenOptions for kind 1 and KeyboardInput for
     * kind 2.
     */
    public final Object $drawImage;
    public final ComposableContent $assignmentEditor;
    /**
     * These are the caller's changed flags; invoke sends them with bit 1 OR-ed in, so 4 is passed
     * as compositeKey(5).
     */
    public final int $changed;
    public final int $defaultFlags;

    public ModeLambda(TopBarConfig topBarConfig, ComposeModifier composeModifier, ComposableContent composableContent, BinaryFunction binaryFunction, boolean z, ScaffoldDefaults scaffoldDefaults, TopBarState topBarState, ScreenOptions screenOptions, int i, int i2) {
        this.$kind = 1;
        this.$messages = topBarConfig;
        this.$animatedMessages = composeModifier;
        this.$assignmentEditor = composableContent;
        this.$indicatorLayout = binaryFunction;
        this.$isVisible = z;
        this.$defaults = scaffoldDefaults;
        this.$sideSheetController = topBarState;
        this.$drawImage = screenOptions;
        this.$changed = i;
        this.$defaultFlags = i2;
    }

    public ModeLambda(NullaryFunction nullaryFunction, ComposeModifier composeModifier, boolean z, PaintStyle paintStyle, ModeColors modeColors, ModeElevation modeElevation, LayoutNode layoutNode, ComposableContent composableContent, int i, int i2) {
        this.$kind = 0;
        this.$messages = nullaryFunction;
        this.$animatedMessages = composeModifier;
        this.$isVisible = z;
        this.$indicatorLayout = paintStyle;
        this.$defaults = modeColors;
        this.$sideSheetController = modeElevation;
        this.$drawImage = layoutNode;
        this.$assignmentEditor = composableContent;
        this.$changed = i;
        this.$defaultFlags = i2;
    }

    /**
     * Parameter order here differs from slot order: the trailing NullaryFunction goes into
     * $messages and the second content into $indicatorLayout.
     */
    public ModeLambda(ComposeModifier composeModifier, ComposableContent composableContent, ComposableContent composableContent2, BinaryFunction binaryFunction, TopBarConfig topBarConfig, boolean z, KeyboardInput keyboardInput, NullaryFunction nullaryFunction, int i, int i2) {
        this.$kind = 2;
        this.$animatedMessages = composeModifier;
        this.$assignmentEditor = composableContent;
        this.$indicatorLayout = composableContent2;
        this.$defaults = binaryFunction;
        this.$sideSheetController = topBarConfig;
        this.$isVisible = z;
        this.$drawImage = keyboardInput;
        this.$messages = nullaryFunction;
        this.$changed = i;
        this.$defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                {
                    ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                    // Slots are read back in this constructor's parameter order, and each slot is
                    // cast to the type kind 0 stored.
                    ModeAnimations.renderModeAnimation((NullaryFunction) this.$messages, this.$animatedMessages, this.$isVisible, (PaintStyle) this.$indicatorLayout, (ModeColors) this.$defaults, (ModeElevation) this.$sideSheetController, (LayoutNode) this.$drawImage, this.$assignmentEditor, composeRecomposer, IntMath.compositeKey(this.$changed | 1), this.$defaultFlags);
                    break;
                }
            case 1:
                {
                    ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                    // Slots are cast back to the types the kind 1 constructor stored, in that
                    // constructor's parameter order.
                    AttendanceScreens.ScaffoldWithTopBar((TopBarConfig) this.$messages, this.$animatedMessages, this.$assignmentEditor, (BinaryFunction) this.$indicatorLayout, this.$isVisible, (ScaffoldDefaults) this.$defaults, (TopBarState) this.$sideSheetController, (ScreenOptions) this.$drawImage, composeRecomposer, IntMath.compositeKey(this.$changed | 1), this.$defaultFlags);
                    break;
                }
            default:
                {
                    ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                    // Every kind other than 0 and 1 lands here, and only the third constructor
                    // sets such a kind.
                    AttendanceScreens.ContentRowLayout(this.$animatedMessages, this.$assignmentEditor, (ComposableContent) this.$indicatorLayout, (BinaryFunction) this.$defaults, (TopBarConfig) this.$sideSheetController, this.$isVisible, (KeyboardInput) this.$drawImage, (NullaryFunction) this.$messages, composeRecomposer, IntMath.compositeKey(this.$changed | 1), this.$defaultFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
