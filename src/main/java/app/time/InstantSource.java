/*
 * Single-method interface for anything that yields a kotlin.time Instant.
 */
package app.time;

import kotlin.time.Instant;

public interface InstantSource
{
    Instant toInstant();
}
