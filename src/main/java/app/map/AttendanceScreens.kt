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
import theme.AppTheme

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
}
