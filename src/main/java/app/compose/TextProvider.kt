/*
 * The contract for any object that supplies a read-only String through text.
 */
package app.compose;

interface TextProvider {
    val text: String
}
