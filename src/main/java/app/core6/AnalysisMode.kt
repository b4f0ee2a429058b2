package app.core6

/**
 * What the video recorder analyses its frames for: a visual code (QR) or faces (selfie). The
 * order is the one [VideoSourceSwitchMap] maps to its cases 1 and 2.
 */
enum class AnalysisMode { VisualCode, FaceDetection }
