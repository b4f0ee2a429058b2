package app.navigation.animation

import app.core5.SceneTransitionHolder
import app.core5.TransitionStep
import app.core5.withContextHelper
import app.navigation.NavigationScreen
import kotlinx.coroutines.CoroutineScope

public class SceneTransitionAnimation(
    public val targetProgress: Float,
    public val currentProgress: Float,
    public val holder: SceneTransitionHolder,
    public val screen: NavigationScreen
) : suspend (CoroutineScope) -> Unit {
    /**
     * Because the two progress checks are opposites, each call either animates toward the target
     * or steps the transition, and never both.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = this.holder
        val currentProgress = this.currentProgress
        val targetProgress = this.targetProgress
        if (targetProgress != currentProgress) {
            // The animation aims at the scene that is targeted when this call runs.
            holder.animateTo(targetProgress, holder.targetScene.value)
        }
        if (targetProgress == currentProgress) {
            val transition = holder.transition
            if (transition != null) {
                val value = holder.currentScene.value
                val screen = this.screen
                // only step the transition when the scene is not already current and targeted
                if (value != screen || holder.targetScene.value != screen) {
                    withContextHelper(holder.effectContext, TransitionStep(holder, screen, transition, null))
                }
            }
        }
    }
}
