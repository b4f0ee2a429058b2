/*
 * Stores the arguments for one of seven rendering calls in shared fields, and kind chooses which
 * call invoke replays: renderSwitch, ViewState.render, renderSlider, renderCardFrame,
 * renderStatusRow, renderList, or renderText by default. Each constructor places its values in
 * holder, modifier, title, state and body, and the matching case casts them back. The boolean
 * enabled and flags are common to all kinds. Every case sends flags with bit 0 set through
 * updateChangedFlags, uses changedObj only for a cast, and returns Unit.
 */
package app.animation;

import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.TernaryFunction;
import app.modifier.ComposeModifier;
import app.shape.ShapeSpec;
import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.attendance.ItemHolder;
import app.call.ParticipantViewKt;
import app.call.StatusRowState;
import app.compose.ComposableSlot;
import app.layout.LayoutSpec;
import app.layout.LayoutState;
import app.list.ListComposables;
import app.rtc.RtcState;
import app.items.ItemSource;
import app.text2.TextComposables;
import app.text2.TextSpec;
import app.coroutines.CoroutineScope;
import app.events2.EventSource;
import app.draw.ImageSpec;
import app.slider.SliderRange;
import kotlin.Function;
import kotlin.Unit;

public final class SwitchLambda implements BinaryFunction {

    /**
     * Values 0 to 5 have their own cases. Value 6, set by the text constructor, and any other
     * value go to the default text branch.
     */
    public final int kind;

    public final Object holder;

    /**
     * Typed as Function so it can hold the BinaryFunction, TernaryFunction or ComposableSlot that
     * different kinds pass in; each case casts it to the type its renderer expects.
     */
    public final Function body;

    public final boolean enabled;

    /**
     * Raw flags from the creator; invoke sets bit 0 before converting them, e.g. 2 becomes 3.
     */
    public final int flags;

    /**
     * Untyped because its content varies: it holds a ComposableSlot for kind 1 and an EventSource
     * for kind 5, and a ComposeModifier for the other kinds.
     */
    public final Object modifier;

    public final Object title;

    public final Object state;

