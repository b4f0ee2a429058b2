/*
 * Declares two operations that each take a UnaryFunction and return a StyleBuilder.
 */
package app.markdown;

import app.function.UnaryFunction;

public abstract class StyleBuilder {
    public abstract StyleBuilder withForeground(UnaryFunction color);

    public abstract StyleBuilder withBackground(UnaryFunction color);
}
