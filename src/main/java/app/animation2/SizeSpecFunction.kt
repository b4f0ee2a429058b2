package app.animation2

import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize
import app.function.BinaryFunction

// AnimationConfig's default size spec: a spring of stiffness 400, 1 px threshold on both sides.
object SizeSpecFunction : BinaryFunction {
    override fun invoke(o: Any?, o2: Any?): Any? = spring(stiffness = 400f, visibilityThreshold = IntSize(1, 1))
}
