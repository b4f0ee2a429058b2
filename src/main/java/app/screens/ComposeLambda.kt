/*
 * Dispatches one two-argument callback to a behaviour chosen by kind. first and second are
 * captured values, and p1 and p2 are call arguments, each cast to the type that kind expects.
 * Kind 0 re-runs the help page (showWebView) with fixed flags. The other kinds wait in
 * ComposeLambda.rest.kt.
 */
package app.screens

import androidx.compose.runtime.Composer
import app.setup.Backend

class ComposeLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Unit {

    // The changed flags are not kept; the callbacks pass fixed flags.
    constructor(first: Any?, second: Any?, changed: Int, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // This is the recompose callback that showWebView registers for itself, called
                // with the same ScreenArgs and onClose.
                showWebView(first as Backend?, second as () -> Unit, p1 as Composer, 1)
            }
            else -> throw IllegalStateException()
        }
    }
}
