// More of app.map.AttendanceScreens (AttendanceScreens.kt): the members that can't compile yet, kept verbatim
// (the object's other members, then the file's top-level composables). They rejoin the object when what they
// need comes in; until then this file is listed in compile-excludes.txt. They call the Compose runtime and UI
// under invented names (app.attendance.ComposeRecomposer, f3/w3/i4/v2 classes, layouts.*, runtime.*, lambdas.*, ...)
// and app classes declared nowhere (ButtonElevation, ScreenSlot, MapPaddingState, LoadingState, ToastKt, ...).
// CodeInput, LabelText, BodyText, AppDialog, AppBottomSheet, ClosableTag, DropdownChip, the range
// calendar (MonthSwitcher, DayText, MonthGrid, CalendarView over CalendarState), the range DatePickerDialog,
// showLoadingDots, sendWebMessage (over compat.FeatureFlags/WebDefaults), the password field showSearchBar, withSize, applyStateBackground and the shimmer row
// AttendanceHeader (over ColorAnimatedBox, written there) are in AttendanceScreens.kt.
// What the others wait for (declared nowhere unless said):
// - DayCell (a sized button, called by VideoLabelButton and DialogSection): ButtonSize,
//   LocalTextStyles/TextStyles.
// - VariantButton, StyledButton, DialogSection: ButtonVariant, ButtonSize, ButtonStyle, ButtonElevation,
//   BaseButton/ButtonBase.
// - LoadingIndicator: LoadingState; ContentBox: ScreenSlot; AttendanceItem, toCheckRecord: CheckRecord
//   (and AttendanceHistoryRecord has no position), TextLabel, LocationFormat, Timestamp.
// - ScreenContentBinder, attachSink, detachSink, VideoLabelButton, VideoProgressRing, VideoFrame: LiveKit's
//   video types (not served) and MapPaddingState (listed).
// - TitledContent, TextInputField, InputBar, AnimatedBars, FadingBackground, ItemCard, the other
//   DatePickerDialog, showPlaceholder (StatusBanner), showScrollableList: obfuscated Compose classes
//   (f3/w3/i4/v2/r4, layouts.*, runtime.*, MaterialTheme members under letters) still to be mended.
package app.map

import android.icu.util.Calendar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import borders.Borders
import dates.DateFormats
import kotlinx.coroutines.launch
import kotlinx.datetime.atStartOfDayIn
import palette.LocalAppColors
import theme.AppTheme
import androidx.compose.foundation.layout.FillElement
import app.animation.BasicEasings
import app.animation.Easings
import app.animation.FloatAnimations
import app.animation.RepeatSpec
import app.animation.Transitions
import app.animation.Tween
import app.attachments.ScreenLambda
import app.attendance.AnimatedFloat
import app.attendance.ComposeRecomposer
import app.attendance.ComposerConstants
import app.attendance.ComposerSupport
import app.attendance.ValueHolder
import app.boxes.BoxSupport
import app.boxes.SpacerSupport
import app.boxes.ViewFactoryLambda
import app.buttons.ButtonPalette
import app.buttons.ButtonScaleLambda
import app.call.CallMember
import app.clipboard.ClipboardHolder
import app.collections.Lists
import app.composables.ComposableLambdas
import app.draw.DrawModifiers
import app.foundation.Decorations
import app.function.NullaryFunction
import app.function.UnaryFunction
import app.functions.TextStyle as TextStyle2
import app.graphics.Color as Color2
import app.graphics.Gradient
import app.graphics.GraphicsModifiers
import app.interop.HostedViews
import app.lambda.ActionDispatcher
import app.layout.ContentFunction
import app.layout.StateEffectLambda
import app.maplibre.errors.MapErrorException
import app.material.TitledSection
import app.measure.LayoutCallbacks
import app.modifier.Alignments
import app.modifier.ComposeModifier
import app.modifier.ModifierSupport
import app.node.LayoutNodeOps
import app.platform.PlatformLocals
import app.platform.PreviewLocals
import app.registry.TextUnits
import app.render.RenderOptions
import app.shapes.RoundedShapes
import strings.StringDecoder
import app.support.DispatchHolder
import theme.AppTheme as AppTheme2
import app.updates.ViewUpdateLambda
import app.vector.ShapeSpec
import app.video.SinkAwareTrack
import app.video.TrackReference
import app.video.VideoTrack
import livekit.org.webrtc.VideoSink
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.ic_visibility
import resources.ic_visibility_off
import actions.ClearAction
import android.net.Uri
import android.webkit.WebMessage
import android.webkit.WebView
import androidx.compose.foundation.layout.b_2
import background.Backgrounds
import callbacks.StoreCallback
import checks.Preconditions
import compat.FeatureFlags
import compat.VideoSurfaces
import coroutines.TaskScope
import decor.FieldDecorator
import density.ScreenDensity
import focus.FocusHandle
import focus.FocusModifiers
import app.function.BinaryFunction
import app.function.TernaryFunction
import geometry.SizeValue
import graphics.Palette
import graphics.Shapes
import graphics.SolidFill
import helpers.ThemeOutlines
import input.InputState
import input.InputTransform
import input.LineLimitPresets
import input.OutputTransform
import keys.KeyModifiers
import lambdas.ComposableLambda
import lambdas.ComposableLambdas as ComposableLambdas2
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.LayoutSpacers
import layouts.RowPolicies
import layouts.WeightModifier
import material.IconButtons
import material.RestartCall
import measure.LayoutCallbacks as LayoutCallbacks2
import media.PlayerHolder
import node.NodeOps
import org.json.JSONObject
import outline.Outlines
import platform.DisplayLocals
import platform.PreviewLocals as PreviewLocals2
import player.VideoPlayer
import presentation.VideoPresentation
import runtime.ComposeOps
import runtime.ComposerConstants as ComposerConstants2
import runtime.StateHolder
import app.attendance.SuspendWorker
import sizing.SizeLayout
import style.TextAppearance
import text.AutoSizes
import text.InputFieldLayout
import text.KeyboardSettings
import text.TextViews
import app.screen.FeedScopeProvider
import ui.ComposeAlignments
import ui.ComposeModifier as ComposeModifier2
import ui.EmptyModifier
import ui.ModifierTools
import units.TextUnits as TextUnits2
import vector.IconImage
import widgets.IconContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import app.auth.AttendanceHistoryRecord
import app.auth.CheckEventType
import app.markdown.DateUtils
import location.LocationFormat
import org.jetbrains.compose.resources.stringResource
import timing.Timestamp
import app.compose.GroupHelpers
import app.dates.DateParts
import app.typography.LocalTextStyles
import app.typography.TextStyles
import calendar.CalendarLambda
import chips.DropdownChipRestart
import drawing.ColorProducerLambda
import lambdas.ContentLambda
import lambdas.DrawLambda
import lambdas.EffectLambda
import lambdas.RestartLambda
import resources.Drawables
import shared.StateLambda
import theme.AppColorLocals
import theme.AppColors
import transitions.TransitionLambda
import app.registry.sf_2
import app.screen.x6_2
import app.columns.MiscUtils
import app.dispatch.ScreenContentLambda
import app.resources.DrawableResources
import app.resources.ResourceStrings
import app.screens.ComposeLambda
import app.text.FontLambda
import app.typography.TypefaceSmall
import app.typography.TypographyValues
import app.ui.ColorDrawLambda
import app.ui.WrappedComposable

@OptIn(ExperimentalMaterial3Api::class)
object AttendanceScreens {

    @JvmField
    val tenEnabled = d0.f_2(10, true)

    @JvmField
    val tenDisabled = d0.f_2(10, false)

    // ─── Button with variant-based colors ─────────────────────
    @JvmStatic
    @Composable
    fun VariantButton(
        onClick: () -> Unit,
        modifier: Modifier,
        text: String,
        icon: Painter? = null,
        enabled: Boolean = true,
        variant: ButtonVariant,
        size: ButtonSize,
        contentPadding: PaddingValues? = null,
        loading: Boolean = false,
    ) {
        val colors = LocalAppColors.current
        val buttonColors = when (variant) {
            // ButtonColors takes container, content, disabled container and disabled content, in
            // that order. While loading, the disabled colors stay primary-tinted instead of greyed
            // out.
            ButtonVariant.Primary -> ButtonColors(
                colors.primary,
                colors.onPrimary,
                if (loading) colors.primaryDimmed else colors.disabled,
                if (loading) colors.onPrimary else colors.onDisabled,
            )
            // The disabled container is a faint 2% black tint. The primary outline comes from the
            // border passed to BaseButton below.
            ButtonVariant.Outline -> ButtonColors(
                Color.Transparent,
                colors.primary,
                Color.Black.copy(alpha = 0.02f),
                colors.onDisabled,
            )
            ButtonVariant.Monotone -> ButtonColors(
                colors.onPrimary,
                colors.primary,
                colors.onPrimary,
                colors.onDisabled,
            )
            ButtonVariant.Ghost -> ButtonColors(
                Color.Transparent,
                colors.primary,
                Color.Transparent,
                colors.onDisabled,
            )
        }
        // Only Outline gets a visible 2-wide primary border. Every other variant passes a
        // transparent zero-width border.
        BaseButton(
            onClick,
            modifier,
            text,
            icon,
            null,
            enabled,
            size,
            buttonColors,
            if (variant == ButtonVariant.Outline) Borders.of(colors.primary, 2) else Borders.of(Color.Transparent, 0),
            contentPadding,
            loading,
        )
    }

