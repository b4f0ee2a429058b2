package core

import ir.renvaro.hamahangg.MainActivity

/**
 * Location helper bound to [activity]; MainActivity builds one per activity and stores it in its
 * Backend's `feed` slot, next to the permission requesters.
 */
class LocationStatus(
    val activity: MainActivity,
)
