/*
 * Singleton UI state with no payload; all instances are equal and share one constant hash code.
 */
package app.ui;

import strings.StringDecoder;

public final class SimpleUiState implements UiState
{
    public static final SimpleUiState INSTANCE;
    
    static {
        INSTANCE = new SimpleUiState();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Matching by type rather than by identity lets a second instance still match INSTANCE in
        // sets and maps.
        return this == o || (o instanceof SimpleUiState);
    }
    
    @Override
    public final int hashCode() {
        return 2009770769;
    }
    
    @Override
    public final String toString() {
        return StringDecoder.decode(-400542238232191L);
    }
}
