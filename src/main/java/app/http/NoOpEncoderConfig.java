/*
 * Declares a concrete ConfigBase that adds no members of its own.
 */
package app.http;

public final class NoOpEncoderConfig extends ConfigBase {}
