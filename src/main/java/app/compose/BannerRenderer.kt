/*
 * Maps one `BulletinState` value to three jobs picked by `index`: 0 gives a banner's key, 1 fills
 * a rectangle with a color, and any other index sets a layer's alpha. The value is read from
 * `stateSource` on each call.
 */
package app.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.auth.Banner as SinkHolder

class BannerRenderer(private val stateSource: State<*>, private val index: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? =
        when (index) {
            // `p1` must be an Int position inside `banners`, or the lookup throws.
            0 -> (stateSource.value as BulletinState).banners[p1 as Int].key
            1 -> { p1 as DrawScope; p1.drawRect(color = stateSource.value as Color); Unit }
            else -> { p1 as GraphicsLayerScope; p1.alpha = 1f - (stateSource.value as Number).toFloat(); Unit }
        }
}

/** A banner declares no key: its hash (all its fields) stands in. */
private val SinkHolder.key: Int get() = hashCode()
