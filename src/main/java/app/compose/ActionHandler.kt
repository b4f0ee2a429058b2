/*
 * Turns one callback argument into a BulletinViewModel event, with kind choosing the path: a
 * Boolean toggle, or the start of a lifecycle subscription.
 */
package app.compose

import app.function.UnaryFunction
import androidx.lifecycle.compose.LifecycleStartStopEffectScope as Subscription
import app.compose.ProfileActionJ0.INSTANCE as OnSubscriptionStarted

class ActionHandler(
    private val target: BulletinViewModel,
    private val kind: Int,
) : UnaryFunction {

    override operator fun invoke(p1: Any): Any? = when (kind) {
        0 -> {
            val checked = p1 as Boolean
            target.onEvent(OnProfileBiometricLoginStateChanged(checked))
            Unit
        }
        else -> {
            val subscription = p1 as Subscription
            val viewModel = target
            // The start event is sent before the ProfileEventRunnable is built, so the view model
            // receives it first.
            viewModel.onEvent(OnSubscriptionStarted)
            ProfileEventRunnable(subscription, viewModel, 0)
        }
    }
}
