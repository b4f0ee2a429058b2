package navigation

/**
 * The platform the app runs on; this build always reports [Android].
 */
enum class Platform {
    Android,
    Ios
}
