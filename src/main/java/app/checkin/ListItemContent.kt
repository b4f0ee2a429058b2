/*
 * Builds the content lambda for an animated slot that is keyed on a nullable location index. The
 * lambda captures the location list and the placeholder flag when it is built, then receives the
 * index as its argument. From those it draws exactly one of three things: the location's title, a
 * shrunken loading indicator, or an empty gap of fixed width.
 */
package app.checkin

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.map.showLoadingDots as LoadingPlaceholder
import kotlinx.collections.immutable.ImmutableList
import theme.AppTheme

// Shows the title of the selected location, or a placeholder while no valid selection exists.
fun BoxScope.listItemContent(
    locations: ImmutableList<AuthorizedLocationInfo>,
    hidePlaceholder: Boolean,
): @Composable AnimatedContentScope.(Int?) -> Unit = { index ->
    val color = AppTheme.colors.locationTitle
    if (index != null && locations.lastIndex >= index) {
        // An index counts as valid only when it is non-null and no greater than lastIndex. A stale
        // index falls through to the placeholder branches; for example, index 3 with two locations
        // (lastIndex 1) shows the loading dots.
        BasicText(
            text = locations[index].title,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.Center),
            style = AppTheme.typography.locationTitle.copy(letterSpacing = 0.sp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            minLines = 1,
            color = { color },
        )
    } else if (!hidePlaceholder) {
        // The graphics layer draws the dots at 70% of their size. It scales only the drawing, so
        // the dots still take up their full measured space.
        LoadingPlaceholder(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 4.dp)
                .graphicsLayer(scaleX = 0.7f, scaleY = 0.7f),
            color = color,
        )
    } else {
        // The 32dp gap keeps the slot from collapsing to zero width when both the title and the
        // placeholder are skipped.
        Spacer(modifier = Modifier.width(32.dp))
    }
}
