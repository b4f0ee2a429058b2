package app.navigation.animation

import app.core5.ProcessState

public class SceneTransitionState(
    public val transitionState: ProcessState,
    public val kind: Int
) : () -> Any? {
    /**
     * kind 0 reports whether the transition is running, kind 1 whether the scene is still
     * unsettled, and any other kind the progress.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                return this.transitionState.isRunning()
            }
            1 -> {
                val state = this.transitionState
                // Returns true while the target differs from the current value, the transition is
                // running, or inProgress is set; inProgress must hold a Boolean.
                if (!(state.targetState.value == state.transition.currentValue()) || state.isRunning() || (state.inProgress.value as Boolean)) {
                    return true
                } else {
                    return false
                }
            }
            else -> {
                return this.transitionState.progress()
            }
        }
    }
}
