/*
 * Builds Compose pieces for an attendance screen (inputs, dialogs, sheets, chips, a range
 * calendar, loading placeholders) and also sends messages into a WebView. The range picker is one
 * chain: DatePickerDialog remembers a single CalendarState and hands it to CalendarView, which
 * works out where the grid starts and passes it to MonthGrid and then DayText. Taps go back into
 * the state through its select method. The apply button reads the state, reports the range, then
 * closes through AppBottomSheet's close, which hides the sheet before dismissing it. LabelText and
 * BodyText take the Composer and change bits directly and manage their own restart group.
 * AttendanceHeader drives all its shimmering ColorAnimatedBox blocks from one shared
 * InfiniteTransition.
 */
@file:OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class, kotlin.time.ExperimentalTime::class)

package app.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import app.resources.Res
import app.resources.historyApply
import app.resources.historyRangeSheet
import kotlin.time.Clock
import android.icu.text.SimpleDateFormat
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import java.util.Date
import java.util.Locale
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.LocalDateRange
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import strings.StringDecoder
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
import android.net.Uri
import android.webkit.WebMessage
import android.webkit.WebView
import compat.FeatureFlags
import compat.WebDefaults
import org.json.JSONObject
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import org.jetbrains.compose.resources.painterResource
import resources.ic_visibility
import resources.ic_visibility_off

// The object's other members wait in AttendanceScreens.rest.kt.
object AttendanceScreens {

