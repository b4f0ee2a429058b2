package app.animation

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The default shapes of the Material 3 shape scale that [Shapes] starts from: the five public
 * ones are Material 3's own, the three larger steps are rounded corners of 20, 32 and 48 dp.
 */
object ShapeDefaults {
    val extraSmall: CornerBasedShape = androidx.compose.material3.ShapeDefaults.ExtraSmall
    val small: CornerBasedShape = androidx.compose.material3.ShapeDefaults.Small
    val medium: CornerBasedShape = androidx.compose.material3.ShapeDefaults.Medium
    val large: CornerBasedShape = androidx.compose.material3.ShapeDefaults.Large
    val largeIncreased: CornerBasedShape = RoundedCornerShape(20.dp)
    val extraLarge: CornerBasedShape = androidx.compose.material3.ShapeDefaults.ExtraLarge
    val extraLargeIncreased: CornerBasedShape = RoundedCornerShape(32.dp)
    val extraExtraLarge: CornerBasedShape = RoundedCornerShape(48.dp)
}
