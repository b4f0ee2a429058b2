package app.api.model

import kotlinx.serialization.Serializable

/**
 * Where a home service's link opens, as the server sends it: inside the app or outside it.
 * The login maps it, with the link itself, to the app's three-way [app.auth.OpenMode].
 */
@Serializable
enum class LinkTarget { InApp, External }
