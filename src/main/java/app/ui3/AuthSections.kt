package app.ui3

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.SizeKt

import app.animation.ComponentHelpers
import app.animation.ExclusiveRunner
import app.animation.LambdaAdapter
import app.animation.TextComponent
import app.animation.DispatchLambda as AnimationDispatchLambda

import app.attachments.ScreenLambda

import app.attendance.ComposeRecomposer
import app.attendance.ComposerConstants
import app.attendance.IntMath
import app.attendance.ReadableState
import app.attendance.StateHolder

import strings.StringDecoder

import app.background.MultiTaskCoroutine

import app.call.TrackStateUpdater

import app.columns.MiscUtils

import app.core3.ComposeNodeFields

import app.core5.AnimationLimiter
import app.core5.AnimationStateHolder
import app.core5.AnimationStates
import app.core5.ScreenState

import app.core6.ScreenHelpers
import app.core6.ThemeMode

import app.coroutine.LocalizedString
import app.coroutine.StringSource
import app.coroutine.Strings

import app.drawing.MaterialComponents

import app.format.TextPadding

import app.foundation.RememberHelpers

import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.UnaryFunction

import app.graphics.GraphicsModifiers

import app.layout.AlignmentModifier
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.LayoutHelpers
import app.layout.RowColumnPolicies

import app.map.AttendanceScreens
import app.map.ButtonElevation

import app.modifier.Alignments
import app.modifier.ComposeModifier
import app.modifier.EmptyModifier
import app.modifier.ModifierMaterializer

import app.platform.CompositionLocals

import app.resources.ResourceStrings
import app.resources.StringResources2

import app.scope.TaskScope

import app.screen.FeedScopeProvider
import app.screen.ScreenContent

import app.slots.SlotLambda

import app.strings.AuthService
import app.strings.StringResolver

import app.support.ScrollStates
import app.support.SearchCallback
import app.support.SearchDefaults
import app.support.SearchOwner
import app.support.SearchPair
import app.support.SearchState

import app.tasks.TaskRunner

import app.text.KeyboardConfig

import app.threading.ComposableBlock
import app.threading.ComposableBlocks

import app.track.TrackEffect

import app.transition.ColorTransition

import app.ui.DispatchLambda
import app.ui.StateCollector

import app.unit.DisplayDensity

object AuthSections {

    /**
     * Built once per process as object members, so every composition passes the same instances for
     * these slots.
     */
    val sharedContent = ComposableBlock(-1928568780, false, SlotLambda(1))

    val usernameLabel = ComposableBlock(1291912589, false, SlotLambda(2))

    val usernamePlaceholder = ComposableBlock(-1292403860, false, SlotLambda(3))

    val newPasswordLabel = ComposableBlock(1529281337, false, SlotLambda(4))

    val newPasswordPlaceholder = ComposableBlock(-1864618024, false, SlotLambda(5))

    val confirmPasswordLabel = ComposableBlock(1137335920, false, SlotLambda(6))

    val confirmPasswordPlaceholder = ComposableBlock(-519772337, false, SlotLambda(7))

