package app.recording

/**
 * Step of the recording screen, from pending through recording and review to upload.
 */
enum class RecordPhase {
    Pending,
    Uploading,
    Ready,
    Recording,
    Review,
}
