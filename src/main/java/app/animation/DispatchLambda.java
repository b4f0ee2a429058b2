/*
 * Packs the arguments for one of several composable screens or widgets into five untyped slots
 * plus a kind tag, so the call can be run later as a two-argument function of composer and changed
 * Integer. Each dedicated constructor fixes the kind and places its arguments into scope, option,
 * holder, extra and callback. invoke switches on kind and casts each slot back to the type that
 * constructor stored. It then either forwards the values to a rendering function or, for kinds 4,
 * 5 and 6, checks the changed bits and builds the content inline. Every branch returns Unit.
 */
package app.animation;

import app.attachments.ButtonRowContent;
import app.attachments.ComposeContentLambda;
import app.attendance.ComposeRecomposer;
import app.attendance.EmptyValue;
import app.attendance.IntMath;
import app.attendance.ItemHolder;
import app.attendance.LocalMap;
import app.call.ParticipantViewKt;
import app.call.ParticipantsViewModel;
import app.checkin.effects.UpdateComposables;
import app.checkin.ui.CheckinItem;
import app.checkin.ui.ComposeScreens;
import app.columns.ContentLambda;
import app.compose.ComposableLambdas;
import app.compose.ComposableSlot;
import app.setup.AppContainer;
import app.core5.TaggedDelegate;
import app.core6.PermissionController;
import app.decode.StringDecoder;
import app.dialog.DialogHelper;
import app.draw.MeasurePolicy;
import app.draw.ModifierFactory;
import app.events.RtcEvents;
import app.flow2.CollectableFlow;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.functions.TextStyle;
import app.graphics.ComposeNodeFactory;
import app.graphics.ComposeNodes;
import app.graphics.NodeSetters;
import app.items.ItemSource;
import app.lambda.PointerWaitBlock;
import app.layout.LayoutFactory;
import app.map.AttendanceScreens;
import app.map.MessageShower;
import app.map.ServiceConfig;
import app.map.StatePair;
import app.meeting.MeetingComposables;
import app.modifier.ComposeModifier;
import app.modifier.ModifierBuilders;
import app.modifier.ModifierUtils;
import app.panel.PanelState;
import app.rtc.RtcState;
import app.screen.FeedScopeProvider;
import app.screen.ScaffoldHost;
import app.screen.ScrollScopeProvider;
import app.scroll.ScrollModifierSource;
import app.serial.Json;
import app.shape.ShapeSpec;
import app.style.ItemStyle;
import app.text.TextRun;
import app.ui.LambdaWrapper;
import app.ui.StateSetterLambda;
import app.ui3.ThemeSpec;
import kotlin.Unit;

public final class DispatchLambda implements BinaryFunction {

    /**
     * Selects the branch in invoke. Values 0 to 8 have their own cases; any other value falls to
     * the default branch, which expects a String in scope and functions in callback, holder and
     * extra.
     */
    public final int kind;

    /**
     * The five Object slots hold different types for each kind. A constructor and its case in
     * invoke must agree on which slot holds which value, or the casts in invoke throw
     * ClassCastException.
     */
    public final Object scope;

    public final Object callback;

    public final Object extra;

    public final Object option;

    public final Object holder;

