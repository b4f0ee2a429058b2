package app.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * Style 0 uses lower alphas than other styles over the same base color.
 */
class BulletinStyleRenderer(private val alphaProvider: ni.u_2, private val styleIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        p1 as ni.j_2
        val base = Color(0xFFECF3F5)
        when (styleIndex) {
            // The base is light (luminance at least 0.5), so style 0 takes alpha 0.35 and other
            // styles 0.6.
            0 -> { p1.i1(ni.v_2(base, ni.x_2(base.copy(alpha = if (base.luminance() >= 0.5f) 0.35f else 0.55f), 15, null), 24f, ni.x_2(base, 15, null), 8)); p1.h1(ni.o.a(t1.x_2.c, 1f, if (alphaProvider.a()) 0f else 0.4f, 42)) }
            else -> { p1.i1(ni.v_2(base, ni.x_2(base.copy(alpha = if (base.luminance() >= 0.5f) 0.6f else 0.65f), 15, null), 24f, ni.x_2(base, 15, null), 8)); p1.h1(ni.o.a(null, 0f, if (alphaProvider.a()) 0.3f else 0.8f, 43)) }
        }
        return Unit
    }
}
