// The app's theme, read from MaterialTheme (Material 3 defaults). Members with no Material
// counterpart (success, warning, skeleton, elevations, dimens) are plain values.
// Code holding the composer reads colors as packed Color values (Long), composables as Color.
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import navigation.Composables

/**
 * Composables read the theme through the getters, which build Colors, Typography and Shapes from
 * MaterialTheme on each read. Code that holds only a Composer uses the functions taking one, and
 * those give colors as packed Longs.
 */
object AppTheme {
    /**
     * These are fixed values and not scheme slots, so they stay the same whatever color scheme
     * MaterialTheme supplies.
     */
    private val success = Color(0xFF2E7D32)
    private val warning = Color(0xFFF9A825)
    private val warningContainer = Color(0xFFFFF3CD)

    /**
     * This keeps the Color's ULong bits unchanged as a Long. For an opaque sRGB color such as
     * success, the alpha sits in the top bits, so the Long comes out negative.
     */
    private val Color.packed: Long get() = value.toLong()

    /**
     * Several names read one scheme slot: textSecondary, sectionTitle and emptyState all read
     * onSurfaceVariant. Changing that slot in the scheme changes all of them.
     */
    class Colors(s: ColorScheme) {
        val primary = s.primary
        val outline = s.outline
        val textSecondary = s.onSurfaceVariant
        val sectionTitle = s.onSurfaceVariant
        val sectionIcon = s.primary
        val locationTitle = s.onSurface
        val emptyState = s.onSurfaceVariant
        val emptyStateSecondary = s.outline
        val cardBackground = s.surface
        val cardBorder = s.outlineVariant
        val container = s.surfaceVariant
        val selectedContainer = s.primaryContainer
        val skeleton = s.surfaceVariant
        // The AppTheme qualifier is needed because a bare success here would name this class's own
        // property that is being defined.
        val success = AppTheme.success
        val warning = AppTheme.warning
        val warningContainer = AppTheme.warningContainer
    }

    /**
     * This holds the same scheme as Colors, packed to Long. Audio, video and speaker colors use
     * onSurface when on and error when off.
     */
    class ColorValues(s: ColorScheme) {
        val primary = s.primary.packed
        val background = s.background.packed
        val surface = s.surface.packed
        val surfaceVariant = s.surfaceVariant.packed
        val textPrimary = s.onSurface.packed
        val textSecondary = s.onSurfaceVariant.packed
        val textTertiary = s.outline.packed
        val titleText = s.onSurface.packed
        val subtitleText = s.onSurfaceVariant.packed
        val primaryText = s.onSurface.packed
        val secondaryText = s.onSurfaceVariant.packed
        val labelColor = s.onSurface.packed
        val contentColor = s.onSurfaceVariant.packed
        val content = s.onSurface.packed
        val contentInverse = s.surface.packed
        val outline = s.outline.packed
        val borderColor = s.outlineVariant.packed
        val divider = s.outlineVariant.packed
        val separator = s.outlineVariant.packed
        val sectionLine = s.outlineVariant.packed
        val sectionTitle = s.onSurfaceVariant.packed
        val selected = s.primary.packed
        val unselected = s.onSurfaceVariant.packed
        val activeBorder = s.primary.packed
        val indicator = s.primary.packed
        val highlight = s.primaryContainer.packed
        val badgeBackground = s.primary.packed
        val badgeContent = s.onPrimary.packed
        val audioOnColor = s.onSurface.packed
        val audioOffColor = s.error.packed
        val videoOnColor = s.onSurface.packed
        val videoOffColor = s.error.packed
        val speakerOnColor = s.onSurface.packed
        val speakerOffColor = s.error.packed
        val error = s.error.packed
        /**
         * These are packed from the same constants Colors uses, so the two views agree on success
         * and warning.
         */
        val success = AppTheme.success.packed
        val warning = AppTheme.warning.packed
    }

    /**
     * Many names map to one Material style; title and titleLarge are both titleLarge. Editing one
     * Material style moves every name that maps to it.
     */
    class Typography(m: androidx.compose.material3.Typography) {
        val title = m.titleLarge
        val titleLarge = m.titleLarge
        val titleMedium = m.titleMedium
        val titleStyle = m.titleMedium
        val headerTitle = m.titleMedium
        val locationTitle = m.titleMedium
        val emptyStateTitle = m.titleMedium
        val nameEmphasis = m.titleMedium
        val subtitle = m.titleSmall
        val primaryText = m.bodyLarge
        val secondaryText = m.bodyMedium
        val name = m.titleSmall
        val sectionTitle = m.titleSmall
        val headline = m.headlineSmall
        val body = m.bodyLarge
        val rowLabel = m.bodyLarge
        val bodyMedium = m.bodyMedium
        val emptyStateSubtitle = m.bodyMedium
        val bodySmall = m.bodySmall
        val caption = m.bodySmall
        val subtitleStyle = m.bodySmall
        val label = m.labelLarge
        val button = m.labelLarge
        val labelMedium = m.labelMedium
        val statusLabel = m.labelMedium
        val labelSmall = m.labelSmall
        val badge = m.labelSmall
        val chip = m.labelSmall
    }

    class Shapes(m: androidx.compose.material3.Shapes) {
        val small = m.small
        val medium = m.medium
        val large = m.large
        val card = m.medium
    }

    /**
     * These dp values do not depend on MaterialTheme. elevations and dimens hand back these
     * singletons as they are.
     */
    object Elevations {
        val card = 1.dp
    }

    object Dimens {
        val tileElevation = 2.dp
    }

    /**
     * Each read builds a new wrapper from the MaterialTheme in effect at that point of the
     * composition, so content under a nested MaterialTheme sees that theme's values.
     */
    val colors: Colors @Composable get() = Colors(MaterialTheme.colorScheme)
    val typography: Typography @Composable get() = Typography(MaterialTheme.typography)
    val shapes: Shapes @Composable get() = Shapes(MaterialTheme.shapes)

    /**
     * The scheme is read inside a block handed to Composables.call with the given composer, and
     * every call builds a new ColorValues.
     */
    fun colors(composer: Composer): ColorValues = Composables.call(composer) { ColorValues(MaterialTheme.colorScheme) }
    /**
     * This goes through the composable typography getter, so it returns the same mapping the
     * Typography class holds.
     */
    fun typography(composer: Composer): Typography = Composables.call(composer) { typography }
    fun shapes(composer: Composer): Shapes = Composables.call(composer) { shapes }
    /**
     * The composer goes unused, because these values need nothing from the composition.
     */
    fun elevations(composer: Composer): Elevations = Elevations
    fun dimens(composer: Composer): Dimens = Dimens
}
