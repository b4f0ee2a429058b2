/*
 * Singleton UI state with no payload; every PlainUiState counts as equal to every other and they
 * share one fixed hash code.
 */
package app.ui;

import strings.StringDecoder;

public final class PlainUiState implements UiState
{
    public static final PlainUiState INSTANCE;
    
    static {
        INSTANCE = new PlainUiState();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Matching by type rather than by identity keeps equality correct even if a second
        // instance is ever created.
        return this == o || (o instanceof PlainUiState);
    }
    
    @Override
    public final int hashCode() {
        return 1552571721;
    }
    
    @Override
    public final String toString() {
        return StringDecoder.decode(-400632432545407L);
    }
}
