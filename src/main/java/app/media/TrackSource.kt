package app.media

/**
 * Source of a call track: camera, microphone, screen share and its audio, or unknown.
 */
enum class TrackSource {
    UNKNOWN,
    CAMERA,
    MICROPHONE,
    SCREEN_SHARE,
    SCREEN_SHARE_AUDIO,
}
