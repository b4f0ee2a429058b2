/*
 * An immutable UiAction that carries the id string of a clicked card.
 */
package app.compose

data class OnCardClicked(
    val id: String
) : UiAction
