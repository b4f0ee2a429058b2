package app.core6

/**
 * Whether cell information can be read: [CellInfoProvider.checkAvailability] gives
 * [HardwareNotAvailable] without telephony hardware, [NotPermitted] without the permission, else
 * [Available].
 */
enum class CellAvailability {
    HardwareNotAvailable,
    NotPermitted,
    Available
}
