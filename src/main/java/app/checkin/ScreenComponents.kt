/*
 * Composables for the screen body. The main layout cross-fades on the load state and forwards
 * every input unchanged to ScreenContent. A settings view keeps three remembered text states,
 * which a SettingsSource fills from a coroutine keyed to that source. The other pieces are a
 * pulsing card with a transparent container and a centered block with an icon, a title and a
 * message for the empty case.
 */
package app.checkin

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.AppText
import components.EmptyStateIcon
import components.ListConfig
import kotlinx.collections.immutable.ImmutableList
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.empty_message
import resources.empty_title
import settings.SettingsSource
import theme.AppTheme

@Composable
fun ScreenLayout(
    modifier: Modifier,
    state: LoadState,
    visible: Boolean,
    enabled: Boolean,
    tokens: tn.u_2,
    locations: ImmutableList<AuthorizedLocationInfo>,
    selectedIndex: Int?,
    snackbarData: tn.a0_2?,
    info: DisplayMode,
    owner: ContentType?,
    endSession: Boolean,
    showLogs: Boolean,
    config: ListConfig,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onAction: () -> Unit,
) {
    // A loaded but empty list renders nothing here.
    if (state == LoadState.Ready && locations.isEmpty()) {
        return
    }
    // The target state is the only animation key. ScreenContent is not passed that state, so
    // during a fade both the outgoing copy and the incoming copy render from the same current
    // arguments.
    AnimatedContent(
        targetState = state,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) {
        ScreenContent(
            modifier = modifier,
            onAction = onAction,
            info = info,
            onRetry = onRetry,
            endSession = endSession,
            showLogs = showLogs,
            owner = owner,
            snackbarData = snackbarData,
            tokens = tokens,
            config = config,
            visible = visible,
            enabled = enabled,
            onRefresh = onRefresh,
            selectedIndex = selectedIndex,
            locations = locations,
        )
    }
}

@Composable
fun SettingsLayout(
    modifier: Modifier = Modifier,
    owner: SettingsSource,
) {
    // Each text starts from a fixed-key eq.a_2.a lookup. The remember call has no key, so values
    // that load writes persist until this composable leaves the composition.
    val title = remember {
        mutableStateOf(eq.a_2.a(-246975682563711L))
    }

    val message = remember {
        mutableStateOf(eq.a_2.a(-247138891320959L))
    }

    val details = remember {
        mutableStateOf(eq.a_2.a(-247302100078207L))
    }

    // The effect restarts when owner changes and cancels the previous coroutine. The same three
    // state objects are handed over each time, so a new owner overwrites whatever text the old
    // owner set.
    LaunchedEffect(owner) {
        owner.load(title, message, details)
    }

    // The text style is overridden to 16sp on 24sp lines, and layout is forced to left-to-right
    // for these lines whatever the device locale is.
    CompositionLocalProvider(
        LocalTextStyle provides LocalTextStyle.current.copy(
            fontSize = 16.sp,
            fontWeight = m5.u_2.e,
            lineHeight = 24.sp,
        ),
        LocalLayoutDirection provides LayoutDirection.Ltr,
    ) {
        // Reading .value here subscribes this block to the three states, so any write made by load
        // redraws the matching line.
        Column {
            Text(text = title.value)
            Text(text = message.value)
            Text(text = details.value)
        }
    }
}

@Composable
fun EmptyState(modifier: Modifier) {
    val transition = rememberInfiniteTransition()
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
    ) {
        // Alpha eases from 0.3 to 1 over 800ms, then runs back in reverse, forever. It is fully
        // opaque at 800ms and back at 0.3 at 1600ms.
        val alpha by transition.animateFloat(
            initialValue = 0.3f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(alpha),
        )
    }
}

@Composable
fun BoxScope.DetailsRow(modifier: Modifier = Modifier) {
    // The block is centered inside the parent box with 24dp of padding on each side. The items
    // stack as icon, 36dp gap, title, 4dp gap, message.
    Column(
        modifier = modifier
            .align(Alignment.Center)
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EmptyStateIcon(modifier = Modifier, tint = AppTheme.colors.emptyState)
        Spacer(modifier = Modifier.height(36.dp))
        // The title and message fill the width and use centered text alignment, so long strings
        // wrap as centered lines instead of hugging the left edge.
        AppText(
            text = stringResource(Res.string.empty_title),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.emptyStateTitle.copy(textAlign = TextAlign.Center),
            color = AppTheme.colors.emptyState,
        )
        Spacer(modifier = Modifier.height(4.dp))
        AppText(
            text = stringResource(Res.string.empty_message),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.emptyStateSubtitle.copy(textAlign = TextAlign.Center),
            color = AppTheme.colors.emptyStateSecondary,
        )
    }
}
