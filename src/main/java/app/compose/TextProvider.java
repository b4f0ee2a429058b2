package app.compose;

/**
 * Single source of display text; ProfileTextActionC builds it anew on every call.
 */
public interface TextProvider {
    public String getText();
}
