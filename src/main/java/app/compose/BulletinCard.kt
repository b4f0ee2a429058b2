package app.compose

/**
 * A home card; its subtitle is replaced when the card's data loads.
 */
data class BulletinCard(
    val id: String,
    val subtitle: TextProvider,
)
