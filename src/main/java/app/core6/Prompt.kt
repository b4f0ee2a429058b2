/*
 * An immutable set of texts for a prompt: the title, the description and the negative button's
 * label.
 */
package app.core6

data class Prompt(
    val titleText: String,
    val descriptionText: String,
    val negativeButtonText: String,
)
