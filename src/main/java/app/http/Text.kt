/*
 * Two composables draw plain and annotated text through BasicText with one shared rule: the color
 * comes from the argument, then the style, then LocalThemeExtras, and is passed as a remembered
 * ColorProducer. The style's font weight, font style, font family, decoration and alignment are
 * cleared, and its font size, letter spacing and line height are replaced by the arguments.
 * StyledAnnotatedText differs only by also forwarding inline content and a layout callback.
 */
package app.http

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.LocalContentColor as LocalThemeExtras

/**
 * Because fontSize, letterSpacing and lineHeight default to Unspecified, a caller who wants the
 * style's own values must pass them again, e.g. fontSize = style.fontSize.
 */
@Composable
fun StyledText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    letterSpacing: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    lineHeight: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1)
{
    // Explicit color, else the style's color, else the theme's color
    val textColor = if (color != androidx.compose.ui.graphics.Color.Unspecified) color
        else if (style.color != androidx.compose.ui.graphics.Color.Unspecified) style.color
        else LocalThemeExtras.current
    // remember keyed on textColor keeps the same ColorProducer while the color is unchanged and
    // builds a new one when it changes.
    BasicText(
        text = text,
        modifier = modifier,
        style = style.copy(
            fontSize = fontSize,
            fontWeight = null,
            fontStyle = null,
            fontFamily = null,
            letterSpacing = letterSpacing,
            textDecoration = null,
            textAlign = TextAlign.Unspecified,
            lineHeight = lineHeight),
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        color = remember(textColor) { ColorProducer { textColor } })
}

/**
 * inlineContent maps the alternate-text keys placed in text to inline composables, and
 * onTextLayout is called with each new layout result.
 */
@Composable
fun StyledAnnotatedText(
    text: AnnotatedString,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    letterSpacing: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    lineHeight: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {})
{
    // Explicit color, else the style's color, else the theme's color
    val textColor = if (color != androidx.compose.ui.graphics.Color.Unspecified) color
        else if (style.color != androidx.compose.ui.graphics.Color.Unspecified) style.color
        else LocalThemeExtras.current
    // The producer yields textColor, which BasicText uses in place of the color kept in the copied
    // style.
    BasicText(
        text = text,
        modifier = modifier,
        style = style.copy(
            fontSize = fontSize,
            fontWeight = null,
            fontStyle = null,
            fontFamily = null,
            letterSpacing = letterSpacing,
            textDecoration = null,
            textAlign = TextAlign.Unspecified,
            lineHeight = lineHeight),
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        color = remember(textColor) { ColorProducer { textColor } })
}
