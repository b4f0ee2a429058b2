package app.navigation.animation

import androidx.compose.animation.core.SeekableTransitionState as SceneTransitionHolder
import app.navigation.NavigationScreen
import kotlinx.coroutines.CoroutineScope

public class SceneTransitionAnimation(
    public val targetProgress: Float,
    public val currentProgress: Float,
    public val holder: SceneTransitionHolder<NavigationScreen>,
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
            // The animation aims at the supplied screen.
            holder.seekTo(targetProgress, this.screen)
        }
        if (targetProgress == currentProgress) {
            // snapTo does nothing without a transition or when the screen is already current and
            // targeted
            holder.snapTo(this.screen)
        }
    }
}
