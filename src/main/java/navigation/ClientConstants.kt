package navigation

/**
 * The certificate pins AppContainer hands to PinnedHostsAction. No pin is known to this source,
 * so the list is empty; PinnedHostsAction applies pins only when a host is given as well.
 */
object ClientConstants {
    @JvmField
    val values: Array<String> = arrayOf()
}