    /**
     * Sends message to the page in view, and the feature flag chooses how. When the flag is on, it
     * posts a WebMessage with no ports to the target origin, first swapping
     * WebDefaults.replacedOrigin for WebDefaults.fallbackOrigin. When the flag is off, it runs a
     * window.postMessage call with sourceUri as the second argument, and that origin swap does not
     * happen on this path.
     */
    @JvmStatic
    fun sendWebMessage(
        view: WebView,
        message: String,
        sourceUri: Uri,
    ) {
        // The flag name is read through StringDecoder at call time, so the path can differ from
        // one call to the next.
        if (FeatureFlags.isEnabled(StringDecoder.decode(-1208301032558207L))) {
            // The comparison uses equals on the Uri, so only an equal Uri is replaced and any
            // other origin goes through as given.
            val safeUri =
                if (WebDefaults.replacedOrigin.equals(sourceUri)) WebDefaults.fallbackOrigin else sourceUri
            val webMessage = WebMessage(message, null)
            view.postWebMessage(webMessage, safeUri)
        } else {
            // fallback: simple JS dispatch
            val js =
                "window.postMessage(" + JSONObject.quote(message) + ", " + JSONObject.quote(sourceUri.toString()) + ")"
            // JSONObject.quote wraps each value in quotes and escapes it, so quotes or newlines in
            // message cannot end the string literal early. The null callback drops the script's
            // result.
            view.evaluateJavascript(js, null)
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
        // Fixed-length code entry: maxLength caps the text at length characters, and focus is
        // dropped as soon as that many are present.
        val focusManager = LocalFocusManager.current
        // Keying the effect on state.text restarts it on every edit, so the length check runs once
        // per change.
        LaunchedEffect(state.text) {
            // The text can never be longer than length because of the maxLength transformation, so
            // equality is the only full case. For example, with length 6, focus clears on the
            // sixth character.
            if (state.text.length == length) focusManager.clearFocus()
        }
        // This flag is set only by onFocusChanged below and is read only to pick the text color.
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
        // The group key is fixed for this function, and the endRestartGroup call at the end must
        // balance it on both branches.
        composer.startRestartGroup(1415476295)
        // If the caller's bits for text (mask 6) say nothing, this asks the composer whether text
        // changed: 4 means changed, 2 means same. The modifier's bits are then forced to 0x30, so
        // only text and the low force bit decide skipping.
        val dirty = (if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or 0x30
        val shownModifier: Modifier
        // The body can skip only when dirty and 0x13 equals 18, meaning text is reported unchanged
        // (2), the modifier bit 0x10 is set and the force bit is clear. Example: text unchanged
        // gives 0x32, masked to 0x12 = 18, so it skips; text changed gives 0x34, masked to 0x10,
        // so it runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Both style and color are read through the passed composer, so they follow the theme
            // at this point in the tree. The label color is stored as a packed value and turned
            // back into a Color.
            val style = FeedScopeProvider.typography(composer).primaryText
                .copy(color = Color(FeedScopeProvider.colors(composer).labelColor.toULong()))
            // When the body runs, the text is laid out with an empty modifier, and that same modifier
            // goes to the restart. The passed modifier is only carried forward when the group is
            // skipped.
            shownModifier = Modifier
            Composables.call(composer) {
                // Long text shrinks step by step from the style's size down to 12sp instead of
                // wrapping. If the style's size is already 12sp or less, the range is empty.
                BasicText(text, shownModifier, style, softWrap = false, maxLines = 1, autoSize = TextAutoSize.StepBased(12.sp, style.fontSize))
            }
        } else {
            composer.skipToGroupEnd()
            shownModifier = modifier
        }
        // The restart calls this function again with the low bit of changed set, which forces the
        // body to run. It passes shownModifier, not the original modifier.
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
        // Same change test as LabelText: text decides, and the modifier's bits are fixed at 0x30.
        val dirty = (if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or 0x30
        val shownModifier: Modifier
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val style = FeedScopeProvider.typography(composer).secondaryText
                .copy(color = Color(FeedScopeProvider.colors(composer).contentColor.toULong()))
            // As in LabelText, the body lays the text out with an empty modifier, and that
            // modifier is what the restart receives.
            shownModifier = Modifier
            Composables.call(composer) {
                BasicText(text, shownModifier, style, softWrap = false, maxLines = 1, autoSize = TextAutoSize.StepBased(12.sp, style.fontSize))
            }
        } else {
            composer.skipToGroupEnd()
            shownModifier = modifier
        }
        // The restart sets the force bit, so a recomposition started by invalidation always runs
        // the body.
        composer.endRestartGroup()?.updateScope { c, _ -> BodyText(changed or 1, c, text, shownModifier) }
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
        // usePlatformDefaultWidth = false removes the platform's width cap, so fillMaxWidth
        // reaches the window edge less the 24dp side padding. decorFitsSystemWindows = false lets
        // the dialog window extend under the system bars.
        BasicAlertDialog(
            onDismissRequest = onDismissRequest,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
        ) {
            Column {
                icon()
                title()
                text()
                // Actions line up at the end of the row, which is the right side in left-to-right
                // layouts.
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
        // The scope belongs to this composition, so a hide still running is cancelled if the sheet
        // leaves the tree.
        val scope = rememberCoroutineScope()
        // Transparent container, square shape, no drag handle and zero insets leave all drawing
        // and inset handling to header, content and footer.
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
            // close animates the sheet out first and then reports dismissal. invokeOnCompletion
            // also fires if the hide coroutine is cancelled, so onDismissRequest still runs in
            // that case.
            val close: () -> Unit = {
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
            }
            // header and footer get close so their buttons can dismiss with the same animation as
            // a swipe.
            header(close)
            content()
            footer(close)
        }
    }

    /** The close mark of ClosableTag. */
    val closeIconContent: @Composable () -> Unit = { Text("\u2715") }

    /** The range picker's title. */
    val datePickerTitle: @Composable () -> Unit = { Text(stringResource(Res.string.historyRangeSheet), Modifier.padding(16.dp)) }

    // ─── Tag with a close button (an applied filter) ──────────
    @JvmStatic
    @Composable
    fun ClosableTag(modifier: Modifier, text: String, onClose: () -> Unit) {
        // Fixed 36dp height with a nearly opaque container. The clip comes before the background
        // so the fill follows the small shape's corners.
        Row(
            modifier.height(36.dp).clip(MaterialTheme.shapes.small)
                .background(MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.95f)).padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BasicText(text, Modifier, MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.colorScheme.onSurface), maxLines = 1)
            // The padding is also the space between the text and the close button
            Spacer(Modifier.width(8.dp))
            // The 4dp transparent border only takes space inside the 20dp circle, which leaves the
            // mark about 12dp of room.
            IconButton(onClose, Modifier.size(20.dp).clip(CircleShape).border(4.dp, Color.Transparent, CircleShape)) { closeIconContent() }
        }
    }