    /**
     * Generic constructor with an explicit kind. Kinds 0 and 2 have no dedicated constructor and
     * rely on this one, and both of their cases cast modifier to ComposeModifier as stored here.
     */
    public SwitchLambda(ComposeModifier composeModifier, Object holder, boolean enabled, Object title, Object state, BinaryFunction binaryFunction, int flags, int kind) {
        this.kind = kind;
        this.modifier = composeModifier;
        this.holder = holder;
        this.enabled = enabled;
        this.title = title;
        this.state = state;
        this.body = binaryFunction;
        this.flags = flags;
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                NullaryFunction nullaryFunction = (NullaryFunction) this.holder;
                // For kind 0, title holds the ShapeSpec and state holds the
                // VideoLabelButtonLambda.
                ShapeSpec shapeSpec = (ShapeSpec) this.title;
                VideoLabelButtonLambda videoLabelButtonLambda = (VideoLabelButtonLambda) this.state;
                BinaryFunction binaryFunction = (BinaryFunction) this.body;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                MenuComposables.renderSwitch(composeModifier, nullaryFunction, shapeSpec, this.enabled, videoLabelButtonLambda, binaryFunction, composer, IntMath.updateChangedFlags(this.flags | 1));
                break;
            }
            case 1: {
                ComposableSlot composableSlot = (ComposableSlot) this.modifier;
                NullaryFunction nullaryFunction = (NullaryFunction) this.holder;
                BinaryFunction binaryFunction = (BinaryFunction) this.body;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                // For kind 1, title and state are cast inline to ImageState and LayoutState; a
                // mismatched constructor call would throw ClassCastException here.
                ViewState.render(composableSlot, nullaryFunction, binaryFunction, this.enabled, (ImageState) this.title, (LayoutState) this.state, composer, IntMath.updateChangedFlags(this.flags | 1));
                break;
            }
            case 2: {
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                ((Integer) changedObj).getClass();
                // Kind 2 takes both content slots from state and body, so body must hold a
                // ComposableSlot for this kind.
                SliderComposables.renderSlider(composeModifier, (SliderState) this.holder, this.enabled, (SliderRange) this.title, (ComposableSlot) this.state, (ComposableSlot) this.body, (ComposeRecomposer) composerObj, IntMath.updateChangedFlags(this.flags | 1));
                break;
            }
            case 3: {
                LayoutSpec layoutSpec = (LayoutSpec) this.holder;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                ItemSource itemSource = (ItemSource) this.title;
                RtcState rtcState = (RtcState) this.state;
                BinaryFunction binaryFunction = (BinaryFunction) this.body;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                ParticipantViewKt.renderCardFrame(layoutSpec, composeModifier, itemSource, this.enabled, rtcState, binaryFunction, composer, IntMath.updateChangedFlags(this.flags | 1));
                break;
            }
            case 4: {
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                StatusRowState statusRowState = (StatusRowState) this.holder;
                BinaryFunction binaryFunction = (BinaryFunction) this.body;
                ImageSpec imageSpec = (ImageSpec) this.title;
                RtcState rtcState = (RtcState) this.state;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                // The argument order differs from field order: body comes before title, and
                // enabled before state.
                ParticipantViewKt.renderStatusRow(composeModifier, statusRowState, binaryFunction, imageSpec, this.enabled, rtcState, composer, IntMath.updateChangedFlags(this.flags | 1));
                break;
            }
            case 5: {
                EventSource eventSource = (EventSource) this.modifier;
                EventHandler eventHandler = (EventHandler) this.holder;
                CoroutineScope coroutineScope = (CoroutineScope) this.title;
                ItemHolder itemHolder = (ItemHolder) this.state;
                ComposableSlot composableSlot = (ComposableSlot) this.body;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                // Kind 5 passes its event source, handler and coroutine scope to renderList, along
                // with the item holder and the list content in body.
                ListComposables.renderList(eventSource, eventHandler, coroutineScope, this.enabled, itemHolder, composableSlot, composer, IntMath.updateChangedFlags(this.flags | 1));
                break;
            }
            default: {
                // Default branch: title must be a String and body a TernaryFunction, with the text
                // and enabled first in the argument list.
                String text = (String) this.title;
                TextSpec textSpec = (TextSpec) this.state;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                TernaryFunction ternaryFunction = (TernaryFunction) this.body;
                NullaryFunction nullaryFunction = (NullaryFunction) this.holder;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                TextComposables.renderText(text, this.enabled, textSpec, composeModifier, ternaryFunction, nullaryFunction, composer, IntMath.updateChangedFlags(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Text constructor; it sets kind 6, which invoke handles in its default branch.
     */
    public SwitchLambda(String text, boolean enabled, TextSpec textSpec, ComposeModifier composeModifier, TernaryFunction ternaryFunction, NullaryFunction nullaryFunction, int flags) {
        this.kind = 6;
        this.title = text;
        this.enabled = enabled;
        this.state = textSpec;
        this.modifier = composeModifier;
        this.body = ternaryFunction;
        this.holder = nullaryFunction;
        this.flags = flags;
    }

    /**
     * Kind 4, status row; body holds the row content and title the image.
     */
    public SwitchLambda(ComposeModifier composeModifier, StatusRowState statusRowState, BinaryFunction binaryFunction, ImageSpec imageSpec, boolean enabled, RtcState rtcState, int flags) {
        this.kind = 4;
        this.modifier = composeModifier;
        this.holder = statusRowState;
        this.body = binaryFunction;
        this.title = imageSpec;
        this.enabled = enabled;
        this.state = rtcState;
        this.flags = flags;
    }

    /**
     * Kind 5, list; modifier and title carry the event source and coroutine scope rather than a
     * modifier and a title.
     */
    public SwitchLambda(EventSource eventSource, EventHandler eventHandler, CoroutineScope coroutineScope, boolean enabled, ItemHolder itemHolder, ComposableSlot composableSlot, int flags) {
        this.kind = 5;
        this.modifier = eventSource;
        this.holder = eventHandler;
        this.title = coroutineScope;
        this.enabled = enabled;
        this.state = itemHolder;
        this.body = composableSlot;
        this.flags = flags;
    }

    /**
     * Kind 3, card frame; holder carries the layout spec and title the item source.
     */
    public SwitchLambda(LayoutSpec layoutSpec, ComposeModifier composeModifier, ItemSource itemSource, boolean enabled, RtcState rtcState, BinaryFunction binaryFunction, int flags) {
        this.kind = 3;
        this.holder = layoutSpec;
        this.modifier = composeModifier;
        this.title = itemSource;
        this.enabled = enabled;
        this.state = rtcState;
        this.body = binaryFunction;
        this.flags = flags;
    }

    /**
     * Kind 1, view state; the composable slot is kept in modifier.
     */
    public SwitchLambda(ComposableSlot composableSlot, NullaryFunction nullaryFunction, BinaryFunction binaryFunction, boolean enabled, ImageState imageState, LayoutState layoutState, int flags) {
        this.kind = 1;
        this.modifier = composableSlot;
        this.holder = nullaryFunction;
        this.body = binaryFunction;
        this.enabled = enabled;
        this.title = imageState;
        this.state = layoutState;
        this.flags = flags;
    }
}
