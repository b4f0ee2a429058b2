package content

import android.view.ViewGroup

/** Layout parameters for the compose host set as the activity's content view. */
object ContentDefaults {
    /** Wraps the content in both directions. */
    @JvmField
    val LAYOUT_PARAMS = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
