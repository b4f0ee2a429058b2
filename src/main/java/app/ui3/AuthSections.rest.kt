// More of app.ui3.AuthSections (AuthSections.kt): the password reset's sections, kept verbatim; the object's
// slot lambdas are in AuthSections.kt, and the reset shows in its plainest form meanwhile (PasswordResetScreen.kt).
// The Compose names are the library's; the sections wait for app classes that are listed (AttendanceScreens.rest.kt's
// textField/passwordField/DialogSection, StringResources2, ResourceStrings, MultiTaskCoroutine kinds 8 and 9,
// TaskRunner, TrackStateUpdater, app.ui.DispatchLambda and StateCollector, app.animation.DispatchLambda) or that no
// file declares (ClientError kinds 0 to 3, PasswordSubmitAction, ActionHandler, AttendanceRecordSerializer,
// TrackEffect, ColorTransition, AuthService.mask, ButtonElevation, ScreenState, LayoutHelpers.insetsPadding/
// systemInsets, androidx.lifecycle.q_2), and for theme.AppTheme's body/title/hint colors. Their page states are the
// reset's: ActionState = EntryPage, ResendState = VerificationPage, DetailsState = CompletionPage,
// AuthScreenModel = AuthViewModel, SessionState = AuthPage (AuthViewModel.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.byValue
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposeRecomposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import navigation.Composables
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import wl.EventSink

import app.animation.ExclusiveRunner
import app.animation.DispatchLambda as AnimationDispatchLambda

import app.auth2.ScreenComposables as SlotLambda

import strings.StringDecoder

import app.background.MultiTaskCoroutine

import app.call.TrackStateUpdater

import app.core5.ScreenState

import app.core6.ActionEffect
import app.core6.SystemBarAppearance
import app.core6.ThemeMode

import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.UnaryFunction

import app.layout.LayoutHelpers

import app.map.AttendanceScreens
import app.map.ButtonElevation

import app.resources.ResourceStrings
import app.resources.StringResources2

import app.screen.EventEffect

import theme.AppTheme as FeedScopeProvider

import app.strings.AuthService

import app.tasks.TaskRunner

import app.track.TrackEffect

import app.transition.ColorTransition

import app.ui.DispatchLambda
import app.ui.StateCollector

object AuthSections {

