package hotspot

/**
 * Whether the app may scan for Wi-Fi hotspots: [wifi.WifiScanner.permissionStatus] gives
 * [Available] when the needed permissions are granted, else [NotPermitted].
 */
enum class PermissionResult {
    Available,
    NotPermitted
}
