/*
 * Static error hooks for map code. Each method throws a MapErrorException with the error's text
 * only while debugEnabled is true, and returns silently otherwise. debugEnabled is volatile, so a
 * change made on one thread is seen by the others.
 */
package maps.provider;

import app.maplibre.errors.MapErrorException;

import logging.MapLogger;
import logging.MapReporter;

import sessions.MapSession;

public abstract class MapErrors {
    public static volatile boolean debugEnabled;
    public static MapReporter reporter;
    public static MapLogger logger;
    public static MapSession session;

    public static void throwFor(final Exception error) {
        if (debugEnabled) {
            throw new MapErrorException("%s".formatted(error), 5);
        }
    }

    public static void throwWithMessage(final String msg, final Throwable error) {
        if (debugEnabled) {
            throw new MapErrorException("%s - %s".formatted(msg, error), 5);
        }
    }
}