    /**
     * Row with a status icon (or a drawn dot when [isLoading] is false) followed by [text].
     */
    fun showInfoRow(
        modifier: ComposeModifier,
        text: String,
        isLoading: Boolean,
        composer: ComposeRecomposer,
        dirty: Int
    ) {
        composer.startRestartGroup(2123692884)
        StringDecoder.decode(-1067168407211647L)
        val d = dirty or (if (composer.changed(text)) 32 else 16) or (if (composer.changed(isLoading)) 256 else 128)
        // Each parameter owns three bits of d, starting at bit 1: text adds 32 when changed and 16
        // when not, isLoading adds 256 or 128. The mask 0x93 keeps bit 0 and the low bit of each
        // group. It equals 146 only when every parameter reported "same" and bit 0 is clear;
        // otherwise the body runs.
        if (composer.shouldExecute(d and 0x00000001, (d and 0x00000093) != 146)) {
            val verticalAlignment = Alignments.centerVertically
            StringDecoder.decode(-1067950091259519L)
            val rowPolicy = BoxPolicies.boxPolicy(Arrangements.start, verticalAlignment, composer, 48)
            StringDecoder.decode(-1068396767858303L)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = ComposeNodeFields.nodeFactory
            StringDecoder.decode(-1068753250143871L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            IntMath.set(composer, rowPolicy, ComposeNodeFields.setMeasurePolicy)
            IntMath.set(composer, localMap, ComposeNodeFields.setLocalMap)
            IntMath.set(composer, keyHash, ComposeNodeFields.setCompositeKeyHash)
            IntMath.init(composer, ComposeNodeFields.initNode)
            IntMath.set(composer, materialized, ComposeNodeFields.setModifier)
            StringDecoder.decode(-1069105437462143L)
            StringDecoder.decode(-1069217106611839L)
            val empty = EmptyModifier.instance
            // Each branch is closed by its own endGroup, so both must keep a matching group around
            // their content.
            if (isLoading) {
                composer.startReplaceableGroup(-1841951248)
                StringDecoder.decode(-1069573588897407L)
                MaterialComponents.progress(
                    Strings.resolve(ResourceStrings.checkIcon.value as StringSource, composer),
                    StringDecoder.decode(-1069689553014399L),
                    SizeKt.size(empty, 12f), null, null, 0.0f, null, composer, 440, 120
                )
                composer.endGroup(false)
            } else {
                val dotColor = MiscUtils.themeColors(composer, -1841783848, -1069693847981695L, composer).body
                val dotModifier = SizeKt.size(empty, 12f)
                StringDecoder.decode(-1069861351706239L)
                val colorChanged = composer.changed(dotColor)
                // Remembered slots are read in call order, so every
                // rememberedValue/updateRememberedValue pair must keep its position between
                // compositions. Adding or reordering one shifts every later slot.
                var result = composer.rememberedValue()
                // The dot lambda is rebuilt only when the theme colour changes or the slot is
                // still empty.
                if (colorChanged || result == ComposerConstants.Empty) {
                    result = DispatchLambda(dotColor, 12)
                    composer.updateRememberedValue(result)
                }
                MaterialComponents.surface(dotModifier, result as UnaryFunction, composer, 6)
                composer.endGroup(false)
            }
            LayoutHelpers.spacer(composer, SizeKt.width(empty, 12f))
            val typography = FeedScopeProvider.typography(composer).label
            // Shifting d right by 3 moves text's group (bits 4 to 6) down to bits 1 to 3, so the
            // text change state is forwarded as the callee's first-parameter bits.
            TextComponent.show(text, null, FeedScopeProvider.colors(composer).body, 0L, 0L, null, 0L, 0, false, 0, 0, typography, composer, d shr 3 and 0xe, 131066)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block captures the incoming dirty, not d, so a restart recomputes the
            // change bits from scratch.
            scope.block = RecomposeBlock(modifier, text, isLoading, dirty)
        }
    }

    /**
     * Password step: two password fields followed by the list of password conditions.
     */
    fun showDetailsSection(
        details: DetailsState,
        onNewChanged: UnaryFunction,
        onConfirmChanged: UnaryFunction,
        onSubmit: NullaryFunction,
        composer: ComposeRecomposer,
        dirty: Int
    ) {
        composer.startRestartGroup(-706189030)
        StringDecoder.decode(-1062229194821247L)
        var d: Int
        // The caller's change bits for details are used when present; they are only computed here
        // when both bits of the group are zero. Bit 0x8 selects instance comparison over equality.
        if (dirty and 0x00000006 == 0) {
            d = (if (if (dirty and 0x00000008 == 0) composer.changed(details) else composer.changedInstance(details)) 4 else 2) or dirty
        } else {
            d = dirty
        }
        if (dirty and 0x00000030 == 0) {
            d = d or (if (composer.changedInstance(onNewChanged)) 32 else 16)
        }
        if (dirty and 0x00000180 == 0) {
            d = d or (if (composer.changedInstance(onConfirmChanged)) 256 else 128)
        }
        if (dirty and 0x00000C00 == 0) {
            d = d or (if (composer.changedInstance(onSubmit)) 2048 else 1024)
        }
        // 0x493 covers bit 0 and the low bit of all four parameter groups. 1170 (bits 1, 4, 7 and
        // 10) means all four were reported unchanged and bit 0 is clear, and only then is the body
        // skipped.
        if (composer.shouldExecute(d and 0x00000001, (d and 0x00000493) != 1170)) {
            val fillWidth: FillElement = SizeKt.FillWholeMaxWidth
            val largeGap = 24f
            val columnModifier = LayoutHelpers.sized(fillWidth, largeGap, 0.0f, 2)
            StringDecoder.decode(-1063350181285503L)
            val columnPolicy = RowColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontal, composer, 0)
            StringDecoder.decode(-1063818332720767L)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val factory = ComposeNodeFields.nodeFactory
            StringDecoder.decode(-1064174815006335L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            IntMath.set(composer, columnPolicy, ComposeNodeFields.setMeasurePolicy)
            IntMath.set(composer, localMap, ComposeNodeFields.setLocalMap)
            IntMath.set(composer, keyHash, ComposeNodeFields.setCompositeKeyHash)
            IntMath.init(composer, ComposeNodeFields.initNode)
            IntMath.set(composer, materialized, ComposeNodeFields.setModifier)
            StringDecoder.decode(-1064527002324607L)
            StringDecoder.decode(-1064647261408895L)
            val title = StringResolver.resolve(StringResources2.pwdRstPasswordTitle.value as LocalizedString, composer)
            val titleStyle = FeedScopeProvider.typography(composer).title
            val titleColor = FeedScopeProvider.colors(composer).title
            val empty = EmptyModifier.instance
            TextComponent.show(title, SizeKt.fillMaxWidth(empty, 1.0f), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 131064)
            LayoutHelpers.spacer(composer, SizeKt.height(empty, 4f))
            val subtitle = StringResolver.resolve(StringResources2.pwdRstPasswordSubtitle.value as LocalizedString, composer)
            val bodyStyle = FeedScopeProvider.typography(composer).body
            val bodyColor = FeedScopeProvider.colors(composer).body
            TextComponent.show(subtitle, SizeKt.fillMaxWidth(empty, 1.0f), bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 131064)
            LayoutHelpers.spacer(composer, SizeKt.height(empty, largeGap))
            val newPasswordState = ScrollStates.rememberScrollState(null, composer, 0, 3)
            StringDecoder.decode(-1066614356430463L)
            // The effect block is rebuilt when the field state changes or onNewChanged's group
            // reads 32 (changed). The effect itself is keyed on the field state.
            val newChanged = composer.changed(newPasswordState) or ((d and 0x00000070) == 32)
            var result = composer.rememberedValue()
            val emptyValue = ComposerConstants.Empty
            if (newChanged || result == emptyValue) {
                result = ClientError(onNewChanged, newPasswordState, null, 0)
                composer.updateRememberedValue(result)
            }
            IntMath.effect(composer, newPasswordState, result as BinaryFunction)
            val newFieldModifier = SizeKt.fillMaxWidth(empty, 1.0f)
            // Both password fields are disabled while details.isBusy is true.
            val newEnabled = !details.isBusy
            val newKeyboard = KeyboardConfig.of(7, 6, 115)
            AttendanceScreens.passwordField(newPasswordState, newFieldModifier, newPasswordLabel, newPasswordPlaceholder, newEnabled, newKeyboard, null, composer, 3504, 64)
            LayoutHelpers.spacer(composer, SizeKt.height(empty, 12f))
            val confirmState = ScrollStates.rememberScrollState(null, composer, 0, 3)
            StringDecoder.decode(-1066799040024191L)
            // Same rebuild rule as the first field, but keyed on onConfirmChanged's group (256
            // means changed).
            val confirmChanged = composer.changed(confirmState) or ((d and 0x00000380) == 256)
            var result2 = composer.rememberedValue()
            if (confirmChanged || result2 == emptyValue) {
                result2 = ClientError(onConfirmChanged, confirmState, null, 1)
                composer.updateRememberedValue(result2)
            }
            IntMath.effect(composer, confirmState, result2 as BinaryFunction)
            val confirmFieldModifier = SizeKt.fillMaxWidth(empty, 1.0f)
            val confirmEnabled = !details.isBusy
            val confirmKeyboard = KeyboardConfig.of(7, 2, 115)
            StringDecoder.decode(-1066983723617919L)
            // details counts as changed when its group is 4, or when bit 0x8 chose instance
            // comparison and the instance differs. onSubmit counts as changed when its group reads
            // 2048.
            val submitChanged = ((d and 0x0000000E) == 4 || ((d and 0x00000008) != 0 && composer.changedInstance(details))) or
                ((d and 0x00001C00) == 2048)
            var result3 = composer.rememberedValue()
            if (submitChanged || result3 == emptyValue) {
                result3 = PasswordSubmitAction(details, onSubmit)
                composer.updateRememberedValue(result3)
            }
            val submitAction = result3 as SearchCallback
            // Only the confirm field gets the submit action, so the keyboard action on the last
            // field triggers submission.
            AttendanceScreens.passwordField(confirmState, confirmFieldModifier, confirmPasswordLabel, confirmPasswordPlaceholder, confirmEnabled, confirmKeyboard, submitAction, composer, 3504, 0)
            LayoutHelpers.spacer(composer, SizeKt.height(empty, largeGap))
            // The four condition rows appear in a fixed order, separated by 8-unit gaps; each row
            // shows its loading/check form when its flag is true.
            showInfoRow(SizeKt.fillMaxWidth(empty, 1.0f), StringResolver.resolve(StringResources2.pwdRstConditionLength.value as LocalizedString, composer), details.meetsLength, composer, 6)
            val rowGap = 8f
            LayoutHelpers.spacer(composer, SizeKt.height(empty, rowGap))
            showInfoRow(SizeKt.fillMaxWidth(empty, 1.0f), StringResolver.resolve(StringResources2.pwdRstConditionCap.value as LocalizedString, composer), details.hasCapital, composer, 6)
            LayoutHelpers.spacer(composer, SizeKt.height(empty, rowGap))
            showInfoRow(SizeKt.fillMaxWidth(empty, 1.0f), StringResolver.resolve(StringResources2.pwdRstConditionChars.value as LocalizedString, composer), details.hasSpecialChars, composer, 6)
            LayoutHelpers.spacer(composer, SizeKt.height(empty, rowGap))
            showInfoRow(SizeKt.fillMaxWidth(empty, 1.0f), StringResolver.resolve(StringResources2.pwdRstConditionMatch.value as LocalizedString, composer), details.passwordsMatch, composer, 6)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = LambdaAdapter(details, onNewChanged, onConfirmChanged, onSubmit, dirty, 8)
        }
    }

    /**
     * Code step: code field with error shake, countdown and resend button.
     */
    fun showResendSection(
        resend: ResendState,
        screen: ScreenState,
        onResend: UnaryFunction,
        onDismiss: NullaryFunction,
        composer: ComposeRecomposer,
        dirty: Int
    ) {
        composer.startRestartGroup(1522790841)
        StringDecoder.decode(-1055730909302399L)
        var d: Int
        // resend is always compared by equality here, so a group value of 4 alone means it
        // changed.
        if (dirty and 0x00000006 == 0) {
            d = (if (composer.changed(resend)) 4 else 2) or dirty
        } else {
            d = dirty
        }
        if (dirty and 0x00000030 == 0) {
            // Bit 0x40 selects instance comparison for screen instead of equality.
            d = d or (if (if (dirty and 0x00000040 == 0) composer.changed(screen) else composer.changedInstance(screen)) 32 else 16)
        }
        if (dirty and 0x00000180 == 0) {
            d = d or (if (composer.changedInstance(onResend)) 256 else 128)
        }
        if (dirty and 0x00000C00 == 0) {
            d = d or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
        }
        if (composer.shouldExecute(d and 0x00000001, (d and 0x00000493) != 1170)) {
            val fillWidth: FillElement = SizeKt.FillWholeMaxWidth
            val largeGap = 24f
            val columnModifier = LayoutHelpers.sized(fillWidth, largeGap, 0.0f, 2)
            StringDecoder.decode(-1056761701453439L)
            val columnPolicy = RowColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontal, composer, 0)
            StringDecoder.decode(-1057229852888703L)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val factory = ComposeNodeFields.nodeFactory
            StringDecoder.decode(-1057586335174271L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            IntMath.set(composer, columnPolicy, ComposeNodeFields.setMeasurePolicy)
            IntMath.set(composer, localMap, ComposeNodeFields.setLocalMap)
            IntMath.set(composer, keyHash, ComposeNodeFields.setCompositeKeyHash)
            IntMath.init(composer, ComposeNodeFields.initNode)
            IntMath.set(composer, materialized, ComposeNodeFields.setModifier)
            StringDecoder.decode(-1057938522492543L)
            StringDecoder.decode(-1058058781576831L)
            val title = StringResolver.resolve(StringResources2.pwdRstOtpTitle.value as LocalizedString, composer)
            val titleStyle = FeedScopeProvider.typography(composer).title
            val titleColor = FeedScopeProvider.colors(composer).title
            val empty = EmptyModifier.instance
            TextComponent.show(title, SizeKt.fillMaxWidth(empty, 1.0f), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 131064)
            val smallGap = 4f
            LayoutHelpers.spacer(composer, SizeKt.height(empty, smallGap))
            val subtitleResource = StringResources2.pwdRstOtpSubtitle.value as LocalizedString
            val args = arrayOfNulls<Any>(1)
            val phoneNumber = resend.phoneNumber
            val resending = resend.isResending
            val verifying = resend.isVerifying
            // Only the masked form of the phone number is shown in the subtitle.
            args[0] = AuthService.mask(phoneNumber)
            val subtitle = StringResolver.format(subtitleResource, args, composer)
            val bodyStyle = FeedScopeProvider.typography(composer).body
            val bodyColor = FeedScopeProvider.colors(composer).body
            TextComponent.show(subtitle, SizeKt.fillMaxWidth(empty, 1.0f), bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 131064)
            LayoutHelpers.spacer(composer, SizeKt.height(empty, smallGap))
            val support = StringResolver.format(StringResources2.pwdRstOtpSupport.value as LocalizedString, arrayOf<Any?>(AuthService.mask(StringDecoder.decode(-1060128955813503L))), composer)
            val captionStyle = FeedScopeProvider.typography(composer).caption
            val hintColor = FeedScopeProvider.colors(composer).hint
            TextComponent.show(support, SizeKt.fillMaxWidth(empty, 1.0f), hintColor, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 131064)
            LayoutHelpers.spacer(composer, SizeKt.height(empty, largeGap))
            val codeState = ScrollStates.rememberScrollState(null, composer, 0, 3)
            StringDecoder.decode(-1060180495421055L)
            // The code-field effect is rebuilt when codeState changes or onResend's group reads
            // 256. onResend is used only here; the resend button below is wired to onDismiss.
            val codeChanged = composer.changed(codeState) or ((d and 0x00000380) == 256)
            var result = composer.rememberedValue()
            val emptyValue = ComposerConstants.Empty
            if (codeChanged || result == emptyValue) {
                result = ClientError(onResend, codeState, null, 2)
                composer.updateRememberedValue(result)
            }
            IntMath.effect(composer, codeState, result as BinaryFunction)
            StringDecoder.decode(-1060365179014783L)
            var result2 = composer.rememberedValue()
            // No key: the offset state is created once and kept for as long as this slot exists.
            if (result2 == emptyValue) {
                result2 = AnimationStates.create(0.0f)
                composer.updateRememberedValue(result2)
            }
            val offset = result2 as AnimationStateHolder
            StringDecoder.decode(-1060549862608511L)
            var result3 = composer.rememberedValue()
            if (result3 == emptyValue) {
                result3 = AnimationStates.createBounded(0.0f, 100000.0f, null, 5)
                composer.updateRememberedValue(result3)
            }
            val spring = result3 as AnimationLimiter
            val densityKey = CompositionLocals.localDensity
            StringDecoder.decode(-1060734546202239L)
            val density = composer.consume(densityKey) as DisplayDensity
            StringDecoder.decode(-1060927819730559L)
            val densityChanged = composer.changed(density)
            var result4 = composer.rememberedValue()
            // The pixel distance is re-derived only when density changes. For example, 4 units at
            // density 2.75 gives 11 px.
            if (densityChanged || result4 == emptyValue) {
                result4 = density.toPx(smallGap)
                composer.updateRememberedValue(result4)
            }
            val shakeDistance = (result4 as Number).toFloat()
            val errorKey = resend.hasError
            StringDecoder.decode(-1061112503324287L)
            val stateBits = d and 0x0000000E
            // The shake block is rebuilt when resend changed (stateBits == 4), the offset holder
            // instance differs or the pixel distance changes. The effect is keyed on
            // resend.hasError, so it reruns each time the error flag flips.
            val shakeChanged = (stateBits == 4) or composer.changedInstance(offset) or composer.changed(shakeDistance)
            var result5 = composer.rememberedValue()
            if (shakeChanged || result5 == emptyValue) {
                result5 = ColorTransition(resend, offset, shakeDistance, spring, null)
                composer.updateRememberedValue(result5)
            }
            IntMath.effect(composer, errorKey, result5 as BinaryFunction)
            val fieldModifier = LayoutHelpers.sized(SizeKt.fillMaxWidth(empty, 1.0f), 16f, 0.0f, 2)
            StringDecoder.decode(-1061297186918015L)
            val offsetChanged = composer.changedInstance(offset)
            var result6 = composer.rememberedValue()
            if (offsetChanged || result6 == emptyValue) {
                // The graphics-layer block reads the offset holder, so the field moves with the
                // offset without rebuilding this modifier.
                result6 = TrackStateUpdater(offset, 1)
                composer.updateRememberedValue(result6)
            }
            val shakenModifier = GraphicsModifiers.graphicsLayer(fieldModifier, result6 as UnaryFunction)
            val hasError = resend.hasError
            // The code field is editable only while neither verification nor resending is in
            // progress.
            val fieldEnabled = !verifying && !resending
            AttendanceScreens.codeField(codeState, shakenModifier, hasError, fieldEnabled, resend.codeLength, composer, 0, 0)
            LayoutHelpers.spacer(composer, SizeKt.height(empty, largeGap))
            StringDecoder.decode(-1061481870511743L)
            var result7 = composer.rememberedValue()
            // The countdown starts as null, meaning no value yet. Null keeps the resend button
            // disabled and uses the fallback suffix.
            if (result7 == emptyValue) {
                result7 = IntMath.mutableState(null)
                composer.updateRememberedValue(result7)
            }
            val remainingSeconds: ReadableState = result7 as StateHolder
            val countdownKey = resend.countdownEvents
            StringDecoder.decode(-1061666554105471L)
            // The countdown block is rebuilt only when resend changed. The effect is keyed on
            // resend.countdownEvents, so each new value restarts it.
            val countdownChanged = stateBits == 4
            var result8 = composer.rememberedValue()
            if (countdownChanged || result8 == emptyValue) {
                result8 = MultiTaskCoroutine(resend, remainingSeconds, null, 8)
                composer.updateRememberedValue(result8)
            }
            IntMath.effect(composer, countdownKey, result8 as BinaryFunction)
            val clearKey = resend.clearEvents
            StringDecoder.decode(-1061851237699199L)
            // screen counts as changed when its group is 32, or when bit 0x40 chose instance
            // comparison and the instance differs.
            val screenChanged = (d and 0x00000070) == 32 || ((d and 0x00000040) != 0 && composer.changedInstance(screen))
            val clearChanged = composer.changed(codeState) or screenChanged
            var result9 = composer.rememberedValue()
            if (clearChanged || result9 == emptyValue) {
                result9 = MultiTaskCoroutine(screen, codeState, null, 9)
                composer.updateRememberedValue(result9)
            }
            // The clear effect is keyed on resend.clearEvents and is built from screen and
            // codeState.
            IntMath.effect(composer, clearKey, result9 as BinaryFunction)
            val remainingValue = remainingSeconds.value as Int?
            var suffix: String?
            if (remainingValue != null) {
                val seconds: Int = remainingValue
                if (seconds == 0) {
                    suffix = StringDecoder.decode(-1062035921292927L)
                } else {
                    // Formats as minutes:seconds with the seconds padded to two digits. For
                    // example, 75 gives "1:15" and 5 gives "0:05".
                    suffix = " \u062a\u0627 " + seconds / 60 + ":" + TextPadding.padStart(2, (seconds % 60).toString())
                }
                if (suffix == null) {
                    suffix = StringDecoder.decode(-1062040216260223L)
                }
            } else {
                suffix = StringDecoder.decode(-1062040216260223L)
            }
            val buttonAlignment = Alignments.end
            val alignModifier = AlignmentModifier(buttonAlignment)
            val buttonText = "ارسال مجدد کد" + suffix
            val remainingNow = remainingSeconds.value as Int?
            val canResend = remainingNow != null && remainingNow == 0 && !resending && !verifying
            val loading = resend.isResending
            val buttonStyle = ButtonElevation.flat
            StringDecoder.decode(-1062044511227519L)
            // The click handler is rebuilt when codeState changes or onDismiss's group reads 2048.
            val resendChanged = composer.changed(codeState) or ((d and 0x00001C00) == 2048)
            var result10 = composer.rememberedValue()
            if (resendChanged || result10 == emptyValue) {
                result10 = TaskRunner(4, codeState, onDismiss)
                composer.updateRememberedValue(result10)
            }
            AttendanceScreens.primaryButton(result10 as NullaryFunction, alignModifier, buttonText, null, canResend, buttonStyle, loading, composer, 196608, 8)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = LambdaAdapter(resend, screen, onResend, onDismiss, dirty, 6)
        }
    }

    /**
     * Full screen: dark status bar style, shared screen content, back handling,
     * collection of the screen state and the inset-padded container.
     */
    fun showThemedScreen(
        screen: AuthScreenModel,
        screenState: ScreenState,
        onNavigate: String,
        onAction: UnaryFunction,
        composer: ComposeRecomposer,
        dirty: Int
    ) {
        StringDecoder.decode(-1048893321367167L)
        composer.startRestartGroup(1956433153)
        StringDecoder.decode(-1048974925745791L)
        // Unlike the sections, this always queries all four parameters itself and ORs the results
        // into the caller's bits.
        val d = dirty or (if (composer.changedInstance(screen)) 4 else 2) or (if (composer.changed(screenState)) 32 else 16) or
            (if (composer.changed(onNavigate)) 256 else 128) or (if (composer.changedInstance(onAction)) 2048 else 1024)
        if (composer.shouldExecute(d and 0x00000001, (d and 0x00000493) != 1170)) {
            ScreenHelpers.LockOrientation(ThemeMode.Dark, null, composer, 6)
            StringDecoder.decode(-1050405149855359L)
            var result = composer.rememberedValue()
            val empty = ComposerConstants.Empty
            // The runner has no key, so one instance lives as long as this slot. The action effect
            // and the container content share it.
            if (result == empty) {
                result = ExclusiveRunner()
                composer.updateRememberedValue(result)
            }
            val runner = result as ExclusiveRunner
            var result2 = RememberHelpers.remembered(-1050589833449087L, -1050890481159807L, composer)
            if (result2 == empty) {
                result2 = IntMath.scope(composer)
                composer.updateRememberedValue(result2)
            }
            val coroutineScope = result2 as TaskScope
            StringDecoder.decode(-1051023625145983L)
            // The action block is rebuilt when onAction's group reads 2048 or the remembered scope
            // instance differs.
            val actionChanged = ((d and 0x00001C00) == 2048) or composer.changedInstance(coroutineScope)
            var result3 = composer.rememberedValue()
            if (actionChanged || result3 == empty) {
                val effect = TrackEffect(coroutineScope, onAction, runner, null, 1)
                composer.updateRememberedValue(effect)
                result3 = effect
            }
            val execute = result3 as BinaryFunction
            val screenBits = d and 0x0000000E
            // screen's group (d and 0xE) is forwarded as the change bits for ScreenContent's first
            // parameter.
            ScreenContent.show(screen, null, execute, composer, screenBits)
            StringDecoder.decode(-1051208308739711L)
            // The content block is rebuilt when screen changed by group bits or by instance.
            val screenChanged = screenBits == 4 || composer.changedInstance(screen)
            var result4 = composer.rememberedValue()
            if (screenChanged || result4 == empty) {
                result4 = AttendanceRecordSerializer(screen, 0)
                composer.updateRememberedValue(result4)
            }
            ScreenHelpers.ContentBlock(false, result4 as NullaryFunction, composer, 0, 1)
            // Reading session.value here subscribes this scope, so every new uiState value
            // recomposes the screen.
            val session = IntMath.observeState(screen.uiState, composer)
            val sessionState = session.value as SessionState
            StringDecoder.decode(-1051392992333439L)
            val sessionChanged = composer.changed(session)
            var result5 = composer.rememberedValue()
            if (sessionChanged || result5 == empty) {
                result5 = StateCollector(session, null, 7)
                composer.updateRememberedValue(result5)
            }
            // Keyed on the current state value, so the collector effect restarts for each new
            // SessionState.
            IntMath.effect(composer, sessionState, result5 as BinaryFunction)
            ComponentHelpers.container(
                LayoutHelpers.insetsPadding(EmptyModifier.instance, LayoutHelpers.systemInsets),
                null, 0L, 0L, 0.0f, 0.0f, null,
                ComposableBlocks.remember(547423132, AnimationDispatchLambda(screen, session, runner, onNavigate, screenState), composer),
                composer, 12582912, 126
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ScreenLambda(screen, screenState, onNavigate, onAction, dirty, 7)
        }
    }

    /**
     * Username step: a length-limited, filtered text field prefilled from [initialText].
     */
    fun showActionSection(
        screen: ActionState,
        initialText: String,
        onSubmit: UnaryFunction,
        onDismiss: NullaryFunction,
        composer: ComposeRecomposer,
        dirty: Int
    ) {
        composer.startRestartGroup(1173190199)
        StringDecoder.decode(-1051577675927167L)
        var d: Int
        // Same caller-bit rule as the other sections: screen's bits are computed only when the
        // caller left them zero, and 0x8 selects instance comparison.
        if (dirty and 0x00000006 == 0) {
            d = (if (if (dirty and 0x00000008 == 0) composer.changed(screen) else composer.changedInstance(screen)) 4 else 2) or dirty
        } else {
            d = dirty
        }
        if (dirty and 0x00000030 == 0) {
            d = d or (if (composer.changed(initialText)) 32 else 16)
        }
        if (dirty and 0x00000180 == 0) {
            d = d or (if (composer.changedInstance(onSubmit)) 256 else 128)
        }
        if (dirty and 0x00000C00 == 0) {
            d = d or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
        }
        if (composer.shouldExecute(d and 0x00000001, (d and 0x00000493) != 1170)) {
            val fillWidth: FillElement = SizeKt.FillWholeMaxWidth
            val largeGap = 24f
            val columnModifier = LayoutHelpers.sized(fillWidth, largeGap, 0.0f, 2)
            StringDecoder.decode(-1052531158666879L)
            val columnPolicy = RowColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontal, composer, 0)
            StringDecoder.decode(-1052999310102143L)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val factory = ComposeNodeFields.nodeFactory
            StringDecoder.decode(-1053355792387711L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            IntMath.set(composer, columnPolicy, ComposeNodeFields.setMeasurePolicy)
            IntMath.set(composer, localMap, ComposeNodeFields.setLocalMap)
            IntMath.set(composer, keyHash, ComposeNodeFields.setCompositeKeyHash)
            IntMath.init(composer, ComposeNodeFields.initNode)
            IntMath.set(composer, materialized, ComposeNodeFields.setModifier)
            StringDecoder.decode(-1053707979705983L)
            StringDecoder.decode(-1053828238790271L)
            val title = StringResolver.resolve(StringResources2.pwdRstUsernameTitle.value as LocalizedString, composer)
            val titleStyle = FeedScopeProvider.typography(composer).title
            val titleColor = FeedScopeProvider.colors(composer).title
            val empty = EmptyModifier.instance
            TextComponent.show(title, SizeKt.fillMaxWidth(empty, 1.0f), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 131064)
            LayoutHelpers.spacer(composer, SizeKt.height(empty, 4f))
            val subtitle = StringResolver.resolve(StringResources2.pwdRstUsernameSubtitle.value as LocalizedString, composer)
            val bodyStyle = FeedScopeProvider.typography(composer).body
            val hintColor = FeedScopeProvider.colors(composer).hint
            TextComponent.show(subtitle, SizeKt.fillMaxWidth(empty, 1.0f), hintColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 131064)
            LayoutHelpers.spacer(composer, SizeKt.height(empty, largeGap))
            val usernameState = ScrollStates.rememberScrollState(null, composer, 0, 3)
            StringDecoder.decode(-1054992174927487L)
            // The submit effect is keyed on the field state and rebuilt when the state or onSubmit
            // (group 256) changes.
            val submitChanged = composer.changed(usernameState) or ((d and 0x00000380) == 256)
            var result = composer.rememberedValue()
            val emptyValue = ComposerConstants.Empty
            if (submitChanged || result == emptyValue) {
                result = ClientError(onSubmit, usernameState, null, 3)
                composer.updateRememberedValue(result)
            }
            IntMath.effect(composer, usernameState, result as BinaryFunction)
            StringDecoder.decode(-1055176858521215L)
            // A group value of 32 means initialText changed since the last composition.
            val textChanged = (d and 0x00000070) == 32
            val syncChanged = composer.changed(usernameState) or textChanged
            var result2 = composer.rememberedValue()
            if (syncChanged || result2 == emptyValue) {
                result2 = androidx.lifecycle.q_2(initialText, usernameState, null, 12)
                composer.updateRememberedValue(result2)
            }
            // Keyed on initialText, so the field is refilled from it whenever the text changes, as
            // well as on first composition.
            IntMath.effect(composer, initialText, result2 as BinaryFunction)
            val baseTransform = SearchDefaults.standard
            val maxLength = SearchState(10)
            val limited = SearchPair(baseTransform, maxLength)
            StringDecoder.decode(-1055361542114943L)
            var result3 = composer.rememberedValue()
            // The listener captures nothing, so it is created once and never rebuilt.
            if (result3 == emptyValue) {
                result3 = SlotLambda(8)
                composer.updateRememberedValue(result3)
            }
            val changeListener = result3 as BinaryFunction
            val filter = SearchOwner(changeListener)
            // The standard transform is paired with SearchState(10) first and then with the
            // filter. Keep this nesting if the pieces change.
            val transformation = SearchPair(limited, filter)
            val fieldModifier = SizeKt.fillMaxWidth(empty, 1.0f)
            // The username field is disabled while screen.isBusy is true.
            val fieldEnabled = !screen.isBusy
            val keyboard = KeyboardConfig.of(3, 6, 115)
            StringDecoder.decode(-1055546225708671L)
            val dismissChanged = (d and 0x00001C00) == 2048
            var result4 = composer.rememberedValue()
            // The keyboard action calls onDismiss and is rebuilt only when onDismiss's group reads
            // 2048.
            if (dismissChanged || result4 == emptyValue) {
                result4 = ActionHandler(onDismiss)
                composer.updateRememberedValue(result4)
            }
            val keyboardAction = result4 as SearchCallback
            AttendanceScreens.textField(usernameState, fieldModifier, usernameLabel, usernamePlaceholder, fieldEnabled, transformation, keyboard, keyboardAction, composer, 200112, 0)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // As in the other sections, restarting passes the original dirty, so change bits are
            // recomputed.
            scope.block = LambdaAdapter(screen, initialText, onSubmit, onDismiss, dirty, 7)
        }
    }
}
