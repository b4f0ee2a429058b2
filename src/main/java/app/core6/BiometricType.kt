package app.core6

/** The kind of biometric sensor the device offers. */
enum class BiometricType {
    Fingerprint,
    Face,
    Iris,
    Other,
}
