/*
 * A Compose Density whose Dp-to-Sp and Sp-to-Dp conversions go through the supplied font-scale
 * converter rather than a plain fontScale factor.
 */
package text.units

import androidx.compose.ui.unit.Density as TextDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter as ValueConverter

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: ValueConverter,
) : TextDensity {

    override fun Dp.toSp(): TextUnit = TextUnit(converter.convertDpToSp(value), TextUnitType.Sp)

    override fun TextUnit.toDp(): Dp {
        // Only Sp values can be converted; any other unit fails this check with
        // IllegalStateException.
        check(type == TextUnitType.Sp) {
            "Only Sp can convert to Px"
        }
        return Dp(converter.convertSpToDp(value))
    }
}
