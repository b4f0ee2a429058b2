package res

import app.resources.IllustrationDrawableLoader

/** The status screen's icon (ic_warning). */
object Drawables {
    @JvmField val statusIcon: Lazy<*> = lazy { IllustrationDrawableLoader(12).invoke() }
}