    // ─── Chip that opens a picker; a dot marks an applied filter ─
    @JvmStatic
    @Composable
    fun DropdownChip(modifier: Modifier, text: String, showDot: Boolean, onClick: () -> Unit) {
        // Clip, background and border share the small shape. clickable comes last, so the ripple
        // is clipped to the chip.
        Row(
            modifier.clip(MaterialTheme.shapes.small).background(Color.White.copy(alpha = 0.85f))
                .border(1.dp, MaterialTheme.colorScheme.outline, MaterialTheme.shapes.small).clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showDot) {
                // The color is read here, in composition, because MaterialTheme cannot be read
                // inside the drawBehind block.
                val dotColor = MaterialTheme.colorScheme.primary
                Spacer(Modifier.size(8.dp).drawBehind { drawCircle(dotColor) })
                // The space after the dot equals the dot's size
                Spacer(Modifier.width(8.dp))
            }
            val color = MaterialTheme.colorScheme.onSurface
            BasicText(text, Modifier, MaterialTheme.typography.labelLarge.copy(color = color), maxLines = 1)
            Spacer(Modifier.width(8.dp))
            Icon(Icons.Filled.ArrowDropDown, null, tint = color)
        }
    }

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
            // Month changes go through the state only; the title below picks up the new value on
            // the next composition.
            IconButton(onClick = { state.showPreviousMonth() }) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
            }
            val style = AppTheme.typography.title.copy(
                color = AppTheme.colors.primary,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
            )
            // visibleDate is a state value, so reading it here recomposes the header when the
            // month changes.
            val date = state.visibleDate.value
            // The month's name and year in the locale's calendar
            val millis = date.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()
            // The "LLLL" pattern gives the stand-alone month name, the form used without a day,
            // and "y" gives the year in the locale's calendar.
            BasicText(
                text = SimpleDateFormat("LLLL y", Locale.getDefault()).format(Date(millis)),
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

    // ─── One day of the grid ──────────────────────────────────
    @JvmStatic
    @Composable
    fun DayText(onClick: () -> Unit, modifier: Modifier, text: String, dayState: CalendarDayState) {
        // Both colors are read in composition and handed to the drawer as packed values, because
        // the theme cannot be read during drawing.
        val rangeColor = MaterialTheme.colorScheme.primaryContainer
        val selectedColor = MaterialTheme.colorScheme.primary
        // The corner radius is converted to pixels here, since the drawer works in draw-scope
        // pixels.
        val cornerRadius = with(LocalDensity.current) { 4.dp.toPx() }
        Box(
            modifier.drawBehind(SelectionHandleDrawer(dayState, rangeColor.value.toLong(), selectedColor.value.toLong(), cornerRadius))
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // Normal and in-range days use the surface text color, and greyed days use the outline
            // color. Every other state (Selected, SelectedRangeStart, SelectedRangeEnd) uses
            // onPrimary.
            val textColor = when (dayState) {
                CalendarDayState.Normal, CalendarDayState.InSelectedRange -> MaterialTheme.colorScheme.onSurface
                CalendarDayState.GreyedOut -> MaterialTheme.colorScheme.outline
                else -> MaterialTheme.colorScheme.onPrimary
            }
            Text(text, Modifier.fillMaxWidth().padding(vertical = 4.dp), textColor, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center, maxLines = 1)
        }
    }

    // ─── Six weeks of days from gridStart ─────────────────────
    @JvmStatic
    @Composable
    fun MonthGrid(
        modifier: Modifier,
        selectedRange: LocalDateRange?,
        selectedDate: LocalDate?,
        displayedMonth: LocalDate,
        gridStart: LocalDate,
        onDateSelected: (LocalDate) -> Unit,
    ) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // A fixed 6 × 7 grid: 42 days cover any month plus its lead-in and trailing days,
            // whatever weekday it starts on.
            for (week in 0 until 6) {
                // Each row also applies the caller's modifier before fillMaxWidth, so anything on
                // the grid's modifier repeats on every week row.
                Row(modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    for (day in 0 until 7) {
                        // Day offsets count from 0 to 41. For example, week 2, day 3 is gridStart
                        // plus 17 days.
                        val date = gridStart.plus(week * 7 + day, DateTimeUnit.DAY)
                        // Range ends win over range membership, which wins over the single selection.
                        val displayState = when {
                            // The end is tested first, so a one-day range (start equal to end)
                            // shows as SelectedRangeEnd.
                            selectedRange != null && selectedRange.endInclusive == date -> CalendarDayState.SelectedRangeEnd
                            selectedRange != null && selectedRange.start == date -> CalendarDayState.SelectedRangeStart
                            selectedRange != null && date in selectedRange -> CalendarDayState.InSelectedRange
                            selectedDate != null && selectedDate == date -> CalendarDayState.Selected
                            // Comparing only the month is enough here, because the 42 days span at
                            // most three consecutive months and so cannot contain the same month
                            // of another year.
                            date.month != displayedMonth.month -> CalendarDayState.GreyedOut
                            else -> CalendarDayState.Normal
                        }
                        // Modifier.weight(1f) gives all seven days equal width. The lambda
                        // captures this cell's date, so a tap selects that date.
                        DayText({ onDateSelected(date) }, Modifier.weight(1f), date.day.toString(), displayState)
                    }
                }
            }
        }
    }

    // ─── The range calendar: header, weekdays, the month's grid ─
    @JvmStatic
    @Composable
    fun CalendarView(modifier: Modifier, state: CalendarState) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // Rows are stacked in this order: the month header, an 8dp gap, weekday labels, a gap,
            // the grid, and a closing gap.
            MonthSwitcher(Modifier.fillMaxWidth(), state)
            Spacer(Modifier.height(8.dp))
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // One equally weighted label per weekday column
                for (label in listOf(StringDecoder.decode(-1266824256933503L),
                        StringDecoder.decode(-1266832846868095L), StringDecoder.decode(-1266841436802687L),
                        StringDecoder.decode(-1266850026737279L), StringDecoder.decode(-1266858616671871L),
                        StringDecoder.decode(-1266867206606463L), StringDecoder.decode(-1266875796541055L))) {
                    // The seven labels sit in order under the seven grid columns, so the first
                    // label heads the Saturday column.
                    Text(label, Modifier.weight(1f), AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center, maxLines = 1)
                }
            }
            Spacer(Modifier.height(8.dp))
            // visiblePage is read as state, so the grid rebuilds when the shown month changes.
            val page = state.visiblePage.value
            // The weeks start on Saturday: the grid opens on the Saturday of the month's first week
            val offset = page.dayOfWeek.isoDayNumber - DayOfWeek.SATURDAY.isoDayNumber
            // Steps back to the nearest Saturday on or before page. A Wednesday (3) gives offset
            // -3 and steps back 4 days; a Sunday (7) steps back 1; a Saturday stays put.
            val gridStart = if (offset >= 0) page.minus(offset, DateTimeUnit.DAY) else page.minus(offset + 7, DateTimeUnit.DAY)
            // visibleDay is the single selected date. page is the displayed month used for
            // greying, and select is called with each tapped date.
            MonthGrid(Modifier, state.selectedRange.value, state.visibleDay.value, page, gridStart, state::select)
            Spacer(Modifier.height(8.dp))
        }
    }

    // ─── Date range picker in a sheet ─────────────────────────
    /** The range sheet: the title, the calendar and the apply button, which hands over the chosen range (null when none). */
    @JvmStatic
    @Composable
    fun DatePickerDialog(initialValue: LocalDateRange?, onDismiss: () -> Unit, onDateSelected: (LocalDateRange?) -> Unit) {
        // remember has no keys, so initialValue is read only when the sheet first composes, and
        // later changes to it are ignored.
        val state = remember {
            // The calendar opens on the start of the given range, or else on today's date in the
            // system time zone.
            CalendarState(initialValue?.start ?: Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date, initialValue)
        }
        AppBottomSheet(
            onDismissRequest = onDismiss,
            header = { datePickerTitle() },
            content = { CalendarView(Modifier.background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp), state) },
            footer = { close ->
                Button({
                    // A start without an end yet is a range of one day
                    onDateSelected(state.selectedRange.value ?: state.visibleDay.value?.let { it..it })
                    // The result is reported before close starts the hide animation, and onDismiss
                    // runs only once that animation finishes.
                    close()
                }, Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
                    // The button sits on a surface-colored background because the sheet container
                    // itself is transparent.
                    Text(stringResource(Res.string.historyApply))
                }
            },
        )
    }

    /**
     * Password-style field: text is masked with '*', showing only the last typed character, until
     * the eye icon switches it to visible. Gaining focus scrolls the field into view with 16dp of
     * extra room below it. The passed modifier goes to the decorator row, not the field, and
     * isDark sets whether the field is enabled.
     */
    @JvmStatic
    @Composable
    fun showSearchBar(
        query: TextFieldState,
        modifier: Modifier,
        textColor: @Composable () -> Unit,
        cursorColor: @Composable () -> Unit,
        isDark: Boolean = true,
        borderInfo: KeyboardOptions = KeyboardOptions.Default,
        searchInfo: KeyboardActionHandler? = null,
    ) {
        // Whether the entered text is shown in clear
        val isClicked = remember { mutableStateOf(false) }

        // The two painters are loaded up front, so switching between them only changes which one
        // is drawn.
        val hintState = painterResource(Res.drawable.ic_visibility)
        val placeholderState = painterResource(Res.drawable.ic_visibility_off)

        // This requester is attached at the end of the modifier chain, so it scrolls the field's
        // own bounds.
        val clickTrigger = remember { BringIntoViewRequester() }
        val scope = rememberCoroutineScope()

        val isFocused = remember { mutableStateOf(false) }
        // Holds the field's latest layout coordinates, updated on every placement, so the focus
        // handler can size the scroll target.
        val focusRequestCache = remember { mutableStateOf<LayoutCoordinates?>(null) }
        val unitConverter = LocalDensity.current

        // This modifier comes first in the chain, so it records the field's full size.
        val focusCaptureModifier = Modifier.onGloballyPositioned { focusRequestCache.value = it }

        // Scrolls the field into view once it gains focus
        val interactionModifier =
            focusCaptureModifier
                .onFocusChanged { focusState ->
                    isFocused.value = focusState.isFocused
                    // Only gaining focus scrolls. Losing focus just updates isFocused, which
                    // brings the placeholder back on an empty field.
                    if (focusState.isFocused) {
                        scope.launch {
                            val coordinates = focusRequestCache.value
                            if (coordinates != null) {
                                // The target rectangle is the field's own size plus 16dp below it,
                                // so the scroll leaves a gap under the field. For example, a
                                // 48dp-high field asks for 64dp.
                                val extra = with(unitConverter) { 16.dp.toPx() }
                                clickTrigger.bringIntoView(
                                    Rect(
                                        0f,
                                        0f,
                                        coordinates.size.width.toFloat(),
                                        coordinates.size.height.toFloat() + extra,
                                    )
                                )
                            } else {
                                // Before the first placement there are no coordinates, so the
                                // requester falls back to its own bounds.
                                clickTrigger.bringIntoView()
                            }
                        }
                    }
                }
                .bringIntoViewRequester(clickTrigger)

        // e, u and a are the private extensions at the end of this file: bodyLarge, onSurface and
        // primary.
        val textStyle = MaterialTheme.typography.e.copy(color = MaterialTheme.colorScheme.u)

        BasicSecureTextField(
            state = query,
            modifier = interactionModifier,
            enabled = isDark,
            textStyle = textStyle,
            keyboardOptions = borderInfo,
            onKeyboardAction = searchInfo,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.a),
            decorator = TextFieldDecorator { innerTextField ->
                Row(
                    modifier = modifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // textColor is drawn in front of the input area in the row; it is whatever
                    // content the caller passes.
                    textColor()
                    Box(modifier = Modifier.weight(1f)) {
                        // cursorColor shows only while the field is empty and unfocused, so it
                        // disappears as soon as the field gains focus.
                        if (query.text.isEmpty() && !isFocused.value) {
                            cursorColor()
                        }
                        // The inner field is drawn after cursorColor, so it sits on top of it
                        // inside the same weighted box.
                        innerTextField()
                    }
                    // Toggles between showing and hiding the entered text
                    Icon(
                        painter = if (isClicked.value) placeholderState else hintState,
                        contentDescription = null,
                        modifier = Modifier.clickable { isClicked.value = !isClicked.value },
                    )
                }
            },
            textObfuscationMode =
                if (isClicked.value) TextObfuscationMode.Visible else TextObfuscationMode.RevealLastTyped,
            textObfuscationCharacter = '*',
        )
    }
}

