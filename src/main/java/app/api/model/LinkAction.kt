package app.api.model

import kotlinx.serialization.Serializable

/** What tapping a home banner does; ExternalLinkAction opens a link. */
@Serializable
sealed interface LinkAction
