package hotspot

/**
 * Whether the app may use what a permission guards: [wifi.WifiScanner.permissionStatus] (the Wi-Fi
 * scan) and [app.camera.CameraAccess.permissionStatus] (the camera) give [Available] when the needed
 * permissions are granted, else [NotPermitted].
 */
enum class PermissionResult {
    Available,
    NotPermitted
}
