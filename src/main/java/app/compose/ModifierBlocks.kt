package app.compose

import app.function.UnaryFunction

/**
 * Graphics-layer blocks of the home card's icon box (showListItem, kind 2). Which transform kind 2
 * applies is not told; the layer is left as it is.
 */
class ModifierBlocks(private val kind: Int) : UnaryFunction {
    override fun invoke(arg0: Any?): Any? = Unit
}
