/*
 * Builds a composable body that is invoked with a ComposeRecomposer and an Integer of change
 * flags, with its behavior picked by the variant field. Variants 0 and 2 forward to
 * ButtonContainer.PlaybackRow, and any value other than 0, 1 or 2 forwards to
 * AttendanceScreens.PlaybackBar. Variant 1, which the two-argument constructor sets, emits a row
 * node itself. The row holds an icon button, a slider whose range runs from 0 to the player's
 * duration in seconds, and a minutes and seconds text of the current position. The slider position
 * and a dragging flag are remembered states shared by the slider's change callback, its finish
 * callback and a SyncEffect that is collected with the player's position.
 */
package app.recording;

import app.animation.DelegateLambda;
import material.IconButtonStyle;
import material.IconButtons;
import material.SliderField;
import material.SliderPalette;
import material.SliderStyle;
import material.TextBlock;
import material.ThemeConfig;
import material.ThemeLocals;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.LayoutModifiers;
import layout.LayoutWeight;
import layout.RowPolicy;

import app.attendance.ComposeRecomposer;
import runtime.ComposeScope;
import runtime.ComposerDefaults;
import runtime.EmptyMarker;
import app.attendance.IntMath;
import runtime.MutableValue;
import runtime.StateHolder;

import ui.Alignments;
import ui.ComposeModifier;
import ui.ComposedModifiers;
import ui.ModifierCompanion;
import ui.VerticalAlign;

import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.ComposeNodes;

import graphics.Colors;
import checks.InlineChecks;
import cipher.EncodedStrings;
import composable.ComposableLambdas;
import composable.LambdaContent;
import font.resolve.DispatchLambda;
import app.core6.MultiCaseFunction;
import actions.IndexedAction;
import effects.SyncEffect;
import format.TextUtils2;
import media.PlayerState;
import range.ClosedFloatRange;

import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.map.AttendanceScreens;
import app.screen.FeedScopeProvider;

import kotlin.Unit;

public final class PlaybackPanelContent implements BinaryFunction {
    /**
     * Picks the branch of invoke. Only the value 1 builds the playback row here; every other value
     * forwards to another composable.
     */
    public final int variant;
    public final ComposeModifier modifier;
    public final PlayerState player;

