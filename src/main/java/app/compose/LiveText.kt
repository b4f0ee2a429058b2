/*
 * Card subtitle text marked as live, printed as Live(text=…).
 */
package app.compose

data class LiveText(override val text: String) : TextProvider {
    override fun toString(): String = "Live(text=$text)"
}
