package app.ui

/** The read filter of the bulletin board: read notices or unread ones. */
enum class ReadState {
    Read,
    Unread,
}
