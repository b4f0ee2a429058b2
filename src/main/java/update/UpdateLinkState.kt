package update

/** Where the offered update is downloaded; [link] is null when the server named none. */
data class UpdateLinkState(val link: String?)
