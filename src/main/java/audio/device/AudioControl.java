/*
 * Declares stop and release operations for an audio component.
 */
package audio.device;

public interface AudioControl {
    void stop();

    void release();
}
