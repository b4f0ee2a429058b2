/*
 * Provides four shared one-argument callbacks that do nothing but check their argument's type and
 * return Unit, with kind choosing the check. Kinds 0 and 2 accept a List or null, and kinds 1 and
 * 3 accept a SinkHolder, so a wrongly typed argument throws instead of being ignored, as does null
 * for kinds 1 and 3.
 */
package app.input

import androidx.compose.ui.text.input.ImeAction as SinkHolder
import kotlin.jvm.internal.Lambda

public class ImeOptionsSelector(
    arity: Int,
    public val kind: Int
) : Lambda<Any?>(arity), (Any?) -> Any? {
    public companion object {
        @JvmField
        public val IgnoreList: ImeOptionsSelector = ImeOptionsSelector(1, 0)
        @JvmField
        public val IgnoreAction: ImeOptionsSelector = ImeOptionsSelector(1, 1)
        @JvmField
        public val IgnoreListAlt: ImeOptionsSelector = ImeOptionsSelector(1, 2)
        @JvmField
        public val IgnoreActionAlt: ImeOptionsSelector = ImeOptionsSelector(1, 3)
    }

    override fun invoke(o: Any?): Any? {
        when (this.kind) {
            0 -> {
                val list = o as List<*>?
            }
            1 -> {
                val action = o as SinkHolder
            }
            2 -> {
                val list = o as List<*>?
            }
            else -> {
                val action = o as SinkHolder
            }
        }
        return Unit
    }
}
