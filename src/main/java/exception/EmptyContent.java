/*
 * Ktor outgoing body with no data, exposed as one shared instance; it reports a content length of
 * zero rather than null, and any two instances compare equal and hash alike.
 */
package exception;

import io.ktor.http.content.OutgoingContent.NoContent;

/**
 * Content with no data.
 */
public final class EmptyContent extends NoContent {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long getContentLength() {
        return 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyContent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1450860306;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
