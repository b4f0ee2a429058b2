package app.core6

/** The transport of the active network, as the connection-settings action tells them apart. */
enum class NetworkKind { Wifi, Cellular, Ethernet, Other }
