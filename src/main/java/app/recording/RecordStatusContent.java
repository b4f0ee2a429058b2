/*
 * Renders recording controls from a MutableValue holding a RecordingState and a
 * RecordingViewModel, with the layout picked by variant. Variant 0, set by the constructor that
 * takes the view model first, emits a top bar: a circular icon button that sends EventCallback
 * index 1, then a weighted title chosen from the current RecordStep, then a trailing spacer. Any
 * other variant emits a bottom row whose content depends on the step. Pending shows nothing,
 * Uploading and Review show two SegmentChips, and Ready and Recording show a record button with a
 * time label and a progress value. Each click handler is an EventCallback remembered against the
 * view model, so each control always sends one fixed event.
 */
package app.recording;

import material.IconButtonStyle;
import material.IconButtons;
import material.IconColors;
import material.TextBlock;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.FillModifiers;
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

import draw.DrawModifiers;
import shape.RoundedShapes;
import graphics.ArgbColor;
import graphics.Colors;
import checks.InlineChecks;
import text.TextAppearance;
import style.TextAlignment;
import cipher.EncodedStrings;
import errors.Unreachable;
import effects.StateReader;
import format.TextUtils2;
import remember.RememberHelper;

import app.coroutine.LazyString;
import app.coroutine.TextSource;
import app.coroutine.TextSourceResolver;
import app.flow2.CollectableFlow;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.http.ResourceText;
import app.map.AttendanceScreens;
import app.map.ButtonElevation;
import app.map.ButtonStyle;
import app.registry.TextSizes;
import app.resources.ResourceStrings;
import app.resources.StringResources;
import app.screen.FeedScopeProvider;
import app.upload.CaptureStateJob;

import kotlin.Pair;
import kotlin.Unit;

public final class RecordStatusContent implements BinaryFunction {
    /**
     * 0 selects the top bar and any other value selects the bottom action row. Each constructor
     * fixes this value, so an instance renders only one of the two.
     */
    public final int variant;
    public final MutableValue state;
    /**
     * Used only to build EventCallback click handlers; a changed view model causes those handlers
     * to be rebuilt.
     */
    public final RecordingViewModel viewModel;

