/*
 * Builds lazy-list content: invoking it on a LazyListScope adds one item per tile, and each item
 * renders TileItemContent with the shared sizes, content lambda, speaker flag and style, plus its
 * own index.
 */
package app.call

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.TileStyle

class ItemListContent(
    val tiles: dn.b_2,
    val itemWidth: Float,
    val itemHeight: Float,
    val content: (Any?, Any?) -> Any?,
    val isActiveSpeaker: Boolean,
    val style: TileStyle,
) : (LazyListScope) -> Unit {
  override operator fun invoke(scope: LazyListScope) {
    val tiles = this.tiles
    val count = tiles.size
    scope.items(count) { index ->
      TileItemContent(tiles, itemWidth, itemHeight, content, isActiveSpeaker, style, index)
    }
  }
}
