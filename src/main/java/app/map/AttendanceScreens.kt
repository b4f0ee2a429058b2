@file:OptIn(InternalComposeApi::class)

package app.map

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.unit.sp
import navigation.Composables
import theme.AppTheme
import theme.AppTheme as FeedScopeProvider

// The object's other members wait in AttendanceScreens.rest.kt.
object AttendanceScreens {

    // ─── Code input (fixed length) ────────────────────────────
    @JvmStatic
    @Composable
    fun CodeInput(
        state: TextFieldState,
        modifier: Modifier,
        isError: Boolean,
        enabled: Boolean = true,
        length: Int,
    ) {
        val focusManager = LocalFocusManager.current
        // Keyed on the text, so this runs after every edit. Once the code reaches full length,
        // focus is cleared and the keyboard goes away without an extra tap.
        LaunchedEffect(state.text) {
            if (state.text.length == length) focusManager.clearFocus()
        }
        var focused by remember { mutableStateOf(false) }

        // Codes are laid out left to right regardless of locale
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            BasicTextField(
                state = state,
                modifier = modifier.onFocusChanged { focused = it.isFocused },
                enabled = enabled,
                inputTransformation = InputTransformation.maxLength(length),
                textStyle = TextStyle(
                    color = when {
                        // An error takes precedence over focus, so a focused field with a wrong
                        // code still shows red.
                        isError -> Color.Red
                        focused -> AppTheme.colors.primary
                        else -> Color.Unspecified
                    },
                ),
                lineLimits = TextFieldLineLimits.SingleLine,
            )
        }
    }

    /** Single-line text in the primary style and label color, shrinking from its font size down to 12sp. */
    @JvmStatic
    fun LabelText(
        changed: Int,
        composer: Composer,
        text: String,
        modifier: Modifier,
    ) {
        composer.startRestartGroup(1415476295)
        // 0x30 is OR'd into the modifier slot without comparing it, because the body never reads
        // modifier.
        val dirty = (if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or 0x30
        val shownModifier: Modifier
        // 0x13 covers bit 0 and the low bits of the text and modifier slots. A result of 18 means
        // neither slot changed and no recomposition is forced.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val style = FeedScopeProvider.typography(composer).primaryText
                .copy(color = Color(FeedScopeProvider.colors(composer).labelColor.toULong()))
            // When the body runs, the text is laid out with an empty modifier, and that same modifier
            // goes to the restart. The passed modifier is only carried forward when the group is
            // skipped.
            shownModifier = Modifier
            Composables.call(composer) {
                BasicText(text, shownModifier, style, softWrap = false, maxLines = 1, autoSize = TextAutoSize.StepBased(12.sp, style.fontSize))
            }
        } else {
            composer.skipToGroupEnd()
            shownModifier = modifier
        }
        composer.endRestartGroup()?.updateScope { c, _ -> LabelText(changed or 1, c, text, shownModifier) }
    }

    /** Single-line text in the secondary style and content color, shrinking from its font size down to 12sp. */
    @JvmStatic
    fun BodyText(
        changed: Int,
        composer: Composer,
        text: String,
        modifier: Modifier,
    ) {
        composer.startRestartGroup(470615896)
        // Same slot handling as LabelText: the modifier slot is forced to 0x30 because the body
        // never reads it.
        val dirty = (if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or 0x30
        val shownModifier: Modifier
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val style = FeedScopeProvider.typography(composer).secondaryText
                .copy(color = Color(FeedScopeProvider.colors(composer).contentColor.toULong()))
            shownModifier = Modifier
            Composables.call(composer) {
                BasicText(text, shownModifier, style, softWrap = false, maxLines = 1, autoSize = TextAutoSize.StepBased(12.sp, style.fontSize))
            }
        } else {
            composer.skipToGroupEnd()
            shownModifier = modifier
        }
        composer.endRestartGroup()?.updateScope { c, _ -> BodyText(changed or 1, c, text, shownModifier) }
    }
}
