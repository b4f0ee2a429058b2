/*
 * An abstract TextProvider that adds nothing, so subclasses still supply text.
 */
package app.compose;

public abstract class TextProviderBase implements TextProvider {
}