    fun TitledContent(flags: Int, composer: ComposeRecomposer, title: String?, subtitle: String, modifier: ComposeModifier?) {
        composer.startRestartGroup(1641250561)
        StringDecoder.decode(-1422770224483967L)
        // Change flags for title, subtitle and modifier
        val dirty = (if (composer.changed(title)) 4 else 2) or flags or (if (composer.changed(subtitle)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128)
        // Each argument has a 3-bit slot where 4, 32 or 256 means changed and 2, 16 or 128 means
        // unchanged. 147 masks bit 0 plus the unchanged bits, so a result of 146 means every
        // argument is unchanged with bit 0 clear, and the body is skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 147) != 146)) {
            var padded = DrawModifiers.clip(modifier, AppTheme2.shapes(composer).card)
            padded = Decorations.border(padded, 1.0f, AppTheme2.colors(composer).borderColor, AppTheme2.shapes(composer).card)
            StringDecoder.decode(-1423491778989695L)
            val columnPolicy = BoxSupport.measurePolicy(Alignments.topStart, false)
            StringDecoder.decode(-1423891210948223L)
            val compositeKey = composer.compositeKeyHash.hashCode()
            val localMap = composer.getCurrentCompositionLocalMap()
            val composedModifier = ModifierSupport.materialize(composer, padded)
            val constructor = LayoutNodeOps.nodeFactory
            StringDecoder.decode(-1424247693233791L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerSupport.setNodeValue(composer, columnPolicy, LayoutNodeOps.setMeasurePolicy)
            ComposerSupport.setNodeValue(composer, localMap, LayoutNodeOps.setLocalMap)
            ComposerSupport.setNodeValue(composer, compositeKey, LayoutNodeOps.setCompositeKeyHash)
            ComposerSupport.applyNodeUpdate(composer, LayoutNodeOps.applyCompositeKeyHash)
            ComposerSupport.setNodeValue(composer, composedModifier, LayoutNodeOps.setModifier)
            StringDecoder.decode(-1424599880552063L)
            StringDecoder.decode(-1424707254734463L)
            val titleColor = AppTheme2.colors(composer).primaryText
            val subtitleColor = AppTheme2.colors(composer).secondaryText
            val titleStyle = TextStyle2.copy(AppTheme2.typography(composer).title, 0L, 0L, null, null, TextUnits.of(0), 0L, null, 0, 0L, null, 16777087)
            val subtitleStyle = TextStyle2.copy(AppTheme2.typography(composer).subtitle, 0L, 0L, null, null, TextUnits.of(0), 0L, null, 0, 0L, null, 16777087)
            val densityLocal = PlatformLocals.density
            StringDecoder.decode(-1425110981660287L)
            // dirty and 14 forwards title's change bits into TitledSection's first slot.
            TitledSection.render(title, null, null, null, null, null, ComposableLambdas.remember(-747468879, VideoDetailsLambda(titleStyle, subtitleStyle, titleColor, subtitleColor, subtitle, composer.consume(densityLocal)), composer), composer, dirty and 14 or 1572864, 62)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block captures the same arguments, so this group can recompose on its own.
        composer.endRestartGroup()?.block = TitledContentLambda(title, subtitle, modifier, flags)
    }

    fun ScreenContentBinder(modifier: ComposeModifier?, track: TrackReference?, member: CallMember, options: RenderOptions?, composer: ComposeRecomposer, flags: Int) {
        StringDecoder.decode(-1437703825772159L)
        StringDecoder.decode(-1437806904987263L)
        composer.startRestartGroup(-1706383615)
        StringDecoder.decode(-1437862739562111L)
        var dirty: Int
        // A nonzero slot in flags holds the caller's own change state, so comparison runs only for
        // slots left at 0. The masks are 6 for modifier, 48 for track, 384 for member and 3072 for
        // options.
        if ((flags and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if ((flags and 48) == 0) {
            dirty = dirty or if (composer.changedInstance(track)) 32 else 16
        }
        if ((flags and 384) == 0) {
            dirty = dirty or if (composer.changedInstance(member)) 256 else 128
        }
        if ((flags and 3072) == 0) {
            dirty = dirty or if (composer.changed(options)) 2048 else 1024
        }
        // Same skip test as in TitledContent, widened to four arguments: 1171 is bit 0 plus the
        // unchanged bits 2, 16, 128 and 1024. The body is skipped only when the result equals
        // 1170.
        if (composer.shouldExecute(dirty and 1, (dirty and 1171) != 1170)) {
            val previewLocal = PreviewLocals.previewMode
            StringDecoder.decode(-1439323028442751L)
            // The preview path returns early. It has to close its own replaceable group and the
            // restart group before leaving.
            if (composer.consume(previewLocal)) {
                // Preview mode shows a plain placeholder box instead of the video view
                composer.startReplaceableGroup(358835549)
                StringDecoder.decode(-1439516301971071L)
                BoxSupport.box(Decorations.background(modifier, Color2.neutral, GraphicsModifiers.rectangleShape), composer, 0)
                composer.end(false)
                composer.endRestartGroup()?.block = VideoViewScopeLambda(modifier, track, member, options, flags, 0)
                return
            }
            // This empty group has a different key from the preview group, which keeps the two
            // paths apart in the slot table when preview mode flips.
            composer.startReplaceableGroup(358900897)
            composer.end(false)
            StringDecoder.decode(-1439563546611327L)
            // Keyed on member and track, so a new member or track gets a fresh MapPaddingState.
            // Both primary and secondary are built before it is stored.
            val keysChanged = composer.changed(member) or composer.changed(track)
            // Each rememberedValue reads the next slot in order. The remembered values below must
            // be read in the same order and number on every pass.
            var remembered = composer.rememberedValue()
            val empty = ComposerConstants.Empty
            if (keysChanged || remembered === empty) {
                val created = MapPaddingState()
                remembered = created
                created.primary = created.createPrimary()
                created.secondary = created.createSecondary()
                composer.updateRememberedValue(remembered)
            }
            val paddingState = remembered as MapPaddingState
            StringDecoder.decode(-1439765410074239L)
            var sinkState = composer.rememberedValue()
            // Created once and never keyed, so the sink and attached-track holders outlive member
            // and track changes while paddingState is replaced.
            if (sinkState === empty) {
                sinkState = ComposerSupport.createState(null)
                composer.updateRememberedValue(sinkState)
            }
            val sinkHolder = sinkState as ValueHolder
            StringDecoder.decode(-1439967273537151L)
            var trackState = composer.rememberedValue()
            if (trackState === empty) {
                trackState = ComposerSupport.createState(null)
                composer.updateRememberedValue(trackState)
            }
            val trackHolder = trackState as ValueHolder
            StringDecoder.decode(-1440169137000063L)
            val stateChanged = composer.changedInstance(paddingState)
            var attachEffect = composer.rememberedValue()
            if (stateChanged || attachEffect === empty) {
                attachEffect = ActionDispatcher(paddingState, trackHolder, sinkHolder, 23)
                composer.updateRememberedValue(attachEffect)
            }
            // This effect restarts whenever member or track changes. Its lambda is rebuilt only
            // when paddingState is a new instance.
            ComposerSupport.disposableEffectPair(member, track, attachEffect as UnaryFunction, composer)
            val keyHash = composer.compositeKeyHash.toString()
            StringDecoder.decode(-1440371000462975L)
            var resetEffect = composer.rememberedValue()
            if (resetEffect === empty) {
                resetEffect = StateEffectLambda(trackHolder, 23)
                composer.updateRememberedValue(resetEffect)
            }
            // Keyed on the composite key hash string, which stays the same while this call keeps
            // its position.
            ComposerSupport.disposableEffect(keyHash, resetEffect as UnaryFunction, composer)
            StringDecoder.decode(-1440572863925887L)
            val layoutChanged = composer.changedInstance(paddingState)
            var layoutCallback = composer.rememberedValue()
            if (layoutChanged || layoutCallback === empty) {
                layoutCallback = PaddingSizeLambda(3, paddingState)
                composer.updateRememberedValue(layoutCallback)
            }
            val measuredModifier = LayoutCallbacks.onLayout(modifier, layoutCallback as UnaryFunction)
            StringDecoder.decode(-1440774727388799L)
            // 7168 masks the options slot. Exactly 2048 means options reported changed, and any
            // other value counts as unchanged.
            val optionsChanged = (dirty and 7168) == 2048
            val factoryChanged = composer.changedInstance(member) or optionsChanged or composer.changedInstance(paddingState) or
                composer.changedInstance(track)
            var factory = composer.rememberedValue()
            // The factory captures options, member, track and paddingState, so a change in any of
            // them rebuilds it.
            if (factoryChanged || factory === empty) {
                factory = ViewFactoryLambda(options, member, track, paddingState, sinkHolder, trackHolder, 2)
                composer.updateRememberedValue(factory)
            }
            val viewFactory = factory as UnaryFunction
            StringDecoder.decode(-1440976590851711L)
            val updateChanged = composer.changedInstance(paddingState) or composer.changedInstance(track)
            var update = composer.rememberedValue()
            // The update lambda captures track, paddingState and the two holders, so member and
            // options changes leave it as is.
            if (updateChanged || update === empty) {
                update = ViewUpdateLambda(track, paddingState, sinkHolder, trackHolder, 9)
                composer.updateRememberedValue(update)
            }
            HostedViews.show(viewFactory, measuredModifier, update as UnaryFunction, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.block = VideoViewScopeLambda(modifier, track, member, options, flags, 1)
    }

    fun detachSink(sinkHolder: ValueHolder, trackHolder: ValueHolder) {
        StringDecoder.decode(-1441178454314623L)
        StringDecoder.decode(-1441217109020287L)
        try {
            // Removal is skipped when no sink is held or no track is attached.
            val sink = sinkHolder.value as VideoSink?
            if (sink != null) {
                val vt = trackHolder.value as VideoTrack?
                vt?.removeSink(sink)
            }
        } catch (t: Throwable) {
            StringDecoder.decode(-1441294418431615L)
            t.toString()
        }
        // This sits outside the try, so the track is forgotten even when removeSink throws.
        // sinkHolder keeps its sink for the next attach.
        trackHolder.value = null
    }

    fun attachSink(paddingState: MapPaddingState, trackHolder: ValueHolder, sinkHolder: ValueHolder, track: VideoTrack?, sink: VideoSink?) {
        // Tracks are compared with ==. Passing the attached track again, or null when nothing is
        // attached, returns without touching the sink.
        val previousTrack = trackHolder.value as VideoTrack?
        // Nothing to do when the same track is already attached
        if (previousTrack == track) {
            return
        }
        StringDecoder.decode(-1441333073137279L)
        StringDecoder.decode(-1441371727842943L)
        // The old track drops the sink before the new one gets it, so the sink is not left on both
        // tracks.
        detachSink(sinkHolder, trackHolder)
        try {
            // A SinkAwareTrack also receives paddingState. A null track adds nothing and ends up
            // stored as null.
            if (track != null && track is SinkAwareTrack) {
                track.addSink(sink, paddingState)
            } else if (track != null) {
                track.addSink(sink)
            }
            // This runs only after addSink returns. If addSink throws, trackHolder stays null from
            // detachSink, so a later call with the same track is not taken as a repeat and tries
            // again.
            trackHolder.value = track
        } catch (t: Throwable) {
            StringDecoder.decode(-1441453332221567L)
            t.toString()
        }
    }

    fun VideoLabelButton(onClick: NullaryFunction, scale: Float, modifier: ComposeModifier?, label: String, icon: ShapeSpec?, enabled: Boolean, elevation: ButtonElevation, composer: ComposeRecomposer, flags: Int) {
        var resolvedEnabled = enabled
        composer.startRestartGroup(-340037426)
        StringDecoder.decode(-1210418451435135L)
        val dirty = flags or (if (composer.changedInstance(onClick)) 4 else 2) or (if (composer.changed(scale)) 32 else 16) or
            (if (composer.changed(label)) 2048 else 1024) or (if (composer.changedInstance(icon)) 16384 else 8192) or 1769472
        if (composer.shouldExecute(dirty and 1, (4793491 and dirty) != 4793490)) {
            val tokens = AppTheme2.colors(composer)
            // The caller's modifier and the border go on the outer box only. surfaceModifier below
            // starts from an empty modifier, not from modifier or baseModifier.
            val baseModifier = Decorations.border(modifier, 1.5f, tokens.primaryText, RoundedShapes.rounded(8))
            StringDecoder.decode(-1211225905286783L)
            val boxPolicy = BoxSupport.measurePolicy(Alignments.topStart, false)
            StringDecoder.decode(-1211625337245311L)
            val compositeKey = composer.compositeKeyHash.hashCode()
            val localMap = composer.getCurrentCompositionLocalMap()
            val composedModifier = ModifierSupport.materialize(composer, baseModifier)
            val constructor = LayoutNodeOps.nodeFactory
            StringDecoder.decode(-1211981819530879L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerSupport.setNodeValue(composer, boxPolicy, LayoutNodeOps.setMeasurePolicy)
            ComposerSupport.setNodeValue(composer, localMap, LayoutNodeOps.setLocalMap)
            ComposerSupport.setNodeValue(composer, compositeKey, LayoutNodeOps.setCompositeKeyHash)
            ComposerSupport.applyNodeUpdate(composer, LayoutNodeOps.applyCompositeKeyHash)
            ComposerSupport.setNodeValue(composer, composedModifier, LayoutNodeOps.setModifier)
            StringDecoder.decode(-1212334006849151L)
            StringDecoder.decode(-1212441381031551L)
            val surfaceModifier = DrawModifiers.alpha(EmptyModifier.instance, 0.99f)
            StringDecoder.decode(-1212694784102015L)
            var unboxed = composer.rememberedValue()
            val empty = ComposerConstants.Empty
            // Remembered with no keys, so the graphics-layer lambda is built once for the life of
            // this call.
            if (unboxed === empty) {
                unboxed = ClipboardHolder(8)
                composer.updateRememberedValue(unboxed)
            }
            val shadowModifier = GraphicsModifiers.graphicsLayer(surfaceModifier, unboxed as UnaryFunction)
            StringDecoder.decode(-1212827928088191L)
            // 32 within mask 112 is scale's changed bit. The draw lambda captures scale and
            // tokens, so either one rebuilds it.
            val changed = ((dirty and 112) == 32) or composer.changedInstance(tokens)
            var graphLambda = composer.rememberedValue()
            if (changed || graphLambda === empty) {
                graphLambda = ButtonScaleLambda(tokens, scale, 4)
                composer.updateRememberedValue(graphLambda)
            }
            val graphicsModifier = DrawModifiers.drawWithContent(shadowModifier, graphLambda as UnaryFunction)
            val whiteScrim = Color2.scrim
            val containerColor = ButtonPalette(whiteScrim, tokens.primaryText, whiteScrim, tokens.primaryText)
            val contentPadding = Decorations.outline(whiteScrim, 0)
            val shifted = dirty shr 3
            // Shifting dirty right by 3 moves each 3-bit slot down one place to match DayCell's
            // argument order. Label's 1024/2048 land in 896 and icon's 8192/16384 land in 7168,
            // while dirty and 14 keeps onClick first. The bits for scale and modifier fall outside
            // these masks.
            DayCell(onClick, graphicsModifier, label, icon, null, true, elevation, containerColor, contentPadding, null, false, composer,
                (shifted and 7168) or ((dirty and 14) or 100663296 or (shifted and 896) or 4096) or 1826816, 0, 1536)
            composer.end(true)
            // Set after the body runs, so the restart block passes true. When the body is skipped,
            // it passes the caller's enabled.
            resolvedEnabled = true
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.block = StateSetterLambda(onClick, scale, modifier, label, icon, resolvedEnabled, elevation, flags)
    }

    fun VideoProgressRing(modifier: ComposeModifier?, brush: Gradient?, strokeWidthSelector: UnaryFunction?, radiusSelector: UnaryFunction?, composer: ComposeRecomposer, flags: Int) {
        composer.startRestartGroup(-1719268738)
        StringDecoder.decode(-1352049292988031L)
        val dirty = (if (composer.changed(brush)) 32 else 16) or flags or (if (composer.changedInstance(strokeWidthSelector)) 256 else 128) or
            (if (composer.changedInstance(radiusSelector)) 2048 else 1024)
        if (composer.shouldExecute(dirty and 1, (dirty and 1171) != 1170)) {
            StringDecoder.decode(-1352830977035903L)
            // 256, 2048 and 32 are the changed bits of strokeWidthSelector, radiusSelector and
            // brush. The draw lambda is rebuilt when any of them changes.
            val changed = ((dirty and 896) == 256) or ((dirty and 7168) == 2048) or ((dirty and 112) == 32)
            var def = composer.rememberedValue()
            if (changed || def === ComposerConstants.Empty) {
                def = ActionDispatcher(strokeWidthSelector, radiusSelector, brush, 20)
                composer.updateRememberedValue(def)
            }
            SpacerSupport.canvas(composer, DrawModifiers.drawBehind(modifier, def as UnaryFunction))
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.block = ScreenLambda(modifier, brush, strokeWidthSelector, radiusSelector, flags)
    }

    fun LoadingIndicator(modifier: ComposeModifier?, dispatch: DispatchHolder?, state: LoadingState, composer: ComposeRecomposer, flags: Int) {
        composer.startRestartGroup(-1341565138)
        StringDecoder.decode(-1349425067970175L)
        val dirty = flags or (if (composer.changed(dispatch)) 32 else 16) or (if (composer.changed(state.ordinal)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 147) != 146)) {
            StringDecoder.decode(-1350052133195391L)
            val columnPolicy = BoxSupport.measurePolicy(Alignments.topStart, false)
            StringDecoder.decode(-1350451565153919L)
            val compositeKey = composer.compositeKeyHash.hashCode()
            val localMap = composer.getCurrentCompositionLocalMap()
            val composedModifier = ModifierSupport.materialize(composer, modifier)
            val constructor = LayoutNodeOps.nodeFactory
            StringDecoder.decode(-1350808047439487L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerSupport.setNodeValue(composer, columnPolicy, LayoutNodeOps.setMeasurePolicy)
            ComposerSupport.setNodeValue(composer, localMap, LayoutNodeOps.setLocalMap)
            ComposerSupport.setNodeValue(composer, compositeKey, LayoutNodeOps.setCompositeKeyHash)
            ComposerSupport.applyNodeUpdate(composer, LayoutNodeOps.applyCompositeKeyHash)
            ComposerSupport.setNodeValue(composer, composedModifier, LayoutNodeOps.setModifier)
            StringDecoder.decode(-1351160234757759L)
            StringDecoder.decode(-1351267608940159L)
            // The null and non-null branches use separate keys, so switching dispatch between null
            // and a value replaces the dialog's group instead of reusing it.
            if (dispatch == null) {
                composer.startReplaceableGroup(-1322515438)
                composer.end(false)
            } else {
                composer.startReplaceableGroup(-1322515437)
                StringDecoder.decode(-1351602616389247L)
                DatePickerDialog(modifier, dispatch, composer, 6)
                composer.end(false)
            }
            val seed = Lists.of(Color2(AppTheme2.colors(composer).highlight), Color2(Color2.clear))
            val brush = Gradient(seed, null, 9205357640488583168L, Float.POSITIVE_INFINITY, 0)
            composer.startReplaceableGroup(-735386614)
            StringDecoder.decode(-1351654155996799L)
            val phaseAngles = arrayOfNulls<AnimatedFloat>(7)
            // The loop always runs 7 times, so each animateTo keeps the same slot position inside
            // this group on every pass.
            for (i in 0..6) {
                // Ordinals 0 to 3 give a base of 0, 150, 100 and 666 ms. Any other ordinal throws
                // MapErrorException(11) on the first ring.
                val durationMs = when (state.ordinal) {
                    0 -> 0
                    1 -> 150
                    2 -> 100
                    3 -> 666
                    else -> throw MapErrorException(11)
                }
                val remaining = 7 - i
                val scale = durationMs.toFloat()
                val easing = Easings.standard
                // Ring i samples the easing at (7 - i) / 7, from 7/7 for ring 0 to 1/7 for ring 6,
                // scaled by the base. A base of 0 gives every ring duration 0.
                val duration = Math.round(easing.transform(remaining / 7.0f) * scale)
                // Targets are 0 for ordinals 0 and 3, 4 for ordinal 1 and 2 for ordinal 2.
                val toward = when (state.ordinal) {
                    0, 3 -> 0.0f
                    1 -> 4.0f
                    2 -> 2.0f
                    else -> throw MapErrorException(11)
                }
                // Integer math. With base 666, ring 1 waits 333 ms and ring 3 waits 999 ms. With
                // base 150, ring 1 waits 75 ms.
                val delay = durationMs * i / 2
                phaseAngles[i] = FloatAnimations.animateTo(toward, Tween(duration, delay, easing), composer)
            }
            composer.end(false)
            val startAngle = Transitions.rememberInfinite(null, composer, 1)
            composer.startReplaceableGroup(-735354199)
            StringDecoder.decode(-1351709990571647L)
            val sweepAngles = arrayOfNulls<AnimatedFloat>(7)
            for (i in 0..6) {
                // The period is (6 - i) * 15000 + 55000 ms. That is 145000 for ring 0 down to
                // 55000 for ring 6, with each ring 15000 ms shorter than the one before.
                sweepAngles[i] = Transitions.animateFloat(startAngle, 0.0f, 360.0f, RepeatSpec(Transitions.tween((6 - i) * 15000 + 55000, 0, BasicEasings.linear, 2), null, 6), composer, 4536)
            }
            composer.end(false)
            val fillModifier: FillElement = androidx.compose.foundation.layout.b_2.c
            StringDecoder.decode(-1351765825146495L)
            var changed = composer.changedInstance(phaseAngles)
            var def = composer.rememberedValue()
            val empty = ComposerConstants.Empty
            if (changed || def === empty) {
                def = AnimatedRingLambda(phaseAngles, 0)
                composer.updateRememberedValue(def)
            }
            val strokeWidthSelector = def as UnaryFunction
            StringDecoder.decode(-1351907559067263L)
            changed = composer.changedInstance(sweepAngles)
            def = composer.rememberedValue()
            if (changed || def === empty) {
                def = AnimatedRingLambda(sweepAngles, 1)
                composer.updateRememberedValue(def)
            }
            val radiusSelector = def as UnaryFunction
            VideoProgressRing(fillModifier, brush, strokeWidthSelector, radiusSelector, composer, 6)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.block = ContentFunction(modifier, dispatch, state, flags, 22)
    }

    /**
     * Used as the placeholder whenever TextInputField is called with bit 8 of defaults set. It is
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var defaultContent: ComposableLambda

    /**
     * Used as the clear-button icon in InputBar. It is lateinit, so it must be assigned before the
     * first bar with text is composed.
     */
    lateinit var defaultIcon: ComposableLambda

    /**
     * Single-line input field that keeps its own focus handle, focus flag and last layout position,
     * and handles key events through [FieldKeyHandler].
     */
    @JvmStatic
    fun TextInputField(
        state: InputState,
        modifier: ComposeModifier2,
        decorationContent: ComposableLambda,
        placeholder: BinaryFunction?,
        enabled: Boolean,
        inputTransform: InputTransform?,
        keyboardSettings: KeyboardSettings,
        outputTransform: OutputTransform?,
        composer: ComposeRecomposer,
        changed: Int,
        defaults: Int,
    ) {
        var shownEnabled = enabled
        composer.startRestartGroup(427225076)
        StringDecoder.decode(-1404722771906175L)
        // The state slot is always compared here, so a caller's own bits for state are only OR'd
        // on top of the comparison.
        var dirty = (if (composer.changed(state)) 4 else 2) or changed
        // Each defaults bit selects a fallback value. Bit 8 gives placeholder defaultContent, 0x10
        // gives enabled true, 0x20 gives a null input transform, 0x40 gives
        // KeyboardSettings.defaults and 0x80 gives a null output transform.
        val placeholderDefault = defaults and 8
        var placeholderValue = placeholder
        if (placeholderDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholder)) 2048 else 1024)
        }
        val enabledDefault = defaults and 0x10
        if (enabledDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 16384 else 8192)
        }
        val inputDefault = defaults and 0x20
        var inputValue = inputTransform
        if (inputDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(inputTransform)) 131072 else 65536)
        }
        val keyboardDefault = defaults and 0x40
        var keyboardValue = keyboardSettings
        if (keyboardDefault != 0) {
            dirty = dirty or 0x180000
        } else {
            dirty = dirty or (if (composer.changed(keyboardSettings)) 1048576 else 524288)
        }
        val outputDefault = defaults and 0x80
        var outputValue = outputTransform
        if (outputDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(outputTransform)) 8388608 else 4194304)
        }
        var shouldEnable = true
        // The second argument is false only when bit 0 is clear and every parameter slot carries
        // just its low "unchanged" bit, which 0x492493 masked to 0x492492 tests in one step.
        if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
            if (placeholderDefault != 0) {
                placeholderValue = defaultContent
            }
            if (enabledDefault == 0) {
                shouldEnable = enabled
            }
            if (inputDefault != 0) {
                inputValue = null
            }
            if (keyboardDefault != 0) {
                keyboardValue = KeyboardSettings.defaults
            }
            if (outputDefault != 0) {
                outputValue = null
            }
            StringDecoder.decode(-1406067096669823L)
            // Remembered values are matched by call order within the group. Reordering or removing
            // any of these reads shifts the slots that later reads land on.
            var focusValue = composer.rememberedValue()
            val empty = ComposerConstants2.empty
            if (focusValue === empty) {
                focusValue = FocusHandle()
                composer.updateRememberedValue(focusValue)
            }
            val focus = focusValue as FocusHandle
            var scopeValue = Outlines.decodeAndRemembered(-1406213125557887L, -1406513773268607L, composer)
            if (scopeValue === empty) {
                scopeValue = ComposeOps.createScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as TaskScope
            StringDecoder.decode(-1406646917254783L)
            var focusedValue = composer.rememberedValue()
            if (focusedValue === empty) {
                focusedValue = ComposeOps.mutableState(false)
                composer.updateRememberedValue(focusedValue)
            }
            val focusedState = focusedValue as StateHolder
            StringDecoder.decode(-1406792946142847L)
            var positionValue = composer.rememberedValue()
            if (positionValue === empty) {
                positionValue = ComposeOps.mutableState(null)
                composer.updateRememberedValue(positionValue)
            }
            val positionState = positionValue as StateHolder
            val densityKey = DisplayLocals.density
            StringDecoder.decode(-1406938975030911L)
            val density = composer.current(densityKey) as ScreenDensity
            StringDecoder.decode(-1407132248559231L)
            var positionCallback = composer.rememberedValue()
            if (positionCallback === empty) {
                positionCallback = StoreCallback(positionState, 20)
                composer.updateRememberedValue(positionCallback)
            }
            val onPositioned = positionCallback as UnaryFunction
            val positioned = LayoutCallbacks2.onPositioned(EmptyModifier.instance, onPositioned)
            StringDecoder.decode(-1407278277447295L)
            // The key handler captures scope, focus and density. It is rebuilt whenever any of
            // them differs from the last composition, and reused otherwise.
            val invalid = composer.changedInstance(scope) or composer.changedInstance(focus) or composer.changed(density)
            var keyHandler = composer.rememberedValue()
            if (invalid || keyHandler === empty) {
                keyHandler = FieldKeyHandler(scope, focusedState, focus, density, positionState, 0)
                composer.updateRememberedValue(keyHandler)
            }
            InputFieldLayout.field(
                state,
                FocusModifiers.attach(KeyModifiers.onKey(positioned, keyHandler as UnaryFunction), focus),
                shouldEnable,
                inputValue,
                TextAppearance.copyWith(
                    FeedScopeProvider.typography(composer).primaryText,
                    FeedScopeProvider.colors(composer).contentColor,
                    0L, null, null, 0L, 0L, null, 0, 0L, null, 16777214,
                ),
                keyboardValue,
                outputValue,
                LineLimitPresets.singleLine,
                SolidFill(FeedScopeProvider.colors(composer).accent),
                FieldDecorator(modifier, decorationContent, placeholderValue, state, focusedState),
                null,
                composer,
                (dirty and 0xe) or 0x36000c00 or ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0xe000) or
                    (0x380000 and dirty) or (0x1c00000 and dirty),
                390,
                16384,
            )
            // This records the enabled value actually used, so a restart passes true rather than
            // the ignored argument when the default was applied.
            shownEnabled = shouldEnable
        } else {
            // On skip, placeholderValue, inputValue, keyboardValue and outputValue keep the
            // caller's arguments. shownEnabled keeps the passed flag.
            composer.skipToGroupEnd()
        }
        // A null updater means there is nothing to restart. Otherwise the block re-invokes this
        // function with the same changed and defaults bits.
        val scopeUpdater = composer.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.block = RestartCall(
                state, modifier, decorationContent, placeholderValue, shownEnabled,
                inputValue, keyboardValue, outputValue, changed, defaults,
            )
        }
    }

