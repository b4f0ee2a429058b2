package support

import ir.renvaro.hamahangg.MainActivity
import tp.DialogHelper

/**
 * Delegate bound to [activity] that MainActivity builds with the app-wide [dialogHelper]
 * (AppContainer.dialogHelper) and stores in its Backend's `delegate` slot.
 */
class SupportDelegate(
    val activity: MainActivity,
    val dialogHelper: DialogHelper,
)
