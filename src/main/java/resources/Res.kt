// The Compose resources app.checkin's composables name under `resources` (written from their calls).
@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

object Res {
    object drawable
}

/** The section card's icon (SectionContent.OptionalContent, called by nothing yet; placeholder art). */
val Res.drawable.ic_section: DrawableResource get() = sectionIcon
private val sectionIcon by lazy {
    DrawableResource("drawable:ic_section", setOf(ResourceItem(setOf(), "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_section.xml", -1L, -1L)))
}

/** The password field's show / hide marks (app.map's showSearchBar; placeholder art). */
val Res.drawable.ic_visibility: DrawableResource get() = visibilityIcon
val Res.drawable.ic_visibility_off: DrawableResource get() = visibilityOffIcon
private val visibilityIcon by lazy {
    DrawableResource("drawable:ic_visibility", setOf(ResourceItem(setOf(), "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_visibility.xml", -1L, -1L)))
}
private val visibilityOffIcon by lazy {
    DrawableResource("drawable:ic_visibility_off", setOf(ResourceItem(setOf(), "composeResources/hamahangg.composeapp.generated.resources/drawable/ic_visibility_off.xml", -1L, -1L)))
}