    /**
     * Column with [leading] content above a full-width bar; the bar shows the placeholder while the
     * state's text is empty, then the field content, an optional action button and a clear button.
     */
    @JvmStatic
    fun InputBar(
        modifier: ComposeModifier2,
        content: ComposableLambda,
        leading: ComposableLambda,
        placeholder: BinaryFunction,
        state: InputState,
        enabled: Boolean,
        actionIcon: IconImage?,
        onAction: NullaryFunction?,
        composer: ComposeRecomposer,
        changed: Int,
        defaults: Int,
    ) {
        var icon = actionIcon
        composer.startRestartGroup(1302393376)
        StringDecoder.decode(-1410435078409855L)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(leading)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholder)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(state)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 131072 else 65536)
        }
        val iconDefault = defaults and 0x40
        // Both slot bits (0x180000) are set for a defaulted icon, so a null default never reads as
        // changed.
        var iconBits = 1572864
        if (iconDefault == 0) {
            if ((0x180000 and changed) == 0) {
                // When bit 0x200000 of changed is set, the icon is compared by instance. Otherwise
                // it is compared by equality.
                val iconChanged = if ((0x200000 and changed) == 0) {
                    composer.changed(actionIcon)
                } else {
                    composer.changedInstance(actionIcon)
                }
                iconBits = if (iconChanged) 1048576 else 524288
                dirty = dirty or iconBits
            }
        } else {
            dirty = dirty or iconBits
        }
        val actionDefault = defaults and 0x80
        if (actionDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onAction)) 8388608 else 4194304)
        }
        val action: NullaryFunction?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
            if (iconDefault != 0) {
                icon = null
            }
            action = if (actionDefault != 0) null else onAction
            StringDecoder.decode(-1411337021542015L)
            val columnPolicy = ColumnPolicies.measure(Arrangements.top, ComposeAlignments.start, composer, 0)
            StringDecoder.decode(-1411805172977279L)
            val columnKeyHash = composer.keyHash.hashCode()
            val columnLocals = composer.currentLocalMap()
            val columnModifier = ModifierTools.materialize(composer, modifier)
            val factory = NodeOps.factory
            StringDecoder.decode(-1412161655262847L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            ComposeOps.update(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            ComposeOps.update(composer, columnLocals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            ComposeOps.update(composer, columnKeyHash, setKeyHash)
            val keyHashUpdate = NodeOps.keyHashUpdate
            ComposeOps.applyUpdate(composer, keyHashUpdate)
            val setModifier = NodeOps.setModifier
            ComposeOps.update(composer, columnModifier, setModifier)
            StringDecoder.decode(-1412513842581119L)
            StringDecoder.decode(-1412634101665407L)
            // leading's slot (0x380) shifted right by 6 becomes the lowest slot (0xe) of the
            // lambda's own changed value.
            leading.invoke(composer, (dirty shr 6) and 0xe)
            val base = EmptyModifier.instance
            LayoutSpacers.spacer(composer, b_2.c(base, 2f))
            val barModifier = b_2.c(
                Backgrounds.colored(
                    applyStateBackground(b_2.b(base, 1.0f), enabled, false, composer, ((dirty shr 12) and 0x70) or 0x186),
                    Palette.barColor,
                    Shapes.rectangle,
                ),
                48f,
            )
            val rowAlignment = ComposeAlignments.centerVertically
            StringDecoder.decode(-1412939044343423L)
            val rowPolicy = RowPolicies.measure(Arrangements.start, rowAlignment, composer, 48)
            StringDecoder.decode(-1413385720942207L)
            val rowKeyHash = composer.keyHash.hashCode()
            val rowLocals = composer.currentLocalMap()
            val rowModifier = Outlines.materializeAndStart(composer, barModifier, -1413742203227775L)
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeOps.update(composer, rowPolicy, setMeasurePolicy)
            ComposeOps.update(composer, rowLocals, setLocals)
            Outlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            ComposeOps.update(composer, rowModifier, setModifier)
            StringDecoder.decode(-1414094390546047L)
            StringDecoder.decode(-1414206059695743L)
            LayoutSpacers.spacer(composer, b_2.m(base, 14f))
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            val weight = WeightModifier(1.0f, true)
            StringDecoder.decode(-1414407923158655L)
            val boxPolicy = BoxPolicies.measure(ComposeAlignments.topStart, false)
            StringDecoder.decode(-1414807355117183L)
            val boxKeyHash = composer.keyHash.hashCode()
            val boxLocals = composer.currentLocalMap()
            val boxModifier = ModifierTools.materialize(composer, weight)
            StringDecoder.decode(-1415163837402751L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeOps.update(composer, boxPolicy, setMeasurePolicy)
            ComposeOps.update(composer, boxLocals, setLocals)
            Outlines.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            ComposeOps.update(composer, boxModifier, setModifier)
            StringDecoder.decode(-1415516024721023L)
            StringDecoder.decode(-1415623398903423L)
            // Both branches open a replace group with its own key, so the group structure stays
            // balanced whether or not the placeholder is shown.
            if (state.value().text.length == 0) {
                composer.startReplaceGroup(960772756)
                StringDecoder.decode(-1415769427791487L)
                // The placeholder is drawn beneath content inside the same box, and only while the
                // text has length zero.
                placeholder.invoke(composer, (dirty shr 9) and 0xe)
                composer.end(false)
            } else {
                composer.startReplaceGroup(960816962)
                composer.end(false)
            }
            content.invoke(composer, (dirty shr 3) and 0xe)
            // This closes the weighted box before the buttons, so the action and clear buttons are
            // siblings in the row rather than layered inside the box.
            composer.end(true)
            // The action button needs both an icon and an action. If either is null, the button
            // and both 8f gaps around it are dropped.
            if (icon != null && action != null) {
                composer.startReplaceGroup(-200726456)
                StringDecoder.decode(-1415816672431743L)
                val gap = 8f
                LayoutSpacers.spacer(composer, b_2.m(base, gap))
                IconButtons.show(
                    action,
                    b_2.i(base, 24f),
                    false,
                    null,
                    null,
                    ComposableLambdas2.remember(371775027, IconContent(8, icon), composer),
                    composer,
                    ((dirty shr 21) and 0xe) or 0x180030,
                    60,
                )
                LayoutSpacers.spacer(composer, b_2.m(base, gap))
                composer.end(false)
            } else {
                composer.startReplaceGroup(-200295928)
                composer.end(false)
            }
            // The clear button appears only while there is text. It is the complement of the
            // placeholder check above.
            if (state.value().text.length > 0) {
                composer.startReplaceGroup(-200240841)
                StringDecoder.decode(-1416031420796543L)
                StringDecoder.decode(-1416203219488383L)
                // The state slot reads 16384 only when state differs from the last composition. In
                // that case ClearAction is rebuilt so it clears the new state instead of the old
                // one.
                val stateChanged = (dirty and 0xe000) == 16384
                var clearValue = composer.rememberedValue()
                if (stateChanged || clearValue === ComposerConstants2.empty) {
                    clearValue = ClearAction(state, 4)
                    composer.updateRememberedValue(clearValue)
                }
                IconButtons.show(
                    clearValue as NullaryFunction,
                    b_2.i(base, 24f),
                    false,
                    null,
                    null,
                    defaultIcon,
                    composer,
                    1572912,
                    60,
                )
                LayoutSpacers.spacer(composer, b_2.m(base, 8f))
                composer.end(false)
            } else {
                composer.startReplaceGroup(-199824728)
                composer.end(false)
            }
            // The first end closes the row and the second closes the outer column. They must match
            // the node starts above in reverse order.
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
            // On skip, icon keeps actionIcon, so the restart receives the caller's values
            // unchanged.
            action = onAction
        }
        val scopeUpdater = composer.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.block = RestartCall(
                modifier, content, leading, placeholder, state, enabled, icon, action, changed, defaults,
            )
        }
    }

    /**
     * Video surface sized to the reported video size, with a cover drawn while the surface is not ready.
     * In inspection mode only a placeholder background is drawn.
     */
    @JvmStatic
    fun VideoFrame(
        modifier: ComposeModifier2,
        holder: PlayerHolder,
        composer: ComposeRecomposer,
        changed: Int,
    ) {
        // The holder's player is cast to VideoPlayer on every call, before any group starts.
        val player = holder.player as VideoPlayer
        composer.startRestartGroup(-397774620)
        StringDecoder.decode(-1447728279441023L)
        val dirty = if ((changed and 0x30) == 0) {
            (if (composer.changed(holder)) 32 else 16) or changed
        } else {
            changed
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val inspectionKey = PreviewLocals2.inspectionMode
            StringDecoder.decode(-1448462718848639L)
            // In inspection mode no effect is launched and no surface is created. Only the filled
            // spacer is drawn.
            val inspecting = composer.current(inspectionKey) as Boolean
            val rectangle = Shapes.rectangle
            if (inspecting) {
                composer.startReplaceGroup(-288823433)
                StringDecoder.decode(-1448655992376959L)
                LayoutSpacers.spacer(composer, Backgrounds.colored(modifier, Palette.previewColor, rectangle))
                composer.end(false)
                // The early return skips the shared end of the function, so the restart group must
                // be closed and its block set here.
                val earlyUpdater = composer.endRestartGroup()
                if (earlyUpdater != null) {
                    earlyUpdater.block = VideoRestart(modifier, holder, changed, 0)
                    return
                }
                return
            }
            composer.startReplaceGroup(-288755202)
            composer.end(false)
            composer.startReplaceGroup(-1006141136)
            composer.startReplaceGroup(2097651011)
            var presentationValue = composer.rememberedValue()
            val empty = ComposerConstants2.empty
            if (presentationValue === empty) {
                presentationValue = VideoPresentation()
                composer.updateRememberedValue(presentationValue)
            }
            val presentation = presentationValue as VideoPresentation
            composer.end(false)
            composer.startReplaceGroup(2097653430)
            // The worker captures presentation and player, so it is rebuilt when either instance
            // changes.
            val invalid = composer.changedInstance(presentation) or composer.changedInstance(player)
            var effectValue = composer.rememberedValue()
            if (invalid || effectValue === empty) {
                effectValue = SuspendWorker(presentation, player, null, 13)
                composer.updateRememberedValue(effectValue)
            }
            val effect = effectValue as BinaryFunction
            composer.end(false)
            ComposeOps.launchEffect(composer, player, effect)
            composer.end(false)
            StringDecoder.decode(-1448707531984511L)
            val boxPolicy = BoxPolicies.measure(ComposeAlignments.topStart, false)
            StringDecoder.decode(-1449106963943039L)
            val keyHash = composer.keyHash.hashCode()
            val locals = composer.currentLocalMap()
            val boxModifier = ModifierTools.materialize(composer, modifier)
            val factory = NodeOps.factory
            StringDecoder.decode(-1449463446228607L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeOps.update(composer, boxPolicy, NodeOps.setMeasurePolicy)
            ComposeOps.update(composer, locals, NodeOps.setLocals)
            ComposeOps.update(composer, keyHash, NodeOps.setKeyHash)
            ComposeOps.applyUpdate(composer, NodeOps.keyHashUpdate)
            ComposeOps.update(composer, boxModifier, NodeOps.setModifier)
            StringDecoder.decode(-1449815633546879L)
            StringDecoder.decode(-1449923007729279L)
            // A null size means nothing has been reported yet. The frame then gets no sizing
            // layout, only the centering modifier.
            val videoSize = presentation.videoSize.value as SizeValue?
            composer.startReplaceGroup(-363477779)
            val density = composer.current(DisplayLocals.density) as ScreenDensity
            val centered = b_2.p(b_2.c, 3)
            val root = EmptyModifier.instance
            val sizing: ComposeModifier2?
            if (videoSize == null) {
                sizing = null
            } else {
                val packed = videoSize.packed
                composer.startReplaceGroup(-1859173560)
                // The sizing measure depends on both the packed size and density, so a change in
                // either replaces it.
                val sizeChanged = composer.changed(density) or composer.changedLong(packed)
                var layoutValue = composer.rememberedValue()
                if (sizeChanged || layoutValue === empty) {
                    layoutValue = SizeLayout(packed, density)
                    composer.updateRememberedValue(layoutValue)
                }
                val measure = layoutValue as TernaryFunction
                composer.end(false)
                sizing = LayoutCallbacks2.layout(root, measure)
            }
            val frameModifier = centered.then(sizing ?: root)
            composer.end(false)
            VideoSurfaces.render(player, frameModifier, 2, composer, 384)
            // The cover is added after the surface, making it the later child of the same box. It
            // is drawn only while coverSurface holds true.
            if (presentation.coverSurface.value as Boolean) {
                LayoutSpacers.spacer(
                    composer,
                    Backgrounds.colored(
                        root,
                        ThemeOutlines.colorsInGroup(composer, 182171716, -1450163525897855L, composer).contentColor,
                        rectangle,
                    ),
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(182252440)
                composer.end(false)
            }
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdater = composer.endRestartGroup() ?: return
        scopeUpdater.block = VideoRestart(modifier, holder, changed, 1)
    }

    fun DayCell(
        onClick: rm.a_2,
        modifier: w3.s_2,
        text: String,
        leadingIcon: i4.a_2?,
        trailingIcon: i4.a_2?,
        enabled: Boolean,
        size: ButtonSize,
        colors: c3.i_2,
        border: v1.u_2,
        contentPadding: d2.w1_2?,
        selected: Boolean,
        composer: f3.h0_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        StringDecoder.decode(-1217419248127615L)
        StringDecoder.decode(-1217449312898687L)
        composer.b0(2110945328)
        StringDecoder.decode(-1217479377669759L)
        // Two bits per parameter: whether it changed since the last composition.
        var dirty = if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(text)) 256 else 128)
        }
        val leadingIconDefault = defaults and 8
        if (leadingIconDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            // Bit 0x1000 of changed selects which of the two comparisons (h or f) decides whether
            // leadingIcon changed.
            dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.f(leadingIcon) else composer.h(leadingIcon)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (if ((0x8000 and changed) == 0) composer.f(trailingIcon) else composer.h(trailingIcon)) 16384 else 8192)
        }
        val enabledDefault = defaults and 0x20
        if (enabledDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            // Only the position of size in its enum is compared, so the size is tracked by its
            // ordinal.
            dirty = dirty or (if (composer.d(size.ordinal)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.f(colors)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.f(border)) 67108864 else 33554432)
        }
        val paddingDefault = defaults and 0x200
        if (paddingDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.f(contentPadding)) 536870912 else 268435456)
        }
        val selectedDefault = defaults and 0x400
        // Ten parameters already fill slots 0 to 9 (bits 1 to 30) of dirty, so the eleventh,
        // selected, takes the first slot of dirty1.
        val dirty1 = if (selectedDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (composer.g(selected)) 4 else 2)
        } else {
            changed1
        }
        var icon = leadingIcon
        var isEnabled = enabled
        var paddingValue = contentPadding
        var isSelected = selected
        // 0x12492493 keeps bit 0 and the 2-bit of every slot, and 306783378 is 0x12492492, so the
        // body is skipped only when bit 0 is clear, every slot has its 2-bit set and selected's
        // slot in dirty1 reads exactly 2.
        if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
            // Defaults are filled in only when the body runs; the restart lambda at the end
            // receives the resolved values together with the original defaults mask.
            if (leadingIconDefault != 0) {
                icon = null
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if (paddingDefault != 0) {
                paddingValue = null
            }
            if (selectedDefault != 0) {
                isSelected = false
            }
            StringDecoder.decode(-1218531644657279L)
            val styles = composer.j(LocalTextStyles) as TextStyles
            val textStyle: i5.q0_2 = when (size) {
                ButtonSize.Large -> styles.large
                ButtonSize.Medium -> styles.medium
                ButtonSize.Small -> styles.small
                ButtonSize.ExtraSmall -> styles.extraSmall
            }
            val iconSize = when (size) {
                ButtonSize.Large -> 24
                // Medium and Small share a 16 icon size; only the text style tells them apart.
                ButtonSize.Medium, ButtonSize.Small -> 16
                ButtonSize.ExtraSmall -> 12
            }.toFloat()
            // Heights drop by 8 per size step: 56, 48, 40, 32.
            val height = when (size) {
                ButtonSize.Large -> 56
                ButtonSize.Medium -> 48
                ButtonSize.Small -> 40
                ButtonSize.ExtraSmall -> 32
            }
            val sizedModifier = androidx.compose.foundation.layout.b_2.d(modifier, height.toFloat())
            StringDecoder.decode(-1218724918185599L)
            // border sits in slot 8 (bits 25 to 27); reading exactly 0x4000000 there means it
            // changed, so the cached draw block is rebuilt only then or when nothing is cached
            // yet.
            val borderChanged = (dirty and 0xe000000) == 67108864
            var drawBlock: Any? = composer.M()
            if (borderChanged || drawBlock === f3.k_2.a) {
                drawBlock = qb.a_2(29, border)
                composer.k0(drawBlock)
            }
            val drawnModifier = a4.i_2.e(sizedModifier, drawBlock as rm.c_2)
            val shape = FeedScopeProvider.shapes(composer).c
            // A null contentPadding, including the default, becomes zero on all four sides.
            val padding = paddingValue ?: d2.a2_2(0f, 0f, 0f, 0f)
            val content = p3.j_2.d(-1689604064, t0(icon, isSelected, iconSize, text, trailingIcon, textStyle), composer)
            // Shifting right by 9 moves enabled from slot 5 to slot 2 and colors from slot 7 to
            // slot 4, their positions in the call below; the 0xe mask keeps onClick in slot 0.
            val shifted = dirty shr 9
            c3.w_2.a(
                onClick, drawnModifier, isEnabled, shape, colors, null, padding, content, composer,
                (dirty and 0xe) or 0x30180000 or (shifted and 0x380) or (shifted and 0xe000), 288
            )
        } else {
            composer.U()
        }
        // The restart lambda gets changed and defaults as passed in, not dirty, so the comparisons
        // are redone when it runs.
        val scope = composer.s()
        if (scope != null) {
            scope.d = n0(
                onClick, modifier, text, icon, trailingIcon, isEnabled, size, colors, border, paddingValue,
                isSelected, changed, changed1, defaults
            )
        }
    }

    fun DatePickerDialog(modifier: w3.s_2, viewModel: v2.p_2, composer: f3.h0_2, changed: Int) {
        composer.b0(-2062917428)
        StringDecoder.decode(-1224746462334591L)
        var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // Bit 0x40 of changed selects which comparison decides whether viewModel changed.
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(viewModel) else composer.h(viewModel)) 32 else 16)
        }
        // 0x13 keeps bit 0 and the 2-bits of both slots; 18 is both 2-bits with bit 0 clear, the
        // only case that skips the body.
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            StringDecoder.decode(-1225901808537215L)
            val inInspectionMode = composer.j(y4.v1_2.a) as Boolean
            val shape = d4.f0_2.b
            if (inInspectionMode) {
                // Only a placeholder is drawn while previewing.
                composer.a0(314063120)
                StringDecoder.decode(-1226095082065535L)
                d2.d_2.i(composer, v1.n.f(modifier, d4.y_2.f, shape))
                composer.q(false)
                val scope = composer.s()
                if (scope != null) {
                    scope.d = v0_2(modifier, viewModel, changed, 0)
                }
                return
            }
            composer.a0(314130390)
            composer.q(false)
            StringDecoder.decode(-1226142326705791L)
            var stateValue: Any? = composer.M()
            val empty = f3.k_2.a
            if (stateValue === empty) {
                // The state starts as false and is created only on first composition; later
                // compositions reuse the cached instance.
                stateValue = f3.r_2.v(false)
                composer.k0(stateValue)
            }
            val state = stateValue as f3.a1_2
            StringDecoder.decode(-1226348485135999L)
            val flag = (composer.j(na.b_2.a) as s1.n).a.a().g()
            StringDecoder.decode(-1226541758664319L)
            val flagChanged = composer.g(flag)
            var effect: Any? = composer.M()
            // The effect is recreated only when flag changes, and f3.r_2.f is keyed on the same
            // flag.
            if (flagChanged || effect === empty) {
                effect = x0_2(flag, state, null, 0)
                composer.k0(effect)
            }
            f3.r_2.f(composer, flag, effect as rm.e_2)
            StringDecoder.decode(-1226747917094527L)
            val lifecycleOwner = composer.j(v7.g_2.a) as androidx.lifecycle.x_2
            val clippedModifier = a4.i_2.b(modifier, shape)
            StringDecoder.decode(-1226941190622847L)
            var factory: Any? = composer.M()
            // The factory has no inputs, so it is built once and never replaced.
            if (factory === empty) {
                factory = wk.k_2(9)
                composer.k0(factory)
            }
            StringDecoder.decode(-1227147349053055L)
            val viewModelBits = dirty and 0x70
            // The 0x40 bit decides whether an identity check on viewModel is also needed to treat
            // it as changed.
            val viewModelChanged = viewModelBits == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
            var update: Any? = composer.M()
            if (viewModelChanged || update === empty) {
                update = w0_2(0, viewModel)
                composer.k0(update)
            }
            StringDecoder.decode(-1227353507483263L)
            val viewModelChangedAgain = viewModelBits == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
            // release is rebuilt when lifecycleOwner or viewModel changes; state is not a key
            // because it is created only once.
            val releaseChanged = composer.h(lifecycleOwner) or viewModelChangedAgain
            var release: Any? = composer.M()
            if (releaseChanged || release === empty) {
                release = a3.i0_2(viewModel, lifecycleOwner, state, 19)
                composer.k0(release)
            }
            x5.k_2.b(factory as rm.c_2, clippedModifier, null, update as rm.c_2, release as rm.c_2, composer, 6, 4)
        } else {
            composer.U()
        }
        val scope = composer.s() ?: return
        scope.d = v0_2(modifier, viewModel, changed, 1)
    }

    @JvmStatic
    fun StyledButton(onClick: () -> Unit, modifier: w3.s_2, text: String, icon: i4.a_2?, enabled: Boolean,
            variant: ButtonVariant, style: ButtonStyle, loading: Boolean, composer: f3.h0_2, changed: Int, defaults: Int) {
        var iconValue = icon
        var enabledValue = enabled
        var loadingValue = loading
        composer.b0(2048656168)
        StringDecoder.decode(-1213042676452991L)
        var dirty = (if (composer.h(onClick)) 4 else 2) or changed
        // Each field is computed only when the caller left it zero. Bits the caller already set
        // are kept as they are.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(text)) 256 else 128)
        }
        val iconDefaulted = defaults and 8
        val dirtyWithIcon: Int
        // A defaulted icon marks its field 0xc00. Otherwise bit 0x1000 of changed chooses whether
        // the icon is checked with f or with h.
        if (iconDefaulted != 0) {
            dirtyWithIcon = dirty or 0xc00
        } else {
            dirtyWithIcon = dirty or
                (if (if ((changed and 0x1000) == 0) composer.f(icon) else composer.h(icon)) 2048 else 1024)
        }
        val dirtyWithFixed = 0x36000 or dirtyWithIcon
        val loadingDefaulted = defaults and 0x100
        val dirtyAll: Int
        if (loadingDefaulted != 0) {
            // This equals dirtyWithFixed with both loading bits set, since 0x6036000 is 0x36000
            // plus 0x6000000.
            dirtyAll = dirtyWithIcon or 0x6036000
        } else {
            dirtyAll = dirtyWithFixed or (if (composer.g(loading)) 67108864 else 33554432)
        }
        // 0x2492493 keeps bit 0 and the low bit of every three-bit field. 38347922 is 0x2492492,
        // so the second argument is false only when all those field bits are set and bit 0 is
        // clear.
        if (composer.R(dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
            // Defaulted arguments are replaced here, so the restart lambda receives null and false
            // rather than the values passed in.
            iconValue = if (iconDefaulted != 0) null else iconValue
            if (loadingDefaulted != 0) {
                loadingValue = false
            }
            val colorsLocal = AppColorLocals.localAppColors
            StringDecoder.decode(-1213845835337343L)
            val appColors = composer.j(colorsLocal) as AppColors
            val buttonColors: c3.i_2
            // Only Primary and Outline are accepted. Any other variant throws
            // IllegalArgumentException while this function runs.
            when (variant) {
                ButtonVariant.Primary ->
                    buttonColors = c3.i_2(appColors.primary, d4.y_2.c, appColors.primaryDisabled, appColors.disabledContent)
                ButtonVariant.Outline ->
                    buttonColors = c3.i_2(d4.y_2.c, appColors.primary, appColors.outlineDisabled, appColors.disabledContent)
                else -> throw IllegalArgumentException()
            }
            // Only Outline gets a visible border, 1.5 wide in appColors.border. Every other
            // variant gets a zero-width border in d4.y_2.h.
            val border = if (variant == ButtonVariant.Outline) v1.n.a(appColors.border, 1.5f) else v1.n.a(d4.y_2.h, 0f)
            enabledValue = true
            ButtonBase(onClick, modifier, text, iconValue, null, true, style, buttonColors, border, null, loadingValue, composer,
                (dirtyAll and 0x3fe) or 0x1000 or (dirtyAll and 0x1c00) or 0x1be000,
                (dirtyAll shr 24) and 0xe, 512)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            // The restart gets the original changed and defaults, so the same defaulting is
            // applied again on the next call.
            scope.d = StyledButtonRestart(onClick, modifier, text, iconValue, enabledValue, variant, style, loadingValue,
                changed, defaults)
        }
    }

    /**
     * Each function here follows one pattern: build a dirty mask from the caller's changed bits, run
     * the body or skip it, then register a lambda that runs the function again with the same
     * arguments.
     */
    public val surfaceStyle: p3.e_2

    public val iconStyle: p3.e_2

    public val borderStyle: p3.e_2

    public val regularFont: d0.f_2

    public val boldFont: d0.f_2

    fun DialogSection(onClick: NullaryFunction, modifier: w3.s_2, text: String, icon: i4.a_2?, enabled: Boolean, elevation: ButtonElevation, isActive: Boolean, composer: f3.h0_2, changed: Int, defaults: Int) {
        var iconValue = icon
        var enabledValue = enabled
        var activeValue = isActive
        StringDecoder.decode(-1214039108865663L)
        StringDecoder.decode(-1214073468604031L)
        StringDecoder.decode(-1214094943440511L)
        composer.b0(148664425)
        StringDecoder.decode(-1214116418276991L)
        // Each parameter owns a three-bit slot: onClick 0xe, modifier 0x70, text 0x380, icon
        // 0x1c00, enabled 0xe000, elevation 0x70000, isActive 0x380000. A zero slot in changed
        // means unknown, so the composer compares. For example, onClick differing from last time
        // gives 4, the same gives 2.
        var dirty = if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(text)) 256 else 128)
        }
        val iconDefault = defaults and 8
        // A defaulted icon gets a fixed slot value (0xc00), so the passed value is never compared.
        if (iconDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            // The 0x1000 bit in changed picks which of the composer's two checks is used for icon.
            val iconChanged = if ((changed and 0x1000) == 0) composer.f(icon) else composer.h(icon)
            dirty = dirty or (if (iconChanged) 2048 else 1024)
        }
        val enabledDefault = defaults and 0x10
        if (enabledDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            // Only the enum's ordinal is compared, so elevations with the same position count as
            // unchanged.
            dirty = dirty or (if (composer.d(elevation.ordinal)) 131072 else 65536)
        }
        val activeDefault = defaults and 0x40
        if (activeDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.g(isActive)) 1048576 else 524288)
        }
        // 0x92493 keeps bit 0 plus the lowest bit of each three-bit parameter slot (0x2, 0x10,
        // 0x80 … 0x80000). 599186 is 0x92492, the value when all seven slots report "same" and bit
        // 0 is clear. Only then may R let the body be skipped.
        if (composer.R(dirty and 1, (0x92493 and dirty) != 599186)) {
            // Defaults are applied only when the body runs: no icon, enabled true, isActive false.
            iconValue = if (iconDefault != 0) null else iconValue
            if (enabledDefault != 0) {
                enabledValue = true
            }
            if (activeDefault != 0) {
                activeValue = false
            }
            val colorsLocal = TypefaceSmall.typeface
            StringDecoder.decode(-1214902397292159L)
            val colors = composer.j(colorsLocal) as TypographyValues
            val transparent = d4.y_2.h
            // Transparent container colours with the theme's content colours.
            val buttonColors = c3.i_2(transparent, colors.contentColor, transparent, colors.disabledContentColor)
            val border = v1.n.a(transparent, 0)
            val shifted = dirty shl 3
            // The first three slots pass through unchanged. Shifting left by 3 moves icon, enabled
            // and elevation up one slot to make room for the fourth argument, passed as null.
            // isActive goes in the second mask through shr 18 (0x380000 shr 18 = 0xe). The
            // constant bits mark arguments that are fixed here.
            DayCell(onClick, modifier, text, null, iconValue, enabledValue, elevation, buttonColors, border, null, activeValue, composer,
                (dirty and 0xe) or 0x6000c00 or (dirty and 0x70) or (dirty and 0x380) or 0x8000 or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000),
                (dirty shr 18) and 0xe, 512)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            // The restart lambda gets the original changed and defaults, so the default rules
            // apply the same way on every rerun.
            scope.d = DialogSectionLambda(onClick, modifier, text, iconValue, enabledValue, elevation, activeValue, changed, defaults)
        }
    }

    fun AnimatedBars(modifier: w3.s_2, color: Long, composer: f3.h0_2, changed: Int) {
        composer.b0(2082828643)
        StringDecoder.decode(-1291322750389887L)
        // color is always compared through e, whatever the caller's bits say. modifier is compared
        // only when its slot in changed is zero.
        val dirty = (if ((changed and 6) == 0) changed or (if (composer.f(modifier)) 4 else 2) else changed) or (if (composer.e(color)) 32 else 16)
        // 0x13 keeps bit 0 and the "same" bits of both slots, and 18 is 0x12, both parameters
        // unchanged.
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            // Two infinite animations between -1 and 1 drive the bars; the second one is offset.
            val transition = t1.d_2.t(StringDecoder.decode(-1292203218685567L), composer, 0)
            val firstTween = t1.d_2.w(350, 0, null, 6)
            val repeatMode = t1.q0_2.Reverse
            val firstScale = t1.d_2.h(transition, -1.0f, 1.0f, t1.d_2.s(firstTween, repeatMode, 4), composer, 4488)
            val secondTween = t1.d_2.w(350, 0, null, 6)
            val secondScale = t1.d_2.h(transition, -1.0f, 1.0f, t1.e0_2(secondTween, repeatMode, 150L), composer, 4488)
            StringDecoder.decode(-1292319182802559L)
            val columnPolicy = d2.y_2.a(d2.k_2.b, w3.b_2.m, composer, 0)
            StringDecoder.decode(-1292787334237823L)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = w3.a_2.d(composer, modifier)
            val nodeFactory = x4.g_2.b
            StringDecoder.decode(-1293143816523391L)
            // S true means the node is being inserted, so it is created from the factory.
            // Otherwise the existing node is reused.
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = x4.g_2.f
            // The measure policy, locals and hash are set before the modifier. The same order is
            // kept for every row below.
            f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
            val setLocals = x4.g_2.e
            f3.r_2.C(composer, columnLocals, setLocals)
            val setHash = x4.g_2.g
            f3.r_2.C(composer, columnHash, setHash)
            val applyHash = x4.g_2.h
            f3.r_2.y(composer, applyHash)
            val setModifier = x4.g_2.d
            f3.r_2.C(composer, columnModifier, setModifier)
            StringDecoder.decode(-1293496003841663L)
            StringDecoder.decode(-1293616262925951L)
            StringDecoder.decode(-1293878255931007L)
            val rowArrangement = d2.k_2.a
            val rowAlignment = w3.b_2.j
            val firstRowPolicy = d2.f2_2.a(rowArrangement, rowAlignment, composer, 0)
            StringDecoder.decode(-1294324932529791L)
            val firstRowHash = composer.T.hashCode()
            val firstRowLocals = composer.l()
            val companion = w3.p_2.a
            val firstRowModifier = w3.a_2.d(composer, companion)
            StringDecoder.decode(-1294681414815359L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, firstRowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, firstRowLocals, setLocals)
            s1.b1_2.x(firstRowHash, composer, setHash, composer, applyHash)
            f3.r_2.C(composer, firstRowModifier, setModifier)
            StringDecoder.decode(-1295033602133631L)
            StringDecoder.decode(-1295145271283327L)
            val barSize = 18f
            // Bars alternate between the two animated values in a checkerboard: second, first,
            // second in rows one and three, and first, second, first in row two.
            val bar1 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (secondScale.d.value as Number).toFloat())
            StringDecoder.decode(-1295561883111039L)
            val colorBits = dirty and 0x70
            // A colorBits value of 32 means the color slot reported "differs". The draw lambda is
            // cached in the composer slot and rebuilt only then, or when the slot is still empty.
            val colorChanged1 = if (colorBits == 32) 1 else 0
            var draw1 = composer.M()
            val empty = f3.k_2.a
            if (colorChanged1 != 0 || draw1 == empty) {
                draw1 = ColorDrawLambda(color, 26)
                composer.k0(draw1)
            }
            d2.d_2.i(composer, a4.i_2.d(bar1, draw1 as UnaryFunction))
            val bar2 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (firstScale.d.value as Number).toFloat())
            StringDecoder.decode(-1295707911999103L)
            val colorChanged2 = if (colorBits == 32) 1 else 0
            var draw2 = composer.M()
            if (colorChanged2 != 0 || draw2 == empty) {
                draw2 = ColorDrawLambda(color, 27)
                composer.k0(draw2)
            }
            d2.d_2.i(composer, a4.i_2.d(bar2, draw2 as UnaryFunction))
            val bar3Base = androidx.compose.foundation.layout.b_2.i(companion, barSize)
            val secondState = secondScale.d
            val bar3 = withSize(bar3Base, (secondState.value as Number).toFloat())
            StringDecoder.decode(-1295853940887167L)
            val colorChanged3 = if (colorBits == 32) 1 else 0
            var draw3 = composer.M()
            if (colorChanged3 != 0 || draw3 == empty) {
                draw3 = ColorDrawLambda(color, 16)
                composer.k0(draw3)
            }
            d2.d_2.i(composer, a4.i_2.d(bar3, draw3 as UnaryFunction))
            // Closes the first row. The next row is a sibling inside the same column.
            composer.q(true)
            StringDecoder.decode(-1295999969775231L)
            val secondRowPolicy = d2.f2_2.a(rowArrangement, rowAlignment, composer, 0)
            StringDecoder.decode(-1296446646374015L)
            val secondRowHash = composer.T.hashCode()
            val secondRowLocals = composer.l()
            val secondRowModifier = w3.a_2.d(composer, companion)
            StringDecoder.decode(-1296803128659583L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, secondRowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, secondRowLocals, setLocals)
            s1.b1_2.x(secondRowHash, composer, setHash, composer, applyHash)
            f3.r_2.C(composer, secondRowModifier, setModifier)
            StringDecoder.decode(-1297155315977855L)
            StringDecoder.decode(-1297266985127551L)
            val bar4Base = androidx.compose.foundation.layout.b_2.i(companion, barSize)
            val firstState = firstScale.d
            val bar4 = withSize(bar4Base, (firstState.value as Number).toFloat())
            StringDecoder.decode(-1297683596955263L)
            val colorChanged4 = if (colorBits == 32) 1 else 0
            var draw4 = composer.M()
            if (colorChanged4 != 0 || draw4 == empty) {
                draw4 = ColorDrawLambda(color, 17)
                composer.k0(draw4)
            }
            d2.d_2.i(composer, a4.i_2.d(bar4, draw4 as UnaryFunction))
            val bar5 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (secondState.value as Number).toFloat())
            StringDecoder.decode(-1297829625843327L)
            val colorChanged5 = if (colorBits == 32) 1 else 0
            var draw5 = composer.M()
            if (colorChanged5 != 0 || draw5 == empty) {
                draw5 = ColorDrawLambda(color, 18)
                composer.k0(draw5)
            }
            d2.d_2.i(composer, a4.i_2.d(bar5, draw5 as UnaryFunction))
            val bar6 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (firstState.value as Number).toFloat())
            StringDecoder.decode(-1297975654731391L)
            val colorChanged6 = if (colorBits == 32) 1 else 0
            var draw6 = composer.M()
            if (colorChanged6 != 0 || draw6 == empty) {
                draw6 = ColorDrawLambda(color, 19)
                composer.k0(draw6)
            }
            d2.d_2.i(composer, a4.i_2.d(bar6, draw6 as UnaryFunction))
            composer.q(true)
            StringDecoder.decode(-1298121683619455L)
            val thirdRowPolicy = d2.f2_2.a(rowArrangement, rowAlignment, composer, 0)
            StringDecoder.decode(-1298568360218239L)
            val thirdRowHash = composer.T.hashCode()
            val thirdRowLocals = composer.l()
            val thirdRowModifier = w3.a_2.d(composer, companion)
            StringDecoder.decode(-1298924842503807L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, thirdRowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, thirdRowLocals, setLocals)
            s1.b1_2.x(thirdRowHash, composer, setHash, composer, applyHash)
            f3.r_2.C(composer, thirdRowModifier, setModifier)
            StringDecoder.decode(-1299277029822079L)
            StringDecoder.decode(-1299388698971775L)
            val bar7 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (secondState.value as Number).toFloat())
            StringDecoder.decode(-1299805310799487L)
            val colorChanged7 = if (colorBits == 32) 1 else 0
            var draw7 = composer.M()
            if (colorChanged7 != 0 || draw7 == empty) {
                draw7 = ColorDrawLambda(color, 20)
                composer.k0(draw7)
            }
            d2.d_2.i(composer, a4.i_2.d(bar7, draw7 as UnaryFunction))
            val bar8 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (firstState.value as Number).toFloat())
            StringDecoder.decode(-1299951339687551L)
            val colorChanged8 = if (colorBits == 32) 1 else 0
            var draw8 = composer.M()
            if (colorChanged8 != 0 || draw8 == empty) {
                draw8 = ColorDrawLambda(color, 21)
                composer.k0(draw8)
            }
            d2.d_2.i(composer, a4.i_2.d(bar8, draw8 as UnaryFunction))
            val bar9 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (secondState.value as Number).toFloat())
            StringDecoder.decode(-1300097368575615L)
            val colorChanged9 = if (colorBits == 32) 1 else 0
            var draw9 = composer.M()
            if (colorChanged9 != 0 || draw9 == empty) {
                draw9 = ColorDrawLambda(color, 22)
                composer.k0(draw9)
            }
            d2.d_2.i(composer, a4.i_2.d(bar9, draw9 as UnaryFunction))
            // The first call closes the third row and the second closes the column opened at the
            // top.
            composer.q(true)
            composer.q(true)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = ModifiedComposable(modifier, color, changed)
        }
    }

    fun ContentBox(modifier: w3.s_2, content: ScreenSlot, composer: f3.h0_2, changed: Int) {
        StringDecoder.decode(-1454784910708351L)
        StringDecoder.decode(-1454823565414015L)
        composer.b0(503541551)
        StringDecoder.decode(-1454849335217791L)
        // Both parameters are always compared here, whatever slots the caller set.
        val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.f(content)) 32 else 16)
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            // 0xc00 marks the content lambda's slot as fixed, so only modifier bits are passed
            // through.
            d2.d_2.a(modifier, null, p3.j_2.d(-312828795, ScreenContentLambda(13, content), composer), composer, (dirty and 0xe) or 0xc00, 6)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = ComposeLambda(modifier, content, changed, 12)
        }
    }

    fun FadingBackground(modifier: w3.s_2, color: Long, composer: f3.h0_2, changed: Int) {
        composer.b0(1624006872)
        StringDecoder.decode(-1300243397463679L)
        // modifier is never compared here. Unless the caller's bits for it say "same", the 0x13
        // test below makes the body run.
        val dirty = changed or (if (composer.e(color)) 32 else 16)
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            // A value pulsing between 0.5 and 1 feeds the drawing behind the modifier.
            val pulse = t1.d_2.h(t1.d_2.t(StringDecoder.decode(-1301063736217215L), composer, 0), 0.5f, 1.0f,
                t1.e0_2(t1.d_2.w(1000, 0, t1.s_2(0.4f, 0.0f, 0.6f, 1.0f), 2), t1.q0_2.Reverse, 4), composer,
                4536)
            StringDecoder.decode(-1301128160726655L)
            val colorChanged = (dirty and 0x70) == 32
            // The pulse object itself is part of the check, so a different state object also
            // rebuilds the draw lambda, not just a new color.
            val invalid = composer.f(pulse) or colorChanged
            var draw = composer.M()
            if (invalid || draw == f3.k_2.a) {
                draw = c3.y2_2(color, pulse, 1)
                composer.k0(draw)
            }
            d2.d_2.i(composer, a4.i_2.d(modifier, draw as UnaryFunction))
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = FontLambda(modifier, color, changed, 1)
        }
    }

    fun ItemCard(modifier: w3.s_2, image: i4.a_2, title: String, subtitle: String, onAction: NullaryFunction?, bordered: Boolean, composer: f3.h0_2, changed: Int, defaults: Int) {
        var borderedValue = bordered
        StringDecoder.decode(-1302837557710463L)
        StringDecoder.decode(-1302893392285311L)
        StringDecoder.decode(-1302919162089087L)
        composer.b0(1270655487)
        StringDecoder.decode(-1302957816794751L)
        // image uses the composer's h check while the other parameters use f.
        var dirty = (if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or (if (composer.h(image)) 32 else 16)
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(title)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(subtitle)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(onAction)) 16384 else 8192)
        }
        // A defaulted bordered gets the fixed slot value 0x30000 and is never compared.
        val borderedDefault = defaults and 0x20
        if (borderedDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.g(bordered)) 131072 else 65536)
        }
        // 0x12493 keeps bit 0 plus the "same" bit of six slots. 74898 is 0x12492, all six
        // unchanged with bit 0 clear.
        if (composer.R(dirty and 1, (dirty and 0x12493) != 74898)) {
            // bordered defaults to true, so a card shows the border unless the caller turns it
            // off.
            if (borderedDefault != 0) {
                borderedValue = true
            }
            val clipped = a4.i_2.b(modifier, FeedScopeProvider.shapes(composer).cardShape)
            val companion = w3.p_2.a
            val border: w3.s_2
            if (borderedValue) {
                // Each branch opens a group with its own key, so the composer keeps the bordered
                // and plain layouts apart. q(false) closes that group.
                composer.a0(-1743833552)
                StringDecoder.decode(-1303846875025023L)
                border = v1.n.g(companion, 1, FeedScopeProvider.colors(composer).border, FeedScopeProvider.shapes(composer).cardShape)
                composer.q(false)
            } else {
                composer.a0(-1743715845)
                composer.q(false)
                border = companion
            }
            // The border is appended after the clip to the card shape, and both use the same
            // shape.
            val columnModifier = clipped.q0(border)
            val arrangement = d2.k_2.c
            StringDecoder.decode(-1303932774370943L)
            val columnPolicy = d2.y_2.a(arrangement, w3.b_2.m, composer, 6)
            StringDecoder.decode(-1304400925806207L)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val materialized = w3.a_2.d(composer, columnModifier)
            val nodeFactory = x4.g_2.b
            StringDecoder.decode(-1304757408091775L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, columnPolicy, x4.g_2.f)
            f3.r_2.C(composer, columnLocals, x4.g_2.e)
            f3.r_2.C(composer, columnHash, x4.g_2.g)
            f3.r_2.y(composer, x4.g_2.h)
            f3.r_2.C(composer, materialized, x4.g_2.d)
            StringDecoder.decode(-1305109595410047L)
            StringDecoder.decode(-1305229854494335L)
            val gap = 24f
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(companion, gap))
            val imageModifier = androidx.compose.foundation.layout.b_2.i(companion, 80f)
            val centered = w3.b_2.n
            // shr 3 moves image's slot (0x70) down to the first slot expected by the image call.
            v1.n.c(image, null, MiscUtils.align(centered, imageModifier), null, null, 0.0f, null, composer, ((dirty shr 3) and 0xe) or 0x38, 120)
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(companion, gap))
            val horizontalPadding = 12f
            val titleModifier = MiscUtils.align(centered, d2.d_2.B(companion, horizontalPadding, 0.0f, 2))
            val titleStyle = i5.q0_2.a(FeedScopeProvider.typography(composer).title, 0L, 0L, null, null, sf_2.d(0), 0L, null, 3, 0L, null, 16744319)
            val titleColor = FeedScopeProvider.colors(composer).textPrimary
            // title's slot (0x380) moves down by 6 and subtitle's (0x1c00) by 9 to sit in the
            // first slot of TextLabel.
            TextLabel(title, titleModifier, titleStyle, 0, false, 0, 0, d4.y_2(titleColor), composer, (dirty shr 6) and 0xe, 760)
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(companion, 8f))
            val subtitleModifier = MiscUtils.align(centered, d2.d_2.B(companion, horizontalPadding, 0.0f, 2))
            val subtitleStyle = i5.q0_2.a(FeedScopeProvider.typography(composer).body, 0L, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744447)
            val subtitleColor = FeedScopeProvider.colors(composer).textSecondary
            TextLabel(subtitle, subtitleModifier, subtitleStyle, 0, false, 0, 0, d4.y_2(subtitleColor), composer, (dirty shr 9) and 0xe, 760)
            // The action button and the gap above it appear only when onAction is non-null. Both
            // branches still open a keyed group so the structure stays stable.
            if (onAction != null) {
                composer.a0(2127722730)
                StringDecoder.decode(-1305878394556031L)
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(companion, gap))
                SegmentChip(onAction, d2.y0_2(centered), rh.n0.e(DrawableResources.buttonIcon.value as aq.h0_2, composer),
                    aq.n.a(ResourceStrings.stringLazy55.value as aq.g_2, composer), false, ButtonStyle.Outline, ButtonElevation.Xs, d2.d_2.f(horizontalPadding, 0.0f, 2),
                    false, composer, ((dirty shr 12) and 0xe) or 0x6d81000, 560)
                composer.q(false)
            } else {
                composer.a0(2128198425)
                composer.q(false)
            }
            // The bottom gap is always added, so the card ends with the same spacing with or
            // without the button.
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(companion, gap))
            composer.q(true)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            // The resolved borderedValue is passed along with defaults. When that bit is set, the
            // default is applied again on rerun anyway.
            scope.d = WrappedComposable(modifier, image, title, subtitle, onAction, borderedValue, changed, defaults)
        }
    }
}

