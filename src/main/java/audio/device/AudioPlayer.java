/*
 * Declares prepare, start, stop and reset operations for a media player.
 */
package audio.device;

public interface AudioPlayer {

    void start();

    void stop();

    void prepare();

    void reset();
}
