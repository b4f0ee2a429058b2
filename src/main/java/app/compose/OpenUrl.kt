/*
 * A UI update asking the screen to open this url.
 */
package app.compose

data class OpenUrl(
    val url: String,
) : UiUpdate