    /**
     * Row with a status icon (or a drawn dot when [isLoading] is false) followed by [text].
     */
    fun showInfoRow(
        modifier: Modifier,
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
        if (composer.shouldExecute((d and 0x00000093) != 146, d and 0x00000001)) {
            val verticalAlignment = Alignment.CenterVertically
            StringDecoder.decode(-1067950091259519L)
            val rowPolicy = RowMeasurePolicy(Arrangement.Start, verticalAlignment)
            StringDecoder.decode(-1068396767858303L)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            StringDecoder.decode(-1068753250143871L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            StringDecoder.decode(-1069105437462143L)
            StringDecoder.decode(-1069217106611839L)
            val empty = Modifier
            // Each branch is closed by its own endGroup, so both must keep a matching group around
            // their content.
            if (isLoading) {
                composer.startReplaceGroup(-1841951248)
                StringDecoder.decode(-1069573588897407L)
                val checkPainter = Composables.call(composer) { painterResource(ResourceStrings.checkIcon.value as DrawableResource) }
                val checkDescription = StringDecoder.decode(-1069689553014399L)
                Composables.call(composer) { Image(checkPainter, checkDescription, empty.size(12f.dp)) }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1841783848)
                StringDecoder.decode(-1069693847981695L)
                val dotColor = FeedScopeProvider.colors(composer).body
                val dotModifier = empty.size(12f.dp)
                StringDecoder.decode(-1069861351706239L)
                val colorChanged = composer.changed(dotColor)
                // Remembered slots are read in call order, so every
                // rememberedValue/updateRememberedValue pair must keep its position between
                // compositions. Adding or reordering one shifts every later slot.
                var result = composer.rememberedValue()
                // The dot lambda is rebuilt only when the theme colour changes or the slot is
                // still empty.
                if (colorChanged || result == Composer.Empty) {
                    result = DispatchLambda(dotColor, 12)
                    composer.updateRememberedValue(result)
                }
                Composables.call(composer) { Canvas(dotModifier, result as DrawScope.() -> Unit) }
                composer.endReplaceGroup()
            }
            Composables.call(composer) { Spacer(empty.width(12f.dp)) }
            val typography = FeedScopeProvider.typography(composer).label
            val textColor = FeedScopeProvider.colors(composer).body
            Composables.call(composer) { Text(text, Modifier, Color(textColor.toULong()), style = typography) }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block captures the incoming dirty, not d, so a restart recomputes the
            // change bits from scratch.
            scope.updateScope { c, _ -> showInfoRow(modifier, text, isLoading, c, updateChangedFlags(dirty or 1)) }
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
        if ((dirty and 0x00000006) == 0) {
            d = (if (if ((dirty and 0x00000008) == 0) composer.changed(details) else composer.changedInstance(details)) 4 else 2) or dirty
        } else {
            d = dirty
        }
        if ((dirty and 0x00000030) == 0) {
            d = d or (if (composer.changedInstance(onNewChanged)) 32 else 16)
        }
        if ((dirty and 0x00000180) == 0) {
            d = d or (if (composer.changedInstance(onConfirmChanged)) 256 else 128)
        }
        if ((dirty and 0x00000C00) == 0) {
            d = d or (if (composer.changedInstance(onSubmit)) 2048 else 1024)
        }
        // 0x493 covers bit 0 and the low bit of all four parameter groups. 1170 (bits 1, 4, 7 and
        // 10) means all four were reported unchanged and bit 0 is clear, and only then is the body
        // skipped.
        if (composer.shouldExecute((d and 0x00000493) != 1170, d and 0x00000001)) {
            val fillWidth: Modifier = Modifier.fillMaxWidth()
            val largeGap = 24f
            val columnModifier = fillWidth.padding(horizontal = largeGap.dp)
            StringDecoder.decode(-1063350181285503L)
            val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally)
            StringDecoder.decode(-1063818332720767L)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            StringDecoder.decode(-1064174815006335L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            StringDecoder.decode(-1064527002324607L)
            StringDecoder.decode(-1064647261408895L)
            val title = Composables.call(composer) { stringResource(StringResources2.`pwdRstPasswordTitle$delegate`.value as StringResource) }
            val titleStyle = FeedScopeProvider.typography(composer).title
            val titleColor = FeedScopeProvider.colors(composer).title
            val empty = Modifier
            Composables.call(composer) { Text(title, empty.fillMaxWidth(1.0f), Color(titleColor.toULong()), style = titleStyle) }
            Composables.call(composer) { Spacer(empty.height(4f.dp)) }
            val subtitle = Composables.call(composer) { stringResource(StringResources2.`pwdRstPasswordSubtitle$delegate`.value as StringResource) }
            val bodyStyle = FeedScopeProvider.typography(composer).body
            val bodyColor = FeedScopeProvider.colors(composer).body
            Composables.call(composer) { Text(subtitle, empty.fillMaxWidth(1.0f), Color(bodyColor.toULong()), style = bodyStyle) }
            Composables.call(composer) { Spacer(empty.height(largeGap.dp)) }
            val newPasswordState = Composables.call(composer) { rememberTextFieldState() }
            StringDecoder.decode(-1066614356430463L)
            // The effect block is rebuilt when the field state changes or onNewChanged's group
            // reads 32 (changed). The effect itself is keyed on the field state.
            val newChanged = composer.changed(newPasswordState) or ((d and 0x00000070) == 32)
            var result = composer.rememberedValue()
            val emptyValue = Composer.Empty
            if (newChanged || result == emptyValue) {
                result = ClientError(onNewChanged, newPasswordState, null, 0)
                composer.updateRememberedValue(result)
            }
            Composables.call(composer) { LaunchedEffect(newPasswordState, result as suspend CoroutineScope.() -> Unit) }
            val newFieldModifier = empty.fillMaxWidth(1.0f)
            // Both password fields are disabled while details.isBusy is true.
            val newEnabled = !details.isBusy
            val newKeyboard = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next)
            AttendanceScreens.passwordField(newPasswordState, newFieldModifier, newPasswordLabel, newPasswordPlaceholder, newEnabled, newKeyboard, null, composer, 3504, 64)
            Composables.call(composer) { Spacer(empty.height(12f.dp)) }
            val confirmState = Composables.call(composer) { rememberTextFieldState() }
            StringDecoder.decode(-1066799040024191L)
            // Same rebuild rule as the first field, but keyed on onConfirmChanged's group (256
            // means changed).
            val confirmChanged = composer.changed(confirmState) or ((d and 0x00000380) == 256)
            var result2 = composer.rememberedValue()
            if (confirmChanged || result2 == emptyValue) {
                result2 = ClientError(onConfirmChanged, confirmState, null, 1)
                composer.updateRememberedValue(result2)
            }
            Composables.call(composer) { LaunchedEffect(confirmState, result2 as suspend CoroutineScope.() -> Unit) }
            val confirmFieldModifier = empty.fillMaxWidth(1.0f)
            val confirmEnabled = !details.isBusy
            val confirmKeyboard = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Go)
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
            val submitAction = result3 as KeyboardActionHandler
            // Only the confirm field gets the submit action, so the keyboard action on the last
            // field triggers submission.
            AttendanceScreens.passwordField(confirmState, confirmFieldModifier, confirmPasswordLabel, confirmPasswordPlaceholder, confirmEnabled, confirmKeyboard, submitAction, composer, 3504, 0)
            Composables.call(composer) { Spacer(empty.height(largeGap.dp)) }
            // The four condition rows appear in a fixed order, separated by 8-unit gaps; each row
            // shows its loading/check form when its flag is true.
            showInfoRow(empty.fillMaxWidth(1.0f), Composables.call(composer) { stringResource(StringResources2.`pwdRstConditionLength$delegate`.value as StringResource) }, details.meetsLength, composer, 6)
            val rowGap = 8f
            Composables.call(composer) { Spacer(empty.height(rowGap.dp)) }
            showInfoRow(empty.fillMaxWidth(1.0f), Composables.call(composer) { stringResource(StringResources2.`pwdRstConditionCap$delegate`.value as StringResource) }, details.hasCapital, composer, 6)
            Composables.call(composer) { Spacer(empty.height(rowGap.dp)) }
            showInfoRow(empty.fillMaxWidth(1.0f), Composables.call(composer) { stringResource(StringResources2.`pwdRstConditionChars$delegate`.value as StringResource) }, details.hasSpecialChars, composer, 6)
            Composables.call(composer) { Spacer(empty.height(rowGap.dp)) }
            showInfoRow(empty.fillMaxWidth(1.0f), Composables.call(composer) { stringResource(StringResources2.`pwdRstConditionMatch$delegate`.value as StringResource) }, details.passwordsMatch, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> showDetailsSection(details, onNewChanged, onConfirmChanged, onSubmit, c, updateChangedFlags(dirty or 1)) }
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
        if ((dirty and 0x00000006) == 0) {
            d = (if (composer.changed(resend)) 4 else 2) or dirty
        } else {
            d = dirty
        }
        if ((dirty and 0x00000030) == 0) {
            // Bit 0x40 selects instance comparison for screen instead of equality.
            d = d or (if (if ((dirty and 0x00000040) == 0) composer.changed(screen) else composer.changedInstance(screen)) 32 else 16)
        }
        if ((dirty and 0x00000180) == 0) {
            d = d or (if (composer.changedInstance(onResend)) 256 else 128)
        }
        if ((dirty and 0x00000C00) == 0) {
            d = d or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
        }
        if (composer.shouldExecute((d and 0x00000493) != 1170, d and 0x00000001)) {
            val fillWidth: Modifier = Modifier.fillMaxWidth()
            val largeGap = 24f
            val columnModifier = fillWidth.padding(horizontal = largeGap.dp)
            StringDecoder.decode(-1056761701453439L)
            val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally)
            StringDecoder.decode(-1057229852888703L)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            StringDecoder.decode(-1057586335174271L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            StringDecoder.decode(-1057938522492543L)
            StringDecoder.decode(-1058058781576831L)
            val title = Composables.call(composer) { stringResource(StringResources2.`pwdRstOtpTitle$delegate`.value as StringResource) }
            val titleStyle = FeedScopeProvider.typography(composer).title
            val titleColor = FeedScopeProvider.colors(composer).title
            val empty = Modifier
            Composables.call(composer) { Text(title, empty.fillMaxWidth(1.0f), Color(titleColor.toULong()), style = titleStyle) }
            val smallGap = 4f
            Composables.call(composer) { Spacer(empty.height(smallGap.dp)) }
            val subtitleResource = StringResources2.`pwdRstOtpSubtitle$delegate`.value as StringResource
            val args = arrayOfNulls<Any>(1)
            val phoneNumber = resend.phoneNumber
            val resending = resend.isResending
            val verifying = resend.isVerifying
            // Only the masked form of the phone number is shown in the subtitle.
            args[0] = AuthService.mask(phoneNumber)
            val subtitle = Composables.call(composer) { stringResource(subtitleResource, *(args as Array<Any>)) }
            val bodyStyle = FeedScopeProvider.typography(composer).body
            val bodyColor = FeedScopeProvider.colors(composer).body
            Composables.call(composer) { Text(subtitle, empty.fillMaxWidth(1.0f), Color(bodyColor.toULong()), style = bodyStyle) }
            Composables.call(composer) { Spacer(empty.height(smallGap.dp)) }
            val supportArgs = arrayOf<Any?>(AuthService.mask(StringDecoder.decode(-1060128955813503L)))
            val support = Composables.call(composer) { stringResource(StringResources2.`pwdRstOtpSupport$delegate`.value as StringResource, *(supportArgs as Array<Any>)) }
            val captionStyle = FeedScopeProvider.typography(composer).caption
            val hintColor = FeedScopeProvider.colors(composer).hint
            Composables.call(composer) { Text(support, empty.fillMaxWidth(1.0f), Color(hintColor.toULong()), style = captionStyle) }
            Composables.call(composer) { Spacer(empty.height(largeGap.dp)) }
            val codeState = Composables.call(composer) { rememberTextFieldState() }
            StringDecoder.decode(-1060180495421055L)
            // The code-field effect is rebuilt when codeState changes or onResend's group reads
            // 256. onResend is used only here; the resend button below is wired to onDismiss.
            val codeChanged = composer.changed(codeState) or ((d and 0x00000380) == 256)
            var result = composer.rememberedValue()
            val emptyValue = Composer.Empty
            if (codeChanged || result == emptyValue) {
                result = ClientError(onResend, codeState, null, 2)
                composer.updateRememberedValue(result)
            }
            Composables.call(composer) { LaunchedEffect(codeState, result as suspend CoroutineScope.() -> Unit) }
            StringDecoder.decode(-1060365179014783L)
            var result2 = composer.rememberedValue()
            // No key: the offset state is created once and kept for as long as this slot exists.
            if (result2 == emptyValue) {
                result2 = Animatable(0.0f)
                composer.updateRememberedValue(result2)
            }
            val offset = result2 as Animatable<Float, AnimationVector1D>
            StringDecoder.decode(-1060549862608511L)
            var result3 = composer.rememberedValue()
            if (result3 == emptyValue) {
                result3 = spring<Float>(stiffness = 100000.0f)
                composer.updateRememberedValue(result3)
            }
            val spring = result3 as SpringSpec<Float>
            val densityKey = LocalDensity
            StringDecoder.decode(-1060734546202239L)
            val density = composer.consume(densityKey)
            StringDecoder.decode(-1060927819730559L)
            val densityChanged = composer.changed(density)
            var result4 = composer.rememberedValue()
            // The pixel distance is re-derived only when density changes. For example, 4 units at
            // density 2.75 gives 11 px.
            if (densityChanged || result4 == emptyValue) {
                result4 = with(density) { smallGap.dp.toPx() }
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
            Composables.call(composer) { LaunchedEffect(errorKey, result5 as suspend CoroutineScope.() -> Unit) }
            val fieldModifier = empty.fillMaxWidth(1.0f).padding(horizontal = 16f.dp)
            StringDecoder.decode(-1061297186918015L)
            val offsetChanged = composer.changedInstance(offset)
            var result6 = composer.rememberedValue()
            if (offsetChanged || result6 == emptyValue) {
                // The graphics-layer block reads the offset holder, so the field moves with the
                // offset without rebuilding this modifier.
                result6 = TrackStateUpdater(offset, 1)
                composer.updateRememberedValue(result6)
            }
            val shakenModifier = fieldModifier.graphicsLayer(result6 as GraphicsLayerScope.() -> Unit)
            val hasError = resend.hasError
            // The code field is editable only while neither verification nor resending is in
            // progress.
            val fieldEnabled = !verifying && !resending
            val codeLength = resend.codeLength
            Composables.call(composer) { AttendanceScreens.CodeInput(codeState, shakenModifier, hasError, fieldEnabled, codeLength) }
            Composables.call(composer) { Spacer(empty.height(largeGap.dp)) }
            StringDecoder.decode(-1061481870511743L)
            var result7 = composer.rememberedValue()
            // The countdown starts as null, meaning no value yet. Null keeps the resend button
            // disabled and uses the fallback suffix.
            if (result7 == emptyValue) {
                result7 = mutableStateOf<Int?>(null)
                composer.updateRememberedValue(result7)
            }
            val remainingSeconds: State<Int?> = result7 as MutableState<Int?>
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
            Composables.call(composer) { LaunchedEffect(countdownKey, result8 as suspend CoroutineScope.() -> Unit) }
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
            Composables.call(composer) { LaunchedEffect(clearKey, result9 as suspend CoroutineScope.() -> Unit) }
            val remainingValue = remainingSeconds.value as Int?
            var suffix: String?
            if (remainingValue != null) {
                val seconds: Int = remainingValue
                if (seconds == 0) {
                    suffix = StringDecoder.decode(-1062035921292927L)
                } else {
                    // Formats as minutes:seconds with the seconds padded to two digits. For
                    // example, 75 gives "1:15" and 5 gives "0:05".
                    suffix = " \u062a\u0627 " + seconds / 60 + ":" + (seconds % 60).toString().padStart(2, '0')
                }
                if (suffix == null) {
                    suffix = StringDecoder.decode(-1062040216260223L)
                }
            } else {
                suffix = StringDecoder.decode(-1062040216260223L)
            }
            val buttonAlignment = Alignment.End
            val alignModifier = with(ColumnScopeInstance) { Modifier.align(buttonAlignment) }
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
            AttendanceScreens.DialogSection(result10 as NullaryFunction, alignModifier, buttonText, null, canResend, buttonStyle, loading, composer, 196608, 8)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> showResendSection(resend, screen, onResend, onDismiss, c, updateChangedFlags(dirty or 1)) }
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
        if (composer.shouldExecute((d and 0x00000493) != 1170, d and 0x00000001)) {
            Composables.call(composer) { SystemBarAppearance(ThemeMode.Dark, null) }
            StringDecoder.decode(-1050405149855359L)
            var result = composer.rememberedValue()
            val empty = Composer.Empty
            // The runner has no key, so one instance lives as long as this slot. The action effect
            // and the container content share it.
            if (result == empty) {
                result = ExclusiveRunner()
                composer.updateRememberedValue(result)
            }
            val runner = result as ExclusiveRunner
            StringDecoder.decode(-1050589833449087L)
            StringDecoder.decode(-1050890481159807L)
            val coroutineScope = Composables.call(composer) { rememberCoroutineScope() }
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
            Composables.call(composer) { EventEffect(screen as EventSink<*, *, Any?>, null, execute as suspend (Any?) -> Unit) }
            StringDecoder.decode(-1051208308739711L)
            // The content block is rebuilt when screen changed by group bits or by instance.
            val screenChanged = screenBits == 4 || composer.changedInstance(screen)
            var result4 = composer.rememberedValue()
            if (screenChanged || result4 == empty) {
                result4 = AttendanceRecordSerializer(screen, 0)
                composer.updateRememberedValue(result4)
            }
            Composables.call(composer) { ActionEffect(action = result4 as () -> Unit) }
            // Reading session.value here subscribes this scope, so every new uiState value
            // recomposes the screen.
            val session = Composables.call(composer) { screen.uiState.collectAsState() }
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
            Composables.call(composer) { LaunchedEffect(sessionState, result5 as suspend CoroutineScope.() -> Unit) }
            val containerModifier = LayoutHelpers.insetsPadding(Modifier, LayoutHelpers.systemInsets)
            val contentBlock = AnimationDispatchLambda(screen, session, runner, onNavigate, screenState)
            val content = Composables.call(composer) { rememberComposableLambda(547423132, true, contentBlock) }
            Composables.call(composer) { Surface(containerModifier, content = content as @Composable () -> Unit) }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> showThemedScreen(screen, screenState, onNavigate, onAction, c, updateChangedFlags(dirty or 1)) }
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
        if ((dirty and 0x00000006) == 0) {
            d = (if (if ((dirty and 0x00000008) == 0) composer.changed(screen) else composer.changedInstance(screen)) 4 else 2) or dirty
        } else {
            d = dirty
        }
        if ((dirty and 0x00000030) == 0) {
            d = d or (if (composer.changed(initialText)) 32 else 16)
        }
        if ((dirty and 0x00000180) == 0) {
            d = d or (if (composer.changedInstance(onSubmit)) 256 else 128)
        }
        if ((dirty and 0x00000C00) == 0) {
            d = d or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
        }
        if (composer.shouldExecute((d and 0x00000493) != 1170, d and 0x00000001)) {
            val fillWidth: Modifier = Modifier.fillMaxWidth()
            val largeGap = 24f
            val columnModifier = fillWidth.padding(horizontal = largeGap.dp)
            StringDecoder.decode(-1052531158666879L)
            val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally)
            StringDecoder.decode(-1052999310102143L)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            StringDecoder.decode(-1053355792387711L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            StringDecoder.decode(-1053707979705983L)
            StringDecoder.decode(-1053828238790271L)
            val title = Composables.call(composer) { stringResource(StringResources2.`pwdRstUsernameTitle$delegate`.value as StringResource) }
            val titleStyle = FeedScopeProvider.typography(composer).title
            val titleColor = FeedScopeProvider.colors(composer).title
            val empty = Modifier
            Composables.call(composer) { Text(title, empty.fillMaxWidth(1.0f), Color(titleColor.toULong()), style = titleStyle) }
            Composables.call(composer) { Spacer(empty.height(4f.dp)) }
            val subtitle = Composables.call(composer) { stringResource(StringResources2.`pwdRstUsernameSubtitle$delegate`.value as StringResource) }
            val bodyStyle = FeedScopeProvider.typography(composer).body
            val hintColor = FeedScopeProvider.colors(composer).hint
            Composables.call(composer) { Text(subtitle, empty.fillMaxWidth(1.0f), Color(hintColor.toULong()), style = bodyStyle) }
            Composables.call(composer) { Spacer(empty.height(largeGap.dp)) }
            val usernameState = Composables.call(composer) { rememberTextFieldState() }
            StringDecoder.decode(-1054992174927487L)
            // The submit effect is keyed on the field state and rebuilt when the state or onSubmit
            // (group 256) changes.
            val submitChanged = composer.changed(usernameState) or ((d and 0x00000380) == 256)
            var result = composer.rememberedValue()
            val emptyValue = Composer.Empty
            if (submitChanged || result == emptyValue) {
                result = ClientError(onSubmit, usernameState, null, 3)
                composer.updateRememberedValue(result)
            }
            Composables.call(composer) { LaunchedEffect(usernameState, result as suspend CoroutineScope.() -> Unit) }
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
            Composables.call(composer) { LaunchedEffect(initialText, result2 as suspend CoroutineScope.() -> Unit) }
            val baseTransform = InputTransformation
            val limited = baseTransform.maxLength(10)
            StringDecoder.decode(-1055361542114943L)
            var result3 = composer.rememberedValue()
            // The listener captures nothing, so it is created once and never rebuilt.
            if (result3 == emptyValue) {
                result3 = SlotLambda(8)
                composer.updateRememberedValue(result3)
            }
            val changeListener = result3 as (CharSequence, CharSequence) -> CharSequence
            // The standard transform is limited to 10 characters first and then filtered. Keep
            // this nesting if the pieces change.
            val transformation = limited.byValue(changeListener)
            val fieldModifier = empty.fillMaxWidth(1.0f)
            // The username field is disabled while screen.isBusy is true.
            val fieldEnabled = !screen.isBusy
            val keyboard = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
            StringDecoder.decode(-1055546225708671L)
            val dismissChanged = (d and 0x00001C00) == 2048
            var result4 = composer.rememberedValue()
            // The keyboard action calls onDismiss and is rebuilt only when onDismiss's group reads
            // 2048.
            if (dismissChanged || result4 == emptyValue) {
                result4 = ActionHandler(onDismiss)
                composer.updateRememberedValue(result4)
            }
            val keyboardAction = result4 as KeyboardActionHandler
            AttendanceScreens.textField(usernameState, fieldModifier, usernameLabel, usernamePlaceholder, fieldEnabled, transformation, keyboard, keyboardAction, composer, 200112, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // As in the other sections, restarting passes the original dirty, so change bits are
            // recomputed.
            scope.updateScope { c, _ -> showActionSection(screen, initialText, onSubmit, onDismiss, c, updateChangedFlags(dirty or 1)) }
        }
    }
}