/**
 * Three 8dp dots fade in and out in a staggered wave, all driven by one infinite transition.
 */
@Composable
fun showLoadingDots(
    modifier: Modifier,
    color: Color,
) {
    // Three values oscillating between -1 and 1, the second and third starting later
    val infiniteTransition = rememberInfiniteTransition(label = StringDecoder.decode(-1289110842232447L))

    // Each value runs from -1 to 1 over 500ms and back, so one full pulse takes 1000ms.
    val dot1Alpha by
        infiniteTransition.animateFloat(
            initialValue = -1f,
            targetValue = 1f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(500),
                    repeatMode = RepeatMode.Reverse,
                ),
        )

    // The 150ms start offset delays this dot's cycle for good, so it stays 150ms behind the first
    // dot.
    val dot2Alpha by
        infiniteTransition.animateFloat(
            initialValue = -1f,
            targetValue = 1f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(500),
                    repeatMode = RepeatMode.Reverse,
                    initialStartOffset = StartOffset(150), // delay 150ms relative cycle
                ),
        )

    // At 350ms behind the first dot, the third dot is more than a third of a cycle out of step
    // with it.
    val dot3Alpha by
        infiniteTransition.animateFloat(
            initialValue = -1f,
            targetValue = 1f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(500),
                    repeatMode = RepeatMode.Reverse,
                    initialStartOffset = StartOffset(350), // delay 350ms relative cycle
                ),
        )

    // The dots sit side by side with no spacing other than the caller's modifier.
    Row(modifier = modifier) {
        // View 1 Dot
        val dot1 = dot1Alpha
        // (value + 1) / 2 maps -1..1 onto alpha 0..1. For example, -1 gives 0, 0 gives 0.5 and 1
        // gives 1.
        Spacer(
            modifier =
                Modifier.size(8.dp)
                    .graphicsLayer { alpha = (dot1 + 1f) / 2f }
                    .drawBehind { drawCircle(color) },
        )
        val dot2 = dot2Alpha
        Spacer(
            modifier =
                Modifier.size(8.dp)
                    .graphicsLayer { alpha = (dot2 + 1f) / 2f }
                    .drawBehind { drawCircle(color) },
        )
        val dot3 = dot3Alpha
        Spacer(
            modifier =
                Modifier.size(8.dp)
                    .graphicsLayer { alpha = (dot3 + 1f) / 2f }
                    .drawBehind { drawCircle(color) },
        )
    }
}

