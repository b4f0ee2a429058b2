package app.markdown;

import app.function.c_2;

/**
 * Builder for text styles; each setter returns a StyleBuilder so calls can be chained.
 */
public abstract class StyleBuilder {
    public abstract StyleBuilder withForeground(c_2 color);

    public abstract StyleBuilder withBackground(c_2 color);
}
