package dialogs

import androidx.activity.ComponentActivity

/**
 * Helper bound to [activity] that MainActivity builds with [kind] 7 and stores in its Backend's
 * `helper` slot.
 */
class DialogHelper(
    val activity: ComponentActivity,
    val kind: Int,
)