@Composable
fun showPlaceholder(
    modifier: Modifier,
    focusRequester: r4.b0_2,
) {
    // Drawing of the content is clipped to this box, so nothing spills outside its bounds.
    Box(
        modifier = modifier.drawWithContent { clipRect { this@drawWithContent.drawContent() } },
    ) {
        StatusBanner(Modifier.fillMaxSize(), focusRequester)
    }
}

@Composable
fun showScrollableList(
    modifier: Modifier,
    focusRequester: v2.p_2,
) {
    Box(
        modifier = modifier.drawWithContent { clipRect { this@drawWithContent.drawContent() } },
    ) {
        DatePickerDialog(Modifier.fillMaxWidth(1f).fillMaxHeight(), focusRequester)

        // Path built once from its SVG path data
        val itemsList =
            remember {
                // The remember has no keys, so the path is parsed only once for as long as this
                // call stays in the composition.
                PathParser().parsePathString(StringDecoder.decode(-1452727621373567L)).toPath()
            }

        // This is drawn after the dialog, so it paints on top. Path coordinates are used as raw
        // pixels and are not scaled to the box.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawPath(path = itemsList, color = Color.Black)
        }
    }
}

fun toCheckRecord(record: AttendanceHistoryRecord): CheckRecord {
    // The `when` lists every event type, so adding a new one fails to compile until it is mapped
    // here.
    val type = when (record.eventType) {
        CheckEventType.CheckIn -> AttendanceAction.CheckIn
        // An automatic check-out is shown as a normal check-out. The isAuto flag below is the only
        // thing that tells the two apart.
        CheckEventType.CheckOut, CheckEventType.AutoCheckOut -> AttendanceAction.CheckOut
    }
    return CheckRecord(
        id = record.id,
        action = type,
        timestamp = record.timestamp,
        isAuto = record.eventType == CheckEventType.AutoCheckOut,
        errorMessage = record.errorMessage
    )
}

