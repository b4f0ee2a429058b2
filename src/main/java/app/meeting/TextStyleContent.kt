/*
 * Composes one text item by recording which of its four inputs changed. Unless composer.R
 * declines, it then calls Text for kind 0, or StyledText for any other kind, with the stored
 * modifier.
 */
package app.meeting

import aa.StyleBlock
import app.attendance.h0_2
import app.functions.q0_2
import jp.TextRun
import text.units.f_2

internal class TextStyleContent(
    @JvmField val modifier: StyleBlock,
    @JvmField val kind: Int,
) : (String?, TextRun?, f_2, q0_2, h0_2, Int) -> Unit {
    override fun invoke(
        content: String?,
        node: TextRun?,
        width: f_2,
        style: q0_2,
        composer: h0_2,
        changed: Int,
    ) {
        // Change flags of the four parameters, three bits each
        var dirty =
            if ((changed and 6) == 0) {
                (if (composer.f(content)) 4 else 2) or changed
            } else {
                changed
            }
        // The fields sit at 0x6, 0x30, 0x180 and 0xc00, and each is probed only when the caller
        // left it zero.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(node)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.c(width.a)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(style)) 2048 else 1024)
        }
        // 9362 is 2+16+128+1024, meaning every input is unchanged, plus 8192 from the caller. The
        // forwarded mask 0x1ffe drops bit 0 and every bit from 0x2000 up.
        if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
            if (kind == 0) {
                Text(content, node, width.a, style, null, 0, 0, modifier, composer, dirty and 0x1ffe)
            } else {
                StyledText(content, node, width.a, style, null, 0, 0, modifier, composer, dirty and 0x1ffe)
            }
        } else {
            composer.U()
        }
    }
}
