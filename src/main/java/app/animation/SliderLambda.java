/*
 * Replays one of two composable calls chosen by the constructor's kind tag:
 * SliderComposables.SliderImpl for kind 0 or ParticipantViewKt.TileGrid for kind 1. Both
 * constructors share the same Object slots but store different types in them. invoke casts each
 * slot back according to kind, takes the first argument as the composer and ignores the second.
 * Both branches forward the stored int with its lowest bit set.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.call.ParticipantViewKt;
import app.call.StreamState;
import app.colors.ColorStyle;
import app.compose.ComposeModifier;
import app.function.BinaryFunction;
import app.layout.LayoutScope;
import app.model.ParticipantData;
import app.rtc.RtcSession;
import app.runtime.ComposableContent;
import kotlin.Unit;

public final class SliderLambda implements BinaryFunction {
    public final int $kind;
    /**
     * This slot holds the SliderState for kind 0 and the LayoutScope for kind 1.
     */
    public final Object $state;
    public final ComposeModifier $severity;
    public final boolean $enabled;
    /**
     * This slot holds SliderColors for kind 0 and StreamState for kind 1.
     */
    public final Object $interactionSource;
    /**
     * This slot holds the ColorStyle for kind 0 and the ParticipantData for kind 1.
     */
    public final Object $laneCount;
    /**
     * This slot holds the first content for kind 0 and the RtcSession for kind 1.
     */
    public final Object $onValueChange;
    /**
     * For kind 0 this holds the second ComposableContent, which is cast back to that type in
     * invoke; for kind 1 it holds the BinaryFunction argument.
     */
    public final BinaryFunction $overflowItems;
    /**
     * Holds the caller's changed flags; invoke sends them with bit 1 set, so 8 is passed as
     * compositeKey(9).
     */
    public final int $styleResolver;

    public SliderLambda(SliderState sliderState, ComposeModifier composeModifier, boolean z, SliderColors sliderColors, ColorStyle colorStyle, ComposableContent composableContent, ComposableContent composableContent2, int i) {
        this.$kind = 0;
        this.$state = sliderState;
        this.$severity = composeModifier;
        this.$enabled = z;
        this.$interactionSource = sliderColors;
        this.$laneCount = colorStyle;
        this.$onValueChange = composableContent;
        this.$overflowItems = composableContent2;
        this.$styleResolver = i;
    }

    public SliderLambda(LayoutScope layoutScope, ComposeModifier composeModifier, StreamState streamState, ParticipantData participantData, boolean z, RtcSession rtcSession, BinaryFunction binaryFunction, int i) {
        this.$kind = 1;
        this.$state = layoutScope;
        this.$severity = composeModifier;
        this.$interactionSource = streamState;
        this.$laneCount = participantData;
        this.$enabled = z;
        this.$onValueChange = rtcSession;
        this.$overflowItems = binaryFunction;
        this.$styleResolver = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                {
                    ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                    SliderComposables.SliderImpl((SliderState) this.$state, this.$severity, this.$enabled, (SliderColors) this.$interactionSource, (ColorStyle) this.$laneCount, (ComposableContent) this.$onValueChange, (ComposableContent) this.$overflowItems, composeRecomposer, IntMath.compositeKey(this.$styleResolver | 1));
                    break;
                }
            // Every kind other than 0 lands here, and only the second constructor sets such a
            // kind.
            default:
                {
                    ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                    ParticipantViewKt.TileGrid((LayoutScope) this.$state, this.$severity, (StreamState) this.$interactionSource, (ParticipantData) this.$laneCount, this.$enabled, (RtcSession) this.$onValueChange, this.$overflowItems, composeRecomposer, IntMath.compositeKey(this.$styleResolver | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
