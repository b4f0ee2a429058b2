/*
 * Stores the arguments for one of two rendering calls, chosen by kind. Kind 0 replays
 * MenuComposables.renderMenuFrame, and any other kind replays RegistryComposables.renderRegistry.
 * invoke casts the shared Object fields back to the types its constructor stored, then returns
 * Unit.
 */
package app.animation;

import app.function.BinaryFunction;
import app.function.UnaryFunction;
import app.modifier.ComposeModifier;
import app.shape.ShapeSpec;
import app.compose.ComposableSlot;
import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.config.ProviderConfig;
import app.modifier.ComposeSpec;
import app.draw.ImageSpec;
import app.registry.RegistryComposables;
import app.theme2.ThemeProvider;
import kotlin.Unit;

public final class OwnedLambda implements BinaryFunction {

    /**
     * The constructors set this to 0 or 1; the switch treats every nonzero value as the registry
     * call.
     */
    public final int kind;

    /**
     * owner, text, callback, state and settings change type with kind. For example, owner is a
     * ShapeSpec for kind 0 and a ProviderConfig for kind 1, and text is a ColorSet or a String.
     */
    public final Object owner;

    public final Object text;

    public final ComposeModifier modifier;

    public final Object callback;

    public final Object state;

    public final Object settings;

    public final int flagsA;

    public final int flagsB;

    public OwnedLambda(ComposeModifier composeModifier, ShapeSpec shapeSpec, ColorSet colorSet, ColorProvider colorProvider, ThemeProvider themeProvider, ComposableSlot composableSlot, int flagsA, int flagsB) {
        this.kind = 0;
        this.modifier = composeModifier;
        this.owner = shapeSpec;
        this.text = colorSet;
        this.callback = colorProvider;
        this.state = themeProvider;
        this.settings = composableSlot;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    public OwnedLambda(ProviderConfig providerConfig, String text, ComposeModifier composeModifier, UnaryFunction unaryFunction, ComposeSpec composeSpec, ImageSpec imageSpec, int flagsA, int flagsB) {
        this.kind = 1;
        this.owner = providerConfig;
        this.text = text;
        this.modifier = composeModifier;
        this.callback = unaryFunction;
        this.state = composeSpec;
        this.settings = imageSpec;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                ((Integer) changedObj).getClass();
                // Both branches set bit 0 of flagsA before updateChangedFlags, e.g. flagsA 4
                // becomes 5. Kind 0 passes flagsB unchanged, while kind 1 also runs flagsB through
                // updateChangedFlags.
                int changedFlags = IntMath.updateChangedFlags(this.flagsA | 1);
                MenuComposables.renderMenuFrame(this.modifier, (ShapeSpec) this.owner, (ColorSet) this.text, (ColorProvider) this.callback, (ThemeProvider) this.state, (ComposableSlot) this.settings, (ComposeRecomposer) composerObj, changedFlags, this.flagsB);
                break;
            default:
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                int registryChangedFlags = IntMath.updateChangedFlags(this.flagsA | 1);
                RegistryComposables.renderRegistry((ProviderConfig) this.owner, (String) this.text, this.modifier, (UnaryFunction) this.callback, (ComposeSpec) this.state, (ImageSpec) this.settings, composer, registryChangedFlags, IntMath.updateChangedFlags(this.flagsB));
                break;
        }
        return Unit.INSTANCE;
    }
}