@Composable
fun AttendanceItem(
    modifier: Modifier = Modifier,
    action: AttendanceAction,
    timestamp: Timestamp,
    isAuto: Boolean,
    label: String?
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.medium)
            .background(Color.White)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val icon = when (action) {
                AttendanceAction.CheckIn -> Res.drawable.ic_check_in
                AttendanceAction.CheckOut -> Res.drawable.ic_check_out
            }
            // isAuto is checked first, so an automatic event always gets warning colors whatever
            // its action.
            val iconBackground = if (isAuto) {
                AppTheme.colors.warningContainer
            } else if (action == AttendanceAction.CheckIn) {
                AppTheme.colors.success
            } else {
                AppTheme.colors.outline
            }

            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .clip(AppTheme.shapes.medium)
                    .background(iconBackground)
                    .padding(8.dp),
                tint = if (isAuto) AppTheme.colors.warning else Color.Unspecified
            )

            Spacer(Modifier.width(16.dp))

            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Date, time, spacer and location share the leftover width in the ratio 1.5 :
                    // 2 : 2 : 1. For example, with 65dp left they get 15, 20, 20 and 10dp.
                    TextLabel(
                        DateUtils.formatDate(timestamp.time()),
                        Modifier.weight(1.5f),
                        style = AppTheme.typography.bodyMedium.copy(letterSpacing = 0.sp),
                        maxLines = 1
                    )

                    // The color is read outside the Canvas because the draw scope cannot read
                    // composable theme values.
                    val lineColor = AppTheme.colors.outline
                    Canvas(modifier = Modifier.width(24.dp)) {
                        drawLine(
                            color = lineColor,
                            start = Offset(0f, size.height / 2),
                            end = Offset(size.width, size.height / 2),
                            strokeWidth = 1.dp.toPx()
                        )
                    }

                    TextLabel(
                        DateUtils.formatTime(timestamp.time()),
                        Modifier.weight(2f),
                        style = AppTheme.typography.bodyMedium.copy(letterSpacing = 0.sp),
                        maxLines = 1
                    )

                    Spacer(Modifier.weight(2f).widthIn(min = 16.dp))

                    // The location pin and the location text share this color, so an automatic
                    // event stands out in both.
                    val positionColor = if (isAuto) AppTheme.colors.warning else AppTheme.colors.primary
                    Icon(
                        painter = painterResource(Res.drawable.ic_location),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = positionColor
                    )
                    Spacer(Modifier.width(4.dp))
                    TextLabel(
                        LocationFormat.format(timestamp.position()),
                        Modifier.weight(1f),
                        style = AppTheme.typography.bodyMedium,
                        maxLines = 1,
                        color = positionColor
                    )
                }

                val actionText = when (action) {
                    AttendanceAction.CheckIn -> stringResource(Res.string.aa_check_in)
                    AttendanceAction.CheckOut -> stringResource(Res.string.aa_check_out)
                }
                TextLabel(
                    actionText,
                    style = AppTheme.typography.bodySmall.copy(letterSpacing = 0.sp),
                    color = AppTheme.colors.textSecondary
                )
            }
        }

        // With no label, the 12dp gap is left out too, so the card ends right after the row.
        if (label != null) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = label,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.labelSmall
            )
        }
    }
}
