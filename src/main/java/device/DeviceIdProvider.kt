package device

/**
 * Turns the signed installation payload into the device id string; AppContainer hands in a
 * reference to one of the Application's native methods.
 */
typealias DeviceIdProvider = (ByteArray) -> String
