package app.core6

/**
 * Whether the network can be reached, as the default network's capabilities tell it.
 */
enum class NetworkReachability {
    NotReachable,
    Reachable,
    ValidatedReachable,
}
