package app.call

/** Opens a link outside the app: a meeting joined through its link, or the update's download page. */
interface LinkOpener {
    fun open(link: String)
}
