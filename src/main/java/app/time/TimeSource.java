/*
 * Single-method interface whose getTimeSource yields a kotlin.time Instant.
 */
package app.time;

import kotlin.time.Instant;

public interface TimeSource {
    Instant getTimeSource();
}
