package app.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * The home's icons: the banner's action arrow (ic_arrow_left, the only arrow) and the card's open
 * icon (ic_up); the first commit names neither file.
 */
object AppIcons {
    val arrowIcon: Lazy<*> = lazy { IllustrationDrawableLoader(23).invoke() }

    fun openIcon(): DrawableResource = IllustrationDrawableLoader(10).invoke() as DrawableResource
}
