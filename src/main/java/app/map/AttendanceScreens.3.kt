package app.map

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.ic_visibility
import resources.ic_visibility_off
import strings.StringDecoder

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

    val hintState = painterResource(Res.drawable.ic_visibility)
    val placeholderState = painterResource(Res.drawable.ic_visibility_off)

    val clickTrigger = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    val isFocused = remember { mutableStateOf(false) }
    val focusRequestCache = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val unitConverter = LocalDensity.current

    // Keeps the latest layout coordinates so the focus handler can size the rectangle; it is
    // replaced on every layout pass.
    val focusCaptureModifier = Modifier.onGloballyPositioned { focusRequestCache.value = it }

    // Scrolls the field into view once it gains focus
    val interactionModifier =
        focusCaptureModifier
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
                // Only gaining focus scrolls; losing focus just clears the flag.
                if (focusState.isFocused) {
                    scope.launch {
                        val coordinates = focusRequestCache.value
                        if (coordinates != null) {
                            // The rectangle is in the field's own coordinates and is 16dp taller
                            // than the field, so the space just below it also scrolls into view.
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
                            // Before the first layout there are no coordinates yet, so this falls
                            // back to the requester's whole bounds.
                            clickTrigger.bringIntoView()
                        }
                    }
                }
            }
            .bringIntoViewRequester(clickTrigger)

    val textStyle = MaterialTheme.typography.e.copy(color = MaterialTheme.colorScheme.u)

    // RevealLastTyped briefly shows the newest character and then masks it with '*'; Visible shows
    // the whole text. The field accepts input only when isDark is true.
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
                textColor()
                // Weight 1 gives the field all width left after the leading slot, keeping the icon
                // at the end of the row.
                Box(modifier = Modifier.weight(1f)) {
                    // The cursorColor slot shows only while the field is empty and unfocused. It
                    // is placed before innerTextField, so the field draws over it.
                    if (query.text.isEmpty() && !isFocused.value) {
                        cursorColor()
                    }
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

@Composable
fun showLoadingDots(
    modifier: Modifier,
    color: Color,
) {
    // Three values oscillating between -1 and 1, the second and third starting later
    val infiniteTransition = rememberInfiniteTransition(label = StringDecoder.decode(-1289110842232447L))

    // Each value takes 500ms one way and 500ms back, so a full fade cycle lasts 1000ms.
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

    // The start offsets delay the later dots, so the three dots pulse in sequence.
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

    Row(modifier = modifier) {
        // View 1 Dot
        val dot1 = dot1Alpha
        // (v + 1) / 2 maps -1..1 to an alpha in 0..1. For example, -1 gives 0, 0 gives 0.5 and 1
        // gives 1. The circle fills the 8dp square.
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
