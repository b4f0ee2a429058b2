/*
 * Places the placeables from index from up to to, giving each a position from sizes and a cross
 * offset from its alignment within crossSize, shifted by a base offset taken from offsets at
 * startIndex, or zero when offsets is null.
 */
package app.layout

import app.function.UnaryFunction
import app.placement.Placeable
import app.placement.PlacementScope
import text.units.LayoutDirection

class PlacementFunction(val offsets: IntArray?, val startIndex: Int, val from: Int, val to: Int, val placeables: Array<Placeable?>, val measurePolicy: LineMeasurePolicy, val crossSize: Int, val layoutDirection: LayoutDirection, val sizes: IntArray) : UnaryFunction {
  override fun invoke(arg: Any?): Any? {
    val scope = arg as PlacementScope
    val offsetArray = offsets
    val baseOffset = if ((offsetArray != null)) offsetArray.get(startIndex) else 0
    val firstIndex = from
    var index = from
    while (true) {
      if (index >= to) {
        break
      } else {
        // Every index in the range must hold a placeable; a null one throws.
        val placeable = placeables.get(index)!!
        val parentData = placeable.parentData()
        val layoutData = if (parentData is LayoutParentData) parentData else null
        // A child's own alignment wins over the policy's default one.
        val alignment = layoutData?.alignment ?: measurePolicy.alignment
        val width = placeable.measuredWidth()
        // Example: if the alignment returns 30 for this width and offsets[startIndex] is 8, the
        // child is placed at offset 38.
        val offset = alignment.align(crossSize, width, layoutDirection) + baseOffset
        // sizes is indexed relative to from, so with from 4 the placeable at index 4 uses
        // sizes[0].
        PlacementScope.place(scope, placeable, sizes.get(index - firstIndex), offset)
        index = index + 1
      }
    }
    return Unit
  }
}
