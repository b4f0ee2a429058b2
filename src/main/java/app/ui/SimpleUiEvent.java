/*
 * Singleton UI event with no payload; all instances are equal and share one constant hash code.
 */
package app.ui;

import strings.StringDecoder;

public final class SimpleUiEvent implements UiEvent
{
    public static final SimpleUiEvent INSTANCE;
    
    static {
        INSTANCE = new SimpleUiEvent();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Matching by type rather than by identity lets a second instance still match INSTANCE in
        // sets and maps.
        return this == o || (o instanceof SimpleUiEvent);
    }
    
    @Override
    public final int hashCode() {
        return -1823487068;
    }
    
    @Override
    public final String toString() {
        return StringDecoder.decode(-400452043918975L);
    }
}
