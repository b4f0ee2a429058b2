@file:Suppress("UNCHECKED_CAST")

package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as ComposeRecomposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.DrawableResource as ImageResource
import org.jetbrains.compose.resources.painterResource
import app.function.UnaryFunction
import app.core6.ActionEffect
import app.core6.SystemBarAppearance
import app.core6.ThemeMode
import app.screen.EventEffect
import wl.EventSink

// The slots, showBanner, showListItem and showBulletinScreen, and the dialog and sheet helpers, are in
// UiComponents.rest.kt until what they need comes in.

/**
 * Helpers that drive the recomposer directly. Each function opens a restart group and compares its
 * parameters to decide whether to skip. It then emits layout nodes in a fixed order. Every start
 * of a group or node must be matched by an end on every path, including the skip path and each
 * branch.
 */
object UiComponents {

    // Library composables, called with this file's explicit composer.
    private val spacerBody: @Composable (Modifier) -> Unit = { Spacer(it) }
    private val textBody: @Composable (String, Modifier, TextStyle, TextOverflow, Boolean, Int, Int) -> Unit =
        { text, modifier, style, overflow, softWrap, maxLines, minLines ->
            BasicText(text, modifier, style, null, overflow, softWrap, maxLines, minLines)
        }
    private val imageBody: @Composable (Painter, String?, Modifier, ContentScale) -> Unit =
        { painter, description, modifier, scale -> Image(painter, description, modifier, contentScale = scale) }
    private val iconBody: @Composable (Painter, String?, Modifier, Color) -> Unit =
        { painter, description, modifier, tint -> Icon(painter, description, modifier, tint) }
    private val painterBody: @Composable (ImageResource) -> Painter = { painterResource(it) }
    private val launchedEffectBody: @Composable (Any?, suspend CoroutineScope.() -> Unit) -> Unit =
        { key, block -> LaunchedEffect(key, block) }
    private val collectBody: @Composable (StateFlow<*>) -> State<*> = { it.collectAsState() }
    // effects gets the start scope and returns what runs on stop or dispose.
    private val lifecycleStartEffectBody: @Composable (UnaryFunction) -> Unit =
        { effects -> LifecycleStartEffect(null) { effects.invoke(this) as LifecycleStopOrDisposeEffectResult } }
    private val actionEffectBody: @Composable (() -> Unit) -> Unit = { ActionEffect(action = it) }
    private val systemBarBody: @Composable (ThemeMode, ThemeMode?) -> Unit = { statusBar, navigationBar -> SystemBarAppearance(statusBar, navigationBar) }
    private val eventEffectBody: @Composable (EventSink<*, *, Any?>, Any?, suspend (Any?) -> Unit) -> Unit =
        { sink, key, onEvent -> EventEffect(sink, key, onEvent) }
    private val scaffoldBody: @Composable (Any, Any, Color, Any) -> Unit =
        { topBar, fab, containerColor, content ->
            Scaffold(
                topBar = topBar as @Composable () -> Unit,
                floatingActionButton = fab as @Composable () -> Unit,
                containerColor = containerColor,
                content = content as @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit,
            )
        }

    private fun spacer(composer: ComposeRecomposer, modifier: Modifier) =
        (spacerBody as (Modifier, ComposeRecomposer, Int) -> Unit).invoke(modifier, composer, 0)

    private fun text(
        composer: ComposeRecomposer, text: String, modifier: Modifier, style: TextStyle,
        overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
    ) = (textBody as (String, Modifier, TextStyle, TextOverflow, Boolean, Int, Int, ComposeRecomposer, Int) -> Unit)
        .invoke(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, 0)

    private fun image(composer: ComposeRecomposer, painter: Painter, description: String?, modifier: Modifier, scale: ContentScale) =
        (imageBody as (Painter, String?, Modifier, ContentScale, ComposeRecomposer, Int) -> Unit)
            .invoke(painter, description, modifier, scale, composer, 0)

    private fun icon(composer: ComposeRecomposer, painter: Painter, description: String?, modifier: Modifier, tint: Color) =
        (iconBody as (Painter, String?, Modifier, Color, ComposeRecomposer, Int) -> Unit)
            .invoke(painter, description, modifier, tint, composer, 0)

    private fun painter(composer: ComposeRecomposer, resource: ImageResource): Painter =
        (painterBody as (ImageResource, ComposeRecomposer, Int) -> Painter).invoke(resource, composer, 0)

    private fun launchedEffect(composer: ComposeRecomposer, key: Any?, block: suspend CoroutineScope.() -> Unit) =
        (launchedEffectBody as (Any?, suspend CoroutineScope.() -> Unit, ComposeRecomposer, Int) -> Unit)
            .invoke(key, block, composer, 0)

    private fun collectAsState(composer: ComposeRecomposer, flow: StateFlow<*>): State<*> =
        (collectBody as (StateFlow<*>, ComposeRecomposer, Int) -> State<*>).invoke(flow, composer, 0)

    private fun lifecycleStartEffect(composer: ComposeRecomposer, effects: UnaryFunction) =
        (lifecycleStartEffectBody as (UnaryFunction, ComposeRecomposer, Int) -> Unit).invoke(effects, composer, 0)

    private fun actionEffect(composer: ComposeRecomposer, action: () -> Unit) =
        (actionEffectBody as (() -> Unit, ComposeRecomposer, Int) -> Unit).invoke(action, composer, 0)

    private fun systemBarAppearance(composer: ComposeRecomposer, statusBar: ThemeMode, navigationBar: ThemeMode?) =
        (systemBarBody as (ThemeMode, ThemeMode?, ComposeRecomposer, Int) -> Unit).invoke(statusBar, navigationBar, composer, 0)

    private fun eventEffect(composer: ComposeRecomposer, sink: EventSink<*, *, Any?>, key: Any?, onEvent: suspend (Any?) -> Unit) =
        (eventEffectBody as (EventSink<*, *, Any?>, Any?, suspend (Any?) -> Unit, ComposeRecomposer, Int) -> Unit)
            .invoke(sink, key, onEvent, composer, 0)

    private fun scaffold(composer: ComposeRecomposer, topBar: Any, fab: Any, containerColor: Color, content: Any) =
        (scaffoldBody as (Any, Any, Color, Any, ComposeRecomposer, Int) -> Unit)
            .invoke(topBar, fab, containerColor, content, composer, 0)
}
