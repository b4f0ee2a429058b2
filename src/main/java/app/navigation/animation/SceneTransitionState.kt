package app.navigation.animation

import androidx.compose.animation.core.Transition as ProcessState

public class SceneTransitionState(
    public val transitionState: ProcessState<*>,
    public val kind: Int
) : () -> Any? {
    /**
     * kind 0 reports whether the transition is running, kind 1 whether the scene is still
     * unsettled, and any other kind the progress.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                return this.transitionState.isRunning
            }
            1 -> {
                val state = this.transitionState
                // Returns true while the target differs from the current value or the transition is
                // running (the transition's own children-update flag is private to Compose).
                if (!(state.targetState == state.currentState) || state.isRunning) {
                    return true
                } else {
                    return false
                }
            }
            else -> {
                return this.transitionState.totalDurationNanos
            }
        }
    }
}
