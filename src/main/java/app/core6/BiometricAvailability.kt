package app.core6

/** Whether strong biometrics can be used on this device. */
enum class BiometricAvailability {
    Available,
    NoneEnrolled,
    HardwareNotAvailable,
}
