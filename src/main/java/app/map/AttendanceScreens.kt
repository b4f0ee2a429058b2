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

@OptIn(ExperimentalMaterial3Api::class)
object AttendanceScreens {

    @JvmField
    val tenEnabled = d0.f_2(10, true)

    @JvmField
    val tenDisabled = d0.f_2(10, false)

    // ─── Month header: previous / "month year" / next ─────────
    @JvmStatic
    @Composable
    fun MonthSwitcher(
        modifier: Modifier,
        state: CalendarState,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { state.showPreviousMonth() }) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
            }

            val style = AppTheme.typography.title.copy(
                color = AppTheme.colors.primary,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
            )
            val monthName = DateFormats.monthName(state.visibleDate.value)
            val date = state.visibleDate.value
            // The calendar is built with the app's time zone and locale, so the year follows the
            // locale's calendar system rather than the ISO year of the date.
            val calendar = Calendar.getInstance(DateFormats.icuTimeZone, DateFormats.locale)
            // Uses start of day in the same zone the calendar uses, so the instant cannot fall
            // into the neighbouring day or year.
            calendar.timeInMillis = date.atStartOfDayIn(DateFormats.timeZone).toEpochMilliseconds()
            BasicText(
                text = monthName + " " + calendar.get(Calendar.YEAR),
                modifier = Modifier.widthIn(min = 120.dp),
                style = style,
                maxLines = 1,
                minLines = 1,
                // Shrinks long month names down to 13sp instead of wrapping
                autoSize = TextAutoSize.StepBased(minFontSize = 13.sp, maxFontSize = style.fontSize),
            )

            IconButton(onClick = { state.showNextMonth() }) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
    }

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

    // ─── Full-width dialog ────────────────────────────────────
    @JvmStatic
    @Composable
    fun AppDialog(
        icon: @Composable () -> Unit,
        title: @Composable () -> Unit,
        text: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit,
        onDismissRequest: () -> Unit,
    ) {
        // usePlatformDefaultWidth = false drops the platform dialog width cap, so fillMaxWidth
        // spans the window minus 24dp on each side. decorFitsSystemWindows = false leaves window
        // insets to the content.
        BasicAlertDialog(
            onDismissRequest = onDismissRequest,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
        ) {
            Column {
                icon()
                title()
                text()
                // Actions are right-aligned; in right-to-left layouts they sit at the start edge
                // instead.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    content = actions,
                )
            }
        }
    }

    // ─── Bottom sheet; the content draws its own surface ──────
    @JvmStatic
    @Composable
    fun AppBottomSheet(
        modifier: Modifier = Modifier,
        onDismissRequest: () -> Unit,
        content: @Composable () -> Unit,
        header: @Composable (close: () -> Unit) -> Unit,
        footer: @Composable (close: () -> Unit) -> Unit,
        dismissLocked: Boolean = false,
    ) {
        // While locked, the sheet refuses to be hidden
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { value -> !dismissLocked || value != SheetValue.Hidden },
        )
        val scope = rememberCoroutineScope()
        // No shape, color, drag handle or insets come from the sheet itself. Content must pad for
        // the system bars on its own.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            shape = RectangleShape,
            containerColor = Color.Transparent,
            scrimColor = Color.Black.copy(alpha = 0.6f),
            dragHandle = {},
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            // Hides the sheet with its animation first and calls onDismissRequest only after that
            // job ends. invokeOnCompletion also runs if the job is cancelled, so the callback
            // fires either way.
            val close: () -> Unit = {
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
            }
            // header and footer get the same animated close, so a close from either side runs
            // through hide before onDismissRequest.
            header(close)
            content()
            footer(close)
        }
    }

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