    /**
     * Generic constructor with the kind supplied by the caller. Kinds 2, 3, 8 and the default
     * branch have no dedicated constructor, so they can only be built through this one or the
     * next.
     */
    public DispatchLambda(Object scope, Object option, Object holder, Object extra, NullaryFunction callback, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.option = option;
        this.holder = holder;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Uses the same slots as the previous constructor, but callback and extra are typed as
     * functions. This matches the kind 8 and default branches, both of which cast callback and
     * extra to NullaryFunction.
     */
    public DispatchLambda(Object scope, Object option, NullaryFunction callback, Object holder, final NullaryFunction extra, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.option = option;
        this.callback = callback;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Kind 0 for renderMenu: the function goes into callback, the modifier into scope, the shape
     * into option, the button lambda into holder and the slot into extra.
     */
    public DispatchLambda(NullaryFunction nullaryFunction, ComposeModifier composeModifier, ShapeSpec shapeSpec, VideoLabelButtonLambda videoLabelButtonLambda, ComposableSlot composableSlot, int flags) {
        this.kind = 0;
        this.callback = nullaryFunction;
        this.scope = composeModifier;
        this.option = shapeSpec;
        this.holder = videoLabelButtonLambda;
        this.extra = composableSlot;
    }

    /**
     * Kind 1 for renderMeetingBar. The text is held in callback and the modifier in scope, and the
     * kind 1 branch reads them back from those same slots.
     */
    public DispatchLambda(String text, TextRun textRun, ComposeModifier composeModifier, TextStyle textStyle, ItemStyle itemStyle, int flags) {
        this.kind = 1;
        this.callback = text;
        this.option = textRun;
        this.scope = composeModifier;
        this.holder = textStyle;
        this.extra = itemStyle;
    }

    /**
     * Kind 4 for the inline clickable box. itemHolder in option is captured by the remembered
     * click handler, the slot in extra becomes the box content, and the delegate in holder renders
     * with the function in callback.
     */
    public DispatchLambda(ComposeModifier composeModifier, ItemHolder itemHolder, ComposableSlot composableSlot, TaggedDelegate taggedDelegate, NullaryFunction nullaryFunction) {
        this.kind = 4;
        this.scope = composeModifier;
        this.option = itemHolder;
        this.extra = composableSlot;
        this.holder = taggedDelegate;
        this.callback = nullaryFunction;
    }

    /**
     * Kind 6. The StatePair is stored in callback and the message shower in option; all five
     * values are passed together to the ContentLambda built in invoke.
     */
    public DispatchLambda(ComposeModifier composeModifier, ComposableSlot composableSlot, StatePair statePair, MessageShower messageShower, AppContainer appContainer) {
        this.kind = 6;
        this.scope = composeModifier;
        this.extra = composableSlot;
        this.callback = statePair;
        this.option = messageShower;
        this.holder = appContainer;
    }

    /**
     * Kind 7 for ContentStateView. The two functions are passed on in callback-then-extra order.
     */
    public DispatchLambda(ComposeModifier composeModifier, CheckinItem checkinItem, ItemSource itemSource, NullaryFunction callbackFunction, NullaryFunction extraFunction, int flags) {
        this.kind = 7;
        this.scope = composeModifier;
        this.option = checkinItem;
        this.holder = itemSource;
        this.callback = callbackFunction;
        this.extra = extraFunction;
    }

    /**
     * Kind 5 for the scaffold screen. The theme in callback and the item holder in scope are each
     * captured by several of the content lambdas built in invoke.
     */
    public DispatchLambda(ThemeSpec themeSpec, ItemHolder itemHolder, ButtonState buttonState, String text, PanelState panelState) {
        this.kind = 5;
        this.callback = themeSpec;
        this.scope = itemHolder;
        this.option = buttonState;
        this.holder = text;
        this.extra = panelState;
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object composerObj, Object changedObj) {
        // The delegating branches only cast changedObj and pass a fixed value through
        // updateChangedFlags, so the caller's changed bits never reach those renderers. Kinds 4, 5
        // and 6 read the bits themselves.
        switch (this.kind) {
            case 0: {
                NullaryFunction nullaryFunction = (NullaryFunction) this.callback;
                ComposeModifier composeModifier = (ComposeModifier) this.scope;
                ShapeSpec shapeSpec = (ShapeSpec) this.option;
                VideoLabelButtonLambda videoLabelButtonLambda = (VideoLabelButtonLambda) this.holder;
                ComposableSlot composableSlot = (ComposableSlot) this.extra;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                // Kind 0 passes a fixed flags constant rather than anything derived from
                // changedObj.
                MenuComposables.renderMenu(nullaryFunction, composeModifier, shapeSpec, videoLabelButtonLambda, composableSlot, composer, IntMath.updateChangedFlags(1572865));
                break;
            }
            case 1: {
                String text = (String) this.callback;
                TextRun textRun = (TextRun) this.option;
                ComposeModifier composeModifier = (ComposeModifier) this.scope;
                TextStyle textStyle = (TextStyle) this.holder;
                ItemStyle itemStyle = (ItemStyle) this.extra;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                MeetingComposables.renderMeetingBar(text, textRun, composeModifier, textStyle, itemStyle, composer, IntMath.updateChangedFlags(1));
                break;
            }
            case 2: {
                ComposeModifier composeModifier = (ComposeModifier) this.scope;
                RtcState rtcState = (RtcState) this.option;
                RtcEvents rtcEvents = (RtcEvents) this.holder;
                CollectableFlow collectableFlow = (CollectableFlow) this.extra;
                NullaryFunction nullaryFunction = (NullaryFunction) this.callback;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                // The fixed value is 7 here, 9 for kind 3, and 1 for kinds 1, 7, 8 and the default
                // branch; none of them comes from changedObj.
                ParticipantViewKt.renderVolumeBar(composeModifier, rtcState, rtcEvents, collectableFlow, nullaryFunction, composer, IntMath.updateChangedFlags(7));
                break;
            }
            case 3: {
                ParticipantsViewModel participantsViewModel = (ParticipantsViewModel) this.scope;
                PermissionController permissionController = (PermissionController) this.option;
                PermissionController secondPermissionController = (PermissionController) this.holder;
                DialogHelper dialogHelper = (DialogHelper) this.extra;
                NullaryFunction nullaryFunction = (NullaryFunction) this.callback;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                ParticipantViewKt.renderParticipant(participantsViewModel, permissionController, secondPermissionController, dialogHelper, nullaryFunction, composer, IntMath.updateChangedFlags(9));
                break;
            }
            case 4: {
                ComposeModifier composeModifier = (ComposeModifier) this.scope;
                ItemHolder itemHolder = (ItemHolder) this.option;
                ComposableSlot composableSlot = (ComposableSlot) this.extra;
                TaggedDelegate taggedDelegate = (TaggedDelegate) this.holder;
                NullaryFunction nullaryFunction = (NullaryFunction) this.callback;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // The first argument is bit 0 of changed; the second is whether the low two bits
                // differ from 2. For example, changed 2 gives (0, false), changed 3 gives (1,
                // true) and changed 0 gives (0, true). When shouldUpdate returns false, the group
                // is skipped and nothing inside it is rebuilt.
                if (composer.shouldUpdate(changed & 1, (changed & 3) != 2)) {
                    // Remembered click handler: created only when the slot is still empty
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyValue.EMPTY) {
                        // The handler captures itemHolder. Storing it with updateRememberedValue
                        // lets later passes find it in the slot instead of building a new one.
                        remembered = new StateSetterLambda(itemHolder, 14);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeModifier composeModifierClickableWith = ModifierFactory.clickableWith(composeModifier, (UnaryFunction) remembered);
                    MeasurePolicy measurePolicy = LayoutFactory.boxPolicy$default(ModifierBuilders.Default, true);
                    // Folds the 64-bit compound key into an int as the XOR of its two halves, e.g.
                    // 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMapLocals = composer.locals();
                    // The clickable modifier is materialized against this composer before the node
                    // starts, and it is the last property set on the node.
                    ComposeModifier composeModifierMaterialize = ModifierUtils.materialize(composer, composeModifierClickableWith);
                    ComposeNodes.Constructor.getClass();
                    ComposeNodeFactory composeNodeFactory = NodeSetters.Constructor;
                    // A new node is created only while the composer is inserting; otherwise the
                    // node already at this position is reused. The setters below write into
                    // whichever node is current, so they must come after this step.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    IntMath.set(composer, measurePolicy, NodeSetters.SetMeasurePolicy);
                    IntMath.set(composer, localMapLocals, NodeSetters.SetLocals);
                    IntMath.set(composer, keyHash, NodeSetters.SetKeyHash);
                    // ApplyUpdate runs between the key hash and the modifier setters, so the
                    // modifier is set just before the children are composed.
                    IntMath.apply(composer, NodeSetters.ApplyUpdate);
                    IntMath.set(composer, composeModifierMaterialize, NodeSetters.SetModifier);
                    // Children are composed inside the node, first the slot with changed 0 and
                    // then the delegate with flags 6, before endGroup(true) closes the node.
                    composableSlot.invoke(composer, Integer.valueOf(0));
                    taggedDelegate.render(nullaryFunction, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ThemeSpec themeSpec = (ThemeSpec) this.callback;
                ItemHolder itemHolder = (ItemHolder) this.scope;
                ButtonState buttonState = (ButtonState) this.option;
                String text = (String) this.holder;
                PanelState panelState = (PanelState) this.extra;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                StringDecoder.decode(-1078498530938495L);
                if (composer.shouldUpdate(changed & 1, (changed & 3) != 2)) {
                    // The scaffold's long argument is the timeout of the current FeedScopeProvider
                    // value, read during this composition.
                    long timeout = FeedScopeProvider.current(composer).timeout;
                    // Four of the scaffold parameters are filled with composable lambdas. Each is
                    // registered with a fixed integer key and captures only the values it needs:
                    // themeSpec goes to three of them and itemHolder to two. The remaining
                    // parameters are passed as null or zero.
                    ScaffoldComposables.scaffold(null, ComposableLambdas.composableLambda(-836459176, new PointerWaitBlock(25, themeSpec), composer), ComposableLambdas.composableLambda(-1263728905, new LambdaWrapper(25, themeSpec, itemHolder), composer), ComposableLambdas.composableLambda(-1690998634, new ButtonRowContent(buttonState, 3), composer), null, 0, timeout, 0L, null, ComposableLambdas.composableLambda(673778285, new ComposeContentLambda(itemHolder, text, themeSpec, panelState), composer), composer, 805309872, 433);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeModifier composeModifier = (ComposeModifier) this.scope;
                ComposableSlot composableSlot = (ComposableSlot) this.extra;
                StatePair statePair = (StatePair) this.callback;
                MessageShower messageShower = (MessageShower) this.option;
                AppContainer appContainer = (AppContainer) this.holder;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                StringDecoder.decode(-8463263714943L);
                if (composer.shouldUpdate(changed & 1, (changed & 3) != 2)) {
                    // The scroll source is read from the composer here and captured by
                    // ContentLambda along with the five stored values, so the content sees the
                    // value current at this composition.
                    ScrollModifierSource scrollModifierSourceCurrent = ScrollScopeProvider.current(composer);
                    ScaffoldHost.host(ComposableLambdas.composableLambda(143518591, new ContentLambda(composeModifier, composableSlot, scrollModifierSourceCurrent, statePair, messageShower, appContainer), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposeModifier composeModifier = (ComposeModifier) this.scope;
                CheckinItem checkinItem = (CheckinItem) this.option;
                ItemSource itemSource = (ItemSource) this.holder;
                NullaryFunction callbackFunction = (NullaryFunction) this.callback;
                NullaryFunction extraFunction = (NullaryFunction) this.extra;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                ComposeScreens.ContentStateView(composeModifier, checkinItem, itemSource, callbackFunction, extraFunction, composer, IntMath.updateChangedFlags(1));
                break;
            }
            case 8: {
                ComposeModifier composeModifier = (ComposeModifier) this.scope;
                ServiceConfig serviceConfig = (ServiceConfig) this.option;
                NullaryFunction callbackFunction = (NullaryFunction) this.callback;
                Json json = (Json) this.holder;
                NullaryFunction extraFunction = (NullaryFunction) this.extra;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                AttendanceScreens.PhotoPickerSheet(composeModifier, serviceConfig, callbackFunction, json, extraFunction, composer, IntMath.updateChangedFlags(1));
                break;
            }
            default: {
                // Reached for any kind other than 0 to 8. scope must then hold a String and option
                // an ItemSource.
                String text = (String) this.scope;
                ItemSource itemSource = (ItemSource) this.option;
                NullaryFunction callbackFunction = (NullaryFunction) this.callback;
                NullaryFunction holderFunction = (NullaryFunction) this.holder;
                NullaryFunction extraFunction = (NullaryFunction) this.extra;
                ComposeRecomposer composer = (ComposeRecomposer) composerObj;
                ((Integer) changedObj).getClass();
                UpdateComposables.FilterBar(text, itemSource, callbackFunction, holderFunction, extraFunction, composer, IntMath.updateChangedFlags(1));
                break;
            }
        }
        // The delegating branches break to here; kinds 4 to 6 return the same Unit directly.
        return Unit.INSTANCE;
    }
}
