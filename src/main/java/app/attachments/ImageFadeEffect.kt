/*
 * Packs three small coroutine bodies into one suspend function type, so any of them can be passed
 * straight to a launch or effect call. The integer kind is fixed by whichever public constructor
 * built the object. The untyped holder and payload fields are cast back in invoke according to
 * that kind. Kinds 0 and 2 do nothing while ongoing is true. Otherwise they wait 100 ms before
 * writing, so a coroutine cancelled during that wait writes nothing; kind 1 animates instead.
 */
package app.attachments

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.attachments.State as BulletinState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Shared suspend block for three effects:
 * 0 - copies the state of [holder] into [payload] after a short delay,
 * 1 - animates [holder] to full or reduced scale,
 * 2 - writes [payload] into [holder] after a short delay when it changed.
 */
class ImageFadeEffect private constructor(
    private val kind: Int,
    private val ongoing: Boolean,
    private val holder: Any?,
    private val payload: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        ongoing: Boolean,
        holder: MutableState<BulletinState>,
        mutableState: MutableState<BulletinState>,
    ) : this(0, ongoing, holder, mutableState)

    constructor(
        animatable: Animatable<Float, AnimationVector1D>,
        ongoing: Boolean,
        animationSpec: AnimationSpec<Float>,
    ) : this(1, ongoing, animatable, animationSpec)

    constructor(
        ongoing: Boolean,
        value: Int?,
        mutableState: MutableState<Int?>,
    ) : this(2, ongoing, mutableState, value)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (kind) {
            0 -> {
                if (ongoing) {
                    return
                }
                // The copy reads holder's value after the delay, not its value at launch.
                delay(100L)
                (payload as MutableState<BulletinState>).value = (holder as MutableState<BulletinState>).value
            }
            1 -> {
                val animatable = holder as Animatable<Float, AnimationVector1D>
                // Example: ongoing true animates to 1.0 and false to 0.8; the call suspends until
                // the animation ends or is cancelled.
                val target = if (ongoing) 1.0f else 0.8f
                animatable.animateTo(target, payload as AnimationSpec<Float>)
            }
            else -> {
                val mutableState = holder as MutableState<Int?>
                val value = payload as Int?
                if (ongoing || value == mutableState.value) {
                    return
                }
                delay(100.milliseconds)
                mutableState.value = value
            }
        }
    }
}
