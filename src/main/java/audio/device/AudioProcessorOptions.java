/*
 * Value type for audio processor settings that holds no fields, so every instance equals every
 * other one, and its hash and text always describe null processors with both bypass flags off.
 */
package audio.device;

/**
 * Audio processor options with no processors set and both bypass flags off.
 */
public final class AudioProcessorOptions {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioProcessorOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built only from constant false values, so every instance hashes alike, as
        // equals requires.
        int i = Boolean.hashCode(false) * 961;
        return Boolean.hashCode(false) + i;
    }

    @Override
    public final String toString() {
        return "AudioProcessorOptions(capturePostProcessor=null, capturePostBypass=false, renderPreProcessor=null, renderPreBypass=false)";
    }
}
