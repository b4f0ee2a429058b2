/*
 * AudioPlayer whose prepare, start, stop and reset all return at once and have no effect.
 */
package audio.device;

/**
 * No-op implementation of [AudioPlayer].
 */
public final class NoOpMediaService implements AudioPlayer {
    @Override
    public final void prepare() {}
    @Override
    public final void start() {}
    @Override
    public final void stop() {}
    @Override
    public final void reset() {}
}
