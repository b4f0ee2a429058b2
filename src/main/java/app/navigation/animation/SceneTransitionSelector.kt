/*
 * Chooses the content transform for a scene change and lets the screen override it in each case.
 * predictive takes precedence over popping. A predictive change looks up the PREDICTIVE override
 * and otherwise uses fallbackTransition with index. A popping change looks up POPPING and
 * otherwise uses forwardTransition. Any other change looks up DEFAULT and otherwise uses
 * defaultTransition. An override is used only if it has the right arity and returns non-null.
 */
package app.navigation.animation

import androidx.compose.animation.AnimatedContentTransitionScope as AttendanceRecordSerializer
import androidx.compose.animation.ContentTransform as AnimationConfig
import app.navigation.NavigationScreen

public class SceneTransitionSelector(
    public val predictive: Boolean,
    public val navigator: NavigationScreen,
    public val index: Int,
    public val fallbackTransition: (AttendanceRecordSerializer<*>, Int) -> AnimationConfig?,
    public val popping: Boolean,
    public val forwardTransition: (AttendanceRecordSerializer<*>) -> AnimationConfig?,
    public val defaultTransition: (AttendanceRecordSerializer<*>) -> AnimationConfig?
) : (AttendanceRecordSerializer<*>) -> AnimationConfig? {
    override fun invoke(scope: AttendanceRecordSerializer<*>): AnimationConfig? {
        val predictive = this.predictive
        val screen = this.navigator
        if (predictive) {
            val key = TransitionKeys.PREDICTIVE
            val overrides = screen.transitionOverrides()
            // Overrides are looked up by the key's string form; a missing entry leaves candidate
            // null and leads to the fallback.
            val found = overrides.get(key.toString())
            val candidate: Any? = if (found == null) null else found
            // a registered override is only used when it takes (scope, index)
            val custom = if (candidate is Function2<*, *, *>) {
                candidate as (AttendanceRecordSerializer<*>, Int) -> AnimationConfig?
            } else {
                null
            }
            val position = index
            // For example, a one-argument lambda stored under PREDICTIVE fails the Function2
            // check, so fallbackTransition(scope, index) is used and the override never runs.
            if (custom == null) {
                return this.fallbackTransition.invoke(scope, position)
            } else {
                val animationConfigInvoke = custom.invoke(scope, position)
                // An override may return null to defer to fallbackTransition for this change only.
                if (animationConfigInvoke == null) {
                    return this.fallbackTransition.invoke(scope, position)
                } else {
                    return animationConfigInvoke
                }
            }
        } else {
            if (this.popping) {
                val key = TransitionKeys.POPPING
                val overrides = screen.transitionOverrides()
                val found = overrides.get(key.toString())
                val candidate: Any? = if (found == null) null else found
                // Popping and default overrides take only the scope, so a two-argument lambda
                // stored here is ignored.
                val custom = if (candidate is Function1<*, *>) {
                    candidate as (AttendanceRecordSerializer<*>) -> AnimationConfig?
                } else {
                    null
                }
                if (custom == null) {
                    // When popping, the fallback is forwardTransition, not defaultTransition.
                    return this.forwardTransition.invoke(scope)
                } else {
                    val animationConfigInvoke2 = custom.invoke(scope)
                    if (animationConfigInvoke2 == null) {
                        return this.forwardTransition.invoke(scope)
                    } else {
                        return animationConfigInvoke2
                    }
                }
            } else {
                val key = TransitionKeys.DEFAULT
                val overrides = screen.transitionOverrides()
                val found = overrides.get(key.toString())
                val candidate: Any? = if (found == null) null else found
                val custom = if (candidate is Function1<*, *>) {
                    candidate as (AttendanceRecordSerializer<*>) -> AnimationConfig?
                } else {
                    null
                }
                if (custom == null) {
                    return this.defaultTransition.invoke(scope)
                } else {
                    val animationConfigInvoke3 = custom.invoke(scope)
                    if (animationConfigInvoke3 == null) {
                        return this.defaultTransition.invoke(scope)
                    } else {
                        return animationConfigInvoke3
                    }
                }
            }
        }
    }
}
