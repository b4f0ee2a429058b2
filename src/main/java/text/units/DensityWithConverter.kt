package text.units

import fontscale.ValueConverter
import textunits.UnitPacker

data class DensityWithConverter(
    override val density: Float,
    private val fontScale: Float,
    val converter: ValueConverter,
) : TextDensity {
    override fun getFontScale(): Float = fontScale

    /**
     * Packs with the same type tag that toPx checks, so any value made by toSp passes that check.
     */
    override fun toSp(em: Float): Long = UnitPacker.pack(4294967296L, converter.convertToSp(em))

    override fun toPx(sp: Long): Float {
        check(UnitTypes.matches(TextUnits.rawType(sp), 4294967296L)) {
            "Only Sp can convert to Px"
        }
        return converter.convertFromSp(TextUnits.value(sp))
    }
}
