package core

import app.common.TaggedDispatcher
import ir.renvaro.hamahangg.MainActivity

/**
 * The router MainActivity builds once per activity and hands to both of its Backends; it keeps
 * the activity and the app-wide notification service ([AppContainer.notifService]) it was built
 * with.
 */
class ActivityRouter(
    val activity: MainActivity,
    val notifService: TaggedDispatcher,
)