    public RecordStatusContent(MutableValue state, RecordingViewModel viewModel) {
        variant = 1;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        RecordingViewModel viewModel = this.viewModel;
        MutableValue state = this.state;
        switch (variant) {
            case 0:
                {
                    ComposeRecomposer composer = (ComposeRecomposer) o;
                    int changed = (Integer) o1;
                    EncodedStrings.decode(-206736133967487L);
                    // Same two-bit rule as the playback row: flags whose low two bits equal 2 let
                    // the composer skip the bar through skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The top insets padding is applied before the symmetric padding, so the
                        // bar keeps clear of the top insets.
                        ComposeModifier rowModifier = androidx.compose.foundation.layout.b_2.c(LayoutModifiers.paddingSymmetric(
                                LayoutModifiers.insetsPadding(androidx.compose.foundation.layout.b_2.b(companion, 1.0F),
                                        LayoutModifiers.topInsets), 8, 0.0F, 2), 56);
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        EncodedStrings.decode(-207526407949951L);
                        RowPolicy rowPolicy = BoxLayouts.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                        EncodedStrings.decode(-207973084548735L);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScope locals = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = ComposedModifiers.materialize(composer, rowModifier);
                        ComposeNodes.Constructor.getClass();
                        ComposeNodeFactory factory = ComposeNodeSetters.create;
                        EncodedStrings.decode(-208329566834303L);
                        // As in the other rows, the node is created on first insertion and reused
                        // afterwards, and the setters that follow must run after this block.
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
                        EncodedStrings.decode(-208681754152575L);
                        EncodedStrings.decode(-208793423302271L);
                        // One size is used for the leading button and the trailing spacer, so the
                        // weighted title sits between two ends of equal size.
                        float sideSize = 40;
                        ComposeModifier buttonModifier = DrawModifiers.clip(
                                androidx.compose.foundation.layout.b_2.i(companion, sideSize), RoundedShapes.circle);
                        int styleMarker = IconButtonStyle.marker;
                        IconColors iconColors = IconButtonStyle.colors(Colors.iconContainer, 0L, 0L, 0L, composer, 14);
                        EncodedStrings.decode(-209283049574015L);
                        boolean changedViewModel = composer.changed(viewModel);
                        Object onClick = composer.rememberedValue();
                        if (changedViewModel || onClick == empty) {
                            // Index 1 makes this click send StateMarker to the view model. The
                            // callback is rebuilt only when the view model changes or when nothing
                            // is stored yet.
                            onClick = new EventCallback(viewModel, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtons.iconButton((NullaryFunction) onClick, buttonModifier, false, iconColors, null,
                                ButtonContainer.iconContent, composer, 1572864, 52);
                        // Pending and Uploading share the upload title, Ready and Recording share
                        // the record title, and Review has its own. Each branch runs in its own
                        // replace group with a distinct key, so the composer can tell which title
                        // slot it is updating.
                        RecordStep step = ((RecordingState) state.getValue()).step;
                        String title;
                        switch (step) {
                            case Pending:
                            case Uploading:
                                {
                                    composer.startReplaceGroup(-1932781676);
                                    EncodedStrings.decode(-209476323102335L);
                                    title = ResourceText.string((LazyString) ResourceStrings.uploadTitle.getValue(), composer);
                                    composer.endReplaceGroup(false);
                                    break;
                                }
                            case Ready:
                            case Recording:
                                {
                                    composer.startReplaceGroup(-1932776805);
                                    EncodedStrings.decode(-209532157677183L);
                                    title = ResourceText.string((LazyString) ResourceStrings.recordTitle.getValue(), composer);
                                    composer.endReplaceGroup(false);
                                    break;
                                }
                            case Review:
                                {
                                    composer.startReplaceGroup(-1932773434);
                                    EncodedStrings.decode(-209587992252031L);
                                    title = ResourceText.string((LazyString) ResourceStrings.reviewTitle.getValue(), composer);
                                    composer.endReplaceGroup(false);
                                    break;
                                }
                            default:
                                // Reached only by a step that none of the cases name; the
                                // exception returned by Unreachable.branch is thrown here.
                                throw Unreachable.branch(-1932785463, composer, false);
                        }
                        if (!(1.0F > 0.0)) {
                            InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        LayoutWeight weight = new LayoutWeight(1.0F, true);
                        TextAppearance heading = FeedScopeProvider.typography(composer).heading;
                        long fontSize = TextSizes.sp(18);
                        // The title takes the weighted share of the row and is drawn at 18 sp in a
                        // fixed ARGB color over the theme's heading style.
                        TextBlock.text(title, weight, ArgbColor.of(4279900698L), fontSize, 0L, new TextAlignment(3), 0L, 0,
                                false, 0, 0, heading, composer, 24960, 130024);
                        LayoutModifiers.spacer(composer, androidx.compose.foundation.layout.b_2.m(companion, sideSize));
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposeRecomposer composer = (ComposeRecomposer) o;
                    int changed = (Integer) o1;
                    EncodedStrings.decode(-209643826826879L);
                    // The bottom row uses the same skip rule on the low two bits of the flags.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Insets are applied first and padding 24 after, so the padding is added
                        // on top of the bottom insets.
                        ComposeModifier rowModifier = LayoutModifiers.padding(
                                LayoutModifiers.insetsPadding(companion, LayoutModifiers.bottomInsets), 24);
                        EncodedStrings.decode(-210434100809343L);
                        RowPolicy rowPolicy = BoxLayouts.measurePolicy(Arrangements.start, Alignments.top, composer, 0);
                        EncodedStrings.decode(-210880777408127L);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScope locals = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = ComposedModifiers.materialize(composer, rowModifier);
                        ComposeNodes.Constructor.getClass();
                        ComposeNodeFactory factory = ComposeNodeSetters.create;
                        EncodedStrings.decode(-211237259693695L);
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
                        EncodedStrings.decode(-211589447011967L);
                        EncodedStrings.decode(-211701116161663L);
                        RecordStep step = ((RecordingState) state.getValue()).step;
                        switch (step) {
                            case Pending:
                                // Pending still opens and closes a group with its own key, so the
                                // row's group structure stays consistent while it shows nothing.
                                composer.startReplaceGroup(-1018693865);
                                composer.endReplaceGroup(false);
                                break;
                            case Uploading:
                            case Review:
                                {
                                    composer.startReplaceGroup(-1016546960);
                                    EncodedStrings.decode(-213045440925311L);
                                    EncodedStrings.decode(-213389038308991L);
                                    boolean changedViewModel = composer.changed(viewModel);
                                    Object onSecondary = composer.rememberedValue();
                                    if (changedViewModel || onSecondary == empty) {
                                        // Index 5 makes this chip send NavigateToScreen. It is
                                        // rebuilt only when the view model changes or when nothing
                                        // is stored yet.
                                        onSecondary = new EventCallback(viewModel, 5);
                                        composer.updateRememberedValue(onSecondary);
                                    }
                                    NullaryFunction secondaryClick = (NullaryFunction) onSecondary;
                                    ComposeModifier firstWeight = FillModifiers.weighted(1.0F);
                                    String firstLabel = ResourceText.string(
                                            (LazyString) ResourceStrings.secondaryActionLabel.getValue(), composer);
                                    RecordStep currentStep = ((RecordingState) state.getValue()).step;
                                    RecordStep review = RecordStep.Review;
                                    // True only in Review and passed to the first chip. The second
                                    // chip gets the same test through reviewing.
                                    boolean inReview = currentStep == review;
                                    ButtonStyle monotone = ButtonStyle.Monotone;
                                    ButtonElevation size = ButtonElevation.M;
                                    AttendanceScreens.SegmentChip(secondaryClick, firstWeight, firstLabel, null, inReview,
                                            monotone, size, null, false, composer, 14155776, 792);
                                    LayoutModifiers.spacer(composer, androidx.compose.foundation.layout.b_2.m(companion, 8));
                                    ComposeModifier secondWeight = FillModifiers.weighted(1.0F);
                                    boolean reviewing = ((RecordingState) state.getValue()).step == review;
                                    String secondLabel;
                                    // Review shows the confirm label and Uploading shows the
                                    // uploading label. The two groups have distinct keys, so
                                    // changing step replaces the label slot rather than updating
                                    // it in place.
                                    if (((RecordingState) state.getValue()).step == review) {
                                        composer.startReplaceGroup(-1015624617);
                                        EncodedStrings.decode(-213582311837311L);
                                        secondLabel = ResourceText.string(
                                                (LazyString) ResourceStrings.confirmLabel.getValue(), composer);
                                        composer.endReplaceGroup(false);
                                    } else {
                                        composer.startReplaceGroup(-1015489612);
                                        EncodedStrings.decode(-213638146412159L);
                                        secondLabel = ResourceText.string(
                                                (LazyString) ResourceStrings.uploadingLabel.getValue(), composer);
                                        composer.endReplaceGroup(false);
                                    }
                                    // True only in Uploading and passed as the last flag of the
                                    // primary chip, while reviewing goes into the earlier flag
                                    // position.
                                    boolean uploading = ((RecordingState) state.getValue()).step == RecordStep.Uploading;
                                    ButtonStyle primary = ButtonStyle.Primary;
                                    EncodedStrings.decode(-213693980987007L);
                                    boolean changedForConfirm = composer.changed(viewModel);
                                    Object onConfirm = composer.rememberedValue();
                                    if (changedForConfirm || onConfirm == empty) {
                                        // Index 6 is outside 0 to 5, so EventCallback takes its
                                        // default case and sends DismissAction.
                                        onConfirm = new EventCallback(viewModel, 6);
                                        composer.updateRememberedValue(onConfirm);
                                    }
                                    AttendanceScreens.SegmentChip((NullaryFunction) onConfirm, secondWeight, secondLabel, null,
                                            reviewing, primary, size, null, uploading, composer, 14155776, 280);
                                    composer.endReplaceGroup(false);
                                    break;
                                }
                            case Ready:
                            case Recording:
                                {
                                    composer.startReplaceGroup(-1018532510);
                                    // The elapsed state holds milliseconds and starts at 0L the
                                    // first time this branch composes.
                                    Object elapsedHolder = RememberHelper.rememberedAfterKeys(-211847145049727L,
                                            -212250871975551L, composer);
                                    if (elapsedHolder == empty) {
                                        elapsedHolder = IntMath.mutableState(0L);
                                        composer.updateRememberedValue(elapsedHolder);
                                    }
                                    MutableValue elapsed = (MutableValue) elapsedHolder;
                                    EncodedStrings.decode(-212444145503871L);
                                    Object secondsHolder = composer.rememberedValue();
                                    if (secondsHolder == empty) {
                                        // Built once from the elapsed holder through StateReader
                                        // and then reused. Its value supplies the number shown
                                        // after "00:" while recording.
                                        secondsHolder = IntMath.derivedState(new StateReader(elapsed, 26));
                                        composer.updateRememberedValue(secondsHolder);
                                    }
                                    StateHolder seconds = (StateHolder) secondsHolder;
                                    CollectableFlow collectableFlow = ((RecordingState) state.getValue()).recordingLengthInMillis;
                                    EncodedStrings.decode(-212637419032191L);
                                    boolean changedState = composer.changedFor(state);
                                    Object job = composer.rememberedValue();
                                    // The job is rebuilt when the state holder changes. It
                                    // receives both the state and elapsed and is collected with
                                    // the recordingLengthInMillis flow.
                                    if (changedState || job == empty) {
                                        job = new CaptureStateJob(state, elapsed, null, 2);
                                        composer.updateRememberedValue(job);
                                    }
                                    IntMath.collectEffect(composer, collectableFlow, (BinaryFunction) job);
                                    Pair pair;
                                    // While recording, the label is the literal "00:" followed by
                                    // the seconds value passed through padZeros(2, ...), so the
                                    // minutes part never changes with the value.
                                    if (((RecordingState) state.getValue()).recording) {
                                        String timeText = io.sentry.d_2.i("00:",
                                                TextUtils2.padZeros(2, String.valueOf(((Number) seconds.getValue()).intValue())));
                                        TextSource indicator = (TextSource) StringResources.recordingIndicator.getValue();
                                        pair = new Pair(timeText, indicator);
                                    } else {
                                        // When not recording, the label is a constant and the idle
                                        // indicator takes the place of the recording indicator.
                                        String timeText = EncodedStrings.decode(-212830692560511L);
                                        TextSource indicator = (TextSource) StringResources.idleIndicator.getValue();
                                        pair = new Pair(timeText, indicator);
                                    }
                                    String buttonLabel = (String) pair.getFirst();
                                    TextSource buttonSource = (TextSource) pair.getSecond();
                                    EncodedStrings.decode(-212852167396991L);
                                    boolean changedForRecord = composer.changed(viewModel);
                                    Object onRecord = composer.rememberedValue();
                                    if (changedForRecord || onRecord == empty) {
                                        // Index 4 makes the record button send ScreenAction. It is
                                        // rebuilt only when the view model changes.
                                        onRecord = new EventCallback(viewModel, 4);
                                        composer.updateRememberedValue(onRecord);
                                    }
                                    // Progress is elapsed divided by the maximum length, computed
                                    // in floating point: 15000 ms of a 60000 ms maximum gives
                                    // 0.25. Because the left side is a float, a maximum of 0 gives
                                    // Infinity or NaN instead of throwing.
                                    AttendanceScreens.VideoLabelButton((NullaryFunction) onRecord,
                                            (float) ((Number) elapsed.getValue()).longValue()
                                                    / ((RecordingState) state.getValue()).maxRecordingLengthInMillis,
                                            DrawModifiers.alpha(androidx.compose.foundation.layout.b_2.b(companion, 1.0F), 0.99F),
                                            buttonLabel, TextSourceResolver.resolve(buttonSource, composer), false,
                                            ButtonElevation.M, composer, 12616064);
                                    composer.endReplaceGroup(false);
                                    break;
                                }
                            default:
                                throw Unreachable.branch(-587049030, composer, false);
                        }
                        // Closes the row after whichever step branch ran.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Its argument order differs from the other constructor. This one sets variant 0, which
     * selects the top bar.
     */
    public RecordStatusContent(RecordingViewModel viewModel, MutableValue state) {
        variant = 0;
        this.viewModel = viewModel;
        this.state = state;
    }
}
