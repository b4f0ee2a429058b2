package app.core6

/**
 * Whether the app can get a location: [LocationMockDetector.getAvailability] gives [NotPermitted]
 * without the location permission, else [NotEnabled] or [Available] as location is switched off
 * or on.
 */
enum class LocationAvailability {
    Available,
    NotEnabled,
    NotPermitted
}
