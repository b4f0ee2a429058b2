/*
 * Stores reference-link destinations under lowercased labels, so lookups ignore case and missing
 * or null entries fall back to an empty string.
 */
package reference

internal class ReferenceLinkHandler {

    private val references = mutableMapOf<String, String?>()

    fun getReference(label: String): String =
        references[label.lowercase()] ?: ""

    fun putReference(label: String, reference: String?) {
        references[label.lowercase()] = reference
    }
}