// Scales the content uniformly through a graphics layer.
fun Modifier.withSize(size: Float): Modifier {
    // then appends to the chain, so the scale applies to this modifier and everything after it.
    return this.then(
        Modifier.graphicsLayer {
            // graphicsLayer scaling does not change layout size. The content grows or shrinks
            // around the layer's centre while keeping its measured space.
            scaleX = size
            scaleY = size
        }
    )
}

@Composable
fun Modifier.applyStateBackground(selected: Boolean, enabled: Boolean): Modifier {
    // The theme is read outside the draw block, since AppTheme cannot be read during drawing.
    val containerColor = if (selected) AppTheme.colors.selectedContainer else AppTheme.colors.container
    val accentColor = AppTheme.colors.warning
    val outlineColor = AppTheme.colors.outline

    return this.then(
        Modifier.drawWithContent {
            val cornerRadius = CornerRadius(16.dp.toPx())
            drawRoundRect(color = containerColor, cornerRadius = cornerRadius)
            drawContent()
            // Neither flag gives fill only. selected alone gives an outline in the outline color.
            // enabled, with or without selected, gives the warning color.
            if (selected || enabled) {
                drawRoundRect(
                    color = if (enabled) accentColor else outlineColor,
                    style = Stroke(width = 2.dp.toPx()),
                    cornerRadius = cornerRadius
                )
            }
        }
    )
}

