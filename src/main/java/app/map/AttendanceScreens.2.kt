package app.map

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
import app.functions.TextStyle
import app.graphics.Color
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
import app.theme.AppTheme
import app.updates.ViewUpdateLambda
import app.vector.ShapeSpec
import app.video.SinkAwareTrack
import app.video.TrackReference
import app.video.VideoTrack
import livekit.org.webrtc.VideoSink

object AttendanceScreens {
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
            var padded = DrawModifiers.clip(modifier, AppTheme.shapes(composer).card)
            padded = Decorations.border(padded, 1.0f, AppTheme.colors(composer).borderColor, AppTheme.shapes(composer).card)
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
            val titleColor = AppTheme.colors(composer).primaryText
            val subtitleColor = AppTheme.colors(composer).secondaryText
            val titleStyle = TextStyle.copy(AppTheme.typography(composer).title, 0L, 0L, null, null, TextUnits.of(0), 0L, null, 0, 0L, null, 16777087)
            val subtitleStyle = TextStyle.copy(AppTheme.typography(composer).subtitle, 0L, 0L, null, null, TextUnits.of(0), 0L, null, 0, 0L, null, 16777087)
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
                BoxSupport.box(Decorations.background(modifier, Color.neutral, GraphicsModifiers.rectangleShape), composer, 0)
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
            val tokens = AppTheme.colors(composer)
            // The border goes on the outer box. surfaceModifier below starts again from modifier,
            // not from baseModifier.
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
            val surfaceModifier = DrawModifiers.alpha(modifier, 0.99f)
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
            val whiteScrim = Color.scrim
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
            val seed = Lists.of(Color(AppTheme.colors(composer).highlight), Color(Color.clear))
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
}
