/*
 * Card subtitle shown as is, printed as Plain(text=…).
 */
package app.compose

data class PlainText(override val text: String) : TextProvider {
    override fun toString(): String = "Plain(text=$text)"
}