    public PlaybackPanelContent(ComposeModifier modifier, PlayerState player) {
        variant = 1;
        this.modifier = modifier;
        this.player = player;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        PlayerState player = this.player;
        Unit unit = Unit.INSTANCE;
        ComposeModifier modifier = this.modifier;
        switch (variant) {
            case 0:
                {
                    ComposeRecomposer composer = (ComposeRecomposer) o;
                    ((Integer) o1).getClass();
                    // Same forwarding as variant 2. The Integer argument is only checked with
                    // getClass, so a null flags value throws NullPointerException before the call.
                    ButtonContainer.PlaybackRow(modifier, player, composer, IntMath.changedFlags(7));
                    return unit;
                }
            case 1:
                {
                    ComposeRecomposer composer = (ComposeRecomposer) o;
                    int changed = (Integer) o1;
                    EncodedStrings.decode(-223696959819391L);
                    // Only the low two bits of the flags decide skipping. Flags 2 gives
                    // shouldExecute(0, false), which lets the composer skip the whole row through
                    // skipToGroupEnd, while flags 3 gives (1, true) and the row is emitted.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ComposeModifier rowModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        EncodedStrings.decode(-224354089815679L);
                        RowPolicy rowPolicy = BoxLayouts.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                        EncodedStrings.decode(-224800766414463L);
                        // The key hash, locals and materialized modifier are taken before
                        // startNode so the setters below can write them into the node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScope locals = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = ComposedModifiers.materialize(composer, rowModifier);
                        ComposeNodes.Constructor.getClass();
                        ComposeNodeFactory factory = ComposeNodeSetters.create;
                        EncodedStrings.decode(-225157248700031L);
                        // On first insertion createNode builds the row's node, and on later passes
                        // useNode reuses the existing one. The setters that follow update that
                        // node, so they must run after this block.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        IntMath.set(composer, rowPolicy, ComposeNodeSetters.setMeasurePolicy);
                        IntMath.set(composer, locals, ComposeNodeSetters.setLocals);
                        IntMath.set(composer, keyHash, ComposeNodeSetters.setKeyHash);
                        IntMath.applyKeyHash(composer, ComposeNodeSetters.keyHashApplier);
                        IntMath.set(composer, materialized, ComposeNodeSetters.setModifier);
                        EncodedStrings.decode(-225509436018303L);
                        EncodedStrings.decode(-225621105167999L);
                        EncodedStrings.decode(-226905300389503L);
                        PlayerState playerState = this.player;
                        // The toggle callback is rebuilt only when the player changes or when
                        // nothing is stored yet (the EMPTY marker). Otherwise the same
                        // IndexedAction is reused, so the button keeps a stable callback across
                        // recompositions.
                        boolean changedPlayer = composer.changedFor(playerState);
                        Object onToggle = composer.rememberedValue();
                        EmptyMarker empty = ComposerDefaults.EMPTY;
                        if (changedPlayer || onToggle == empty) {
                            onToggle = new IndexedAction(23, playerState);
                            composer.updateRememberedValue(onToggle);
                        }
                        NullaryFunction toggleClick = (NullaryFunction) onToggle;
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        ComposeModifier buttonModifier = androidx.compose.foundation.layout.b_2.i(companion, 40);
                        int styleMarker = IconButtonStyle.marker;
                        // The button's colors come from the feed scheme's buttonContainer and
                        // content colors. Its icon body is a remembered composable lambda built
                        // from MultiCaseFunction over the same player.
                        IconButtons.iconButton(toggleClick, buttonModifier, false,
                                IconButtonStyle.colors(FeedScopeProvider.colors(composer).buttonContainer,
                                        FeedScopeProvider.colors(composer).content, 0L, 0L, composer, 12), null,
                                ComposableLambdas.remember(-1184357417, new MultiCaseFunction(4, playerState), composer),
                                composer, 1572912, 52);
                        // One gap value is used for the spacers before and after the slider, so
                        // both are the same size.
                        float gap = 8;
                        LayoutModifiers.spacer(composer, androidx.compose.foundation.layout.b_2.m(companion, gap));
                        EncodedStrings.decode(-227098573917823L);
                        // Remembered with no key, so the slider position survives a change of
                        // player and starts at 0.0 only on first composition.
                        Object positionHolder = composer.rememberedValue();
                        if (positionHolder == empty) {
                            positionHolder = IntMath.mutableState(0.0F);
                            composer.updateRememberedValue(positionHolder);
                        }
                        StateHolder sliderPosition = (MutableValue) positionHolder;
                        EncodedStrings.decode(-227291847446143L);
                        // The dragging flag starts false. The sync effect, the change callback and
                        // the finish callback all receive this same holder.
                        Object draggingHolder = composer.rememberedValue();
                        if (draggingHolder == empty) {
                            draggingHolder = IntMath.mutableState(Boolean.FALSE);
                            composer.updateRememberedValue(draggingHolder);
                        }
                        MutableValue dragging = (MutableValue) draggingHolder;
                        // The position is read here and passed to collectEffect together with the
                        // SyncEffect, which also holds the player, the dragging flag and the
                        // slider position.
                        Object positionMillis = ((StateHolder) playerState.position).getValue();
                        EncodedStrings.decode(-227485120974463L);
                        boolean changedForSync = composer.changedFor(playerState);
                        Object syncHolder = composer.rememberedValue();
                        Object sync;
                        // The stored SyncEffect is reused only when the player is unchanged and a
                        // value exists. A new player forces a new effect bound to that player.
                        if (!changedForSync && syncHolder != empty) {
                            sync = syncHolder;
                        } else {
                            sync = new SyncEffect(playerState, dragging, sliderPosition, null, 15);
                            composer.updateRememberedValue(sync);
                        }
                        IntMath.collectEffect(composer, positionMillis, (BinaryFunction) sync);
                        // The slider shows the local sliderPosition state, not the player's
                        // position directly.
                        float floatValue = ((Number) sliderPosition.getValue()).floatValue();
                        if (!(1.0F > 0.0)) {
                            InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The slider takes the weighted share of the row between the two spacers.
                        LayoutWeight weight = new LayoutWeight(1.0F, true);
                        Long durationMillis = (Long) ((StateHolder) playerState.duration).getValue();
                        // The duration is in milliseconds and becomes fractional seconds, so 90500
                        // ms gives 90.5. A null duration gives 0.0, which makes the range 0 to 0.
                        float durationSeconds = durationMillis != null ? (float) durationMillis.longValue() / 1000 : 0.0F;
                        ClosedFloatRange range = new ClosedFloatRange(0.0F, durationSeconds);
                        int sliderMarker = SliderStyle.marker;
                        long content = FeedScopeProvider.colors(composer).content;
                        long trackInactive = FeedScopeProvider.colors(composer).trackInactive;
                        // preset sets the thumb and every tick and disabled color, content sets
                        // only the active track, and trackInactive sets only the inactive track.
                        // Each of these falls back to its matching default entry when it equals
                        // 16L.
                        long preset = Colors.sliderDefault;
                        SliderPalette defaults = SliderStyle.defaultColors(
                                ((ThemeConfig) composer.consume(ThemeLocals.localTheme)).colorScheme);
                        // 16L is the unspecified color; such entries fall back to the default palette
                        long thumb;
                        if (preset != 16L) {
                            thumb = preset;
                        } else {
                            thumb = defaults.thumb;
                        }
                        long activeTrack = content != 16L ? content : defaults.activeTrack;
                        long activeTick = preset != 16L ? preset : defaults.activeTick;
                        // The test is written the other way round, but the rule matches the other
                        // lines: 16L takes the default and any other value is kept.
                        long inactiveTrack = trackInactive == 16L ? defaults.inactiveTrack : trackInactive;
                        long inactiveTick = preset != 16L ? preset : defaults.inactiveTick;
                        long disabledThumb = preset != 16L ? preset : defaults.disabledThumb;
                        long disabledActiveTrack = preset != 16L ? preset : defaults.disabledActiveTrack;
                        long disabledActiveTick = preset != 16L ? preset : defaults.disabledActiveTick;
                        long disabledInactiveTrack = preset != 16L ? preset : defaults.disabledInactiveTrack;
                        long disabledInactiveTick = preset != 16L ? preset : defaults.disabledInactiveTick;
                        SliderPalette sliderColors = new SliderPalette(thumb, activeTrack, activeTick, inactiveTrack,
                                inactiveTick, disabledThumb, disabledActiveTrack, disabledActiveTick, disabledInactiveTrack,
                                disabledInactiveTick);
                        EncodedStrings.decode(-227678394502783L);
                        // No key is needed because this callback captures only sliderPosition and
                        // dragging, and both are themselves remembered for the life of this group.
                        Object onChangeHolder = composer.rememberedValue();
                        if (onChangeHolder == empty) {
                            onChangeHolder = new DispatchLambda(28, sliderPosition, dragging);
                            composer.updateRememberedValue(onChangeHolder);
                        }
                        UnaryFunction onValueChange = (UnaryFunction) onChangeHolder;
                        EncodedStrings.decode(-227871668031103L);
                        // Rebuilt when the player changes, like the sync effect, so the finish
                        // callback always holds the current player along with the shared dragging
                        // and position states.
                        boolean changedForFinish = composer.changedFor(playerState);
                        Object onFinishHolder = composer.rememberedValue();
                        if (changedForFinish || onFinishHolder == empty) {
                            onFinishHolder = new DelegateLambda(playerState, dragging, sliderPosition, 14);
                            composer.updateRememberedValue(onFinishHolder);
                        }
                        NullaryFunction onValueChangeFinished = (NullaryFunction) onFinishHolder;
                        LambdaContent track = ButtonContainer.sliderTrack;
                        SliderField.slider(floatValue, onValueChange, weight, false, onValueChangeFinished, sliderColors,
                                null, ButtonContainer.sliderThumb, track, range, composer, 905969712);
                        LayoutModifiers.spacer(composer, androidx.compose.foundation.layout.b_2.m(companion, gap));
                        // Position milliseconds become whole seconds by integer division, then are
                        // split into minutes and remaining seconds. For example, 125400 ms gives
                        // 125 s, which is minutes 2 and seconds 5; each part goes through padZeros
                        // with width 2 and the two are joined around " : ".
                        long totalSeconds = ((Number) ((StateHolder) playerState.position).getValue()).longValue() / 1000;
                        long secondsPerMinute = 60;
                        TextBlock.text(io.sentry.d_2.j(TextUtils2.padZeros(2, String.valueOf(totalSeconds / secondsPerMinute)),
                                " : ", TextUtils2.padZeros(2, String.valueOf(totalSeconds % secondsPerMinute))), null, 0L,
                                0L, 0L, null, 0L, 0, false, 0, 0, FeedScopeProvider.typography(composer).body, composer, 0,
                                131070);
                        // Ends the row only after the button, spacers, slider and text have been
                        // emitted, so all of them become its children.
                        composer.endReplaceGroup(true);
                    } else {
                        // Taken when shouldExecute is false; nothing in the row is emitted or
                        // updated on this pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposeRecomposer composer = (ComposeRecomposer) o;
                    ((Integer) o1).getClass();
                    ButtonContainer.PlaybackRow(modifier, player, composer, IntMath.changedFlags(7));
                    return unit;
                }
            default:
                {
                    ComposeRecomposer composer = (ComposeRecomposer) o;
                    ((Integer) o1).getClass();
                    // Every variant other than 0, 1 and 2 forwards to the playback bar in
                    // AttendanceScreens instead of the button container row.
                    AttendanceScreens.PlaybackBar(modifier, player, composer, IntMath.changedFlags(7));
                    return unit;
                }
        }
    }

    /**
     * Lets a caller pick any branch. Variant 1 builds the row inline, 0 and 2 forward to
     * PlaybackRow, and any other value forwards to PlaybackBar.
     */
    public PlaybackPanelContent(ComposeModifier modifier, PlayerState player, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.player = player;
    }
}