// Placeholder row made of shimmering blocks that share one infinite transition.
@Composable
fun AttendanceHeader(modifier: Modifier) {
    // One transition for all blocks keeps them on a shared clock, so their start offsets form a
    // steady wave.
    val transition = rememberInfiniteTransition()

    // The row's height is fixed at 70dp so the placeholder keeps its size whatever the blocks
    // measure.
    Row(
        modifier = modifier
            .height(70.dp)
            .clip(AppTheme.shapes.medium)
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Index numbers set the wave order, each 100ms later than the one before. Blocks 0, 2 and
        // 5 use the skeleton color, and the rest use the container default.
        ColorAnimatedBox(
            Modifier.size(32.dp),
            transition = transition,
            index = 0,
            color = AppTheme.colors.skeleton,
            highlightColor = AppTheme.colors.outline
        )

        Spacer(Modifier.width(8.dp))

        Column(
            modifier = Modifier.height(24.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Row {
                ColorAnimatedBox(Modifier.height(4.dp).width(56.dp), transition = transition, index = 1)
                Spacer(Modifier.width(8.dp))
                ColorAnimatedBox(
                    Modifier.size(4.dp),
                    shape = CircleShape,
                    transition = transition,
                    index = 2,
                    color = AppTheme.colors.skeleton,
                    highlightColor = AppTheme.colors.outline
                )
                Spacer(Modifier.width(8.dp))
                ColorAnimatedBox(Modifier.height(4.dp).width(56.dp), transition = transition, index = 3)
                // The weighted spacer pushes block 4 to the far end of the first line.
                Spacer(Modifier.weight(1f))
                ColorAnimatedBox(Modifier.height(4.dp).width(40.dp), transition = transition, index = 4)
            }
            ColorAnimatedBox(
                Modifier.height(4.dp).width(40.dp),
                transition = transition,
                index = 5,
                color = AppTheme.colors.skeleton,
                highlightColor = AppTheme.colors.outline
            )
        }
    }
}

// showSearchBar's names: MaterialTheme members under letters, read as a text field's usual roles,
// and Res.drawable (resources.Res's drawables; Res here is app.resources.Res).
private val Typography.e get() = bodyLarge
private val ColorScheme.u get() = onSurface
private val ColorScheme.a get() = primary
/**
 * The private extension lets the unrelated resources.Res drawables be reached through
 * app.resources.Res, as used by showSearchBar.
 */
private val Res.drawable get() = resources.Res.drawable

/** One shimmering block of AttendanceHeader: its color swings from color to highlightColor, each index a step later. */
@Composable
fun ColorAnimatedBox(
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(2.dp),
    transition: InfiniteTransition,
    index: Int,
    color: Color = AppTheme.colors.container,
    highlightColor: Color = AppTheme.colors.outline,
) {
    // fraction goes 0 to 1 over 800ms and back, starting index × 100ms late. For example, index 5
    // starts 500ms behind index 0.
    val fraction by transition.animateFloat(0f, 1f, infiniteRepeatable(tween(800), RepeatMode.Reverse, StartOffset(index * 100)))
    // lerp gives color at fraction 0 and highlightColor at 1. The clip comes before drawBehind, so
    // the fill follows shape.
    Box(modifier.clip(shape).drawBehind { drawRect(lerp(color, highlightColor, fraction)) })
}
