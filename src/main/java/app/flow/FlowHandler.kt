/*
 * Implements one FlowCollector whose behaviour is chosen by the integer kind, with primary and
 * secondary holding the objects that kind works on. Kind 7 stores the first value that passes a
 * suspending predicate into an ObjectRef and then stops collection. Kind 9 passes each value, as a
 * count, to runStep, which emits START once to a SharingCommand collector. Any other kind reaches
 * the else branch and throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import android.util.Log
import androidx.compose.material.ripple.RippleNode
import app.map.AttendanceAction
import app.auth.AttachmentRef
import app.attachments.ImageViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.BulletinNotice
import app.auth.ChallengeSession
import app.markdown.Left
import app.markdown.Right
import app.core6.VideoRecorder
import app.lambda.AppInitTasks
import strings.StringDecoder
import app.permissions.ViewfinderViewModel
import java.util.Objects

// One collector class shared by several flows; `kind` selects the behaviour.
class FlowHandler(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : FlowCollector<Any?> {

    /**
     * Creates kind 16, with the view model as primary and the scope as secondary, which is the
     * reverse of the parameter order.
     */
    constructor(scope: CoroutineScope, viewModel: ViewfinderViewModel) : this(16, viewModel, scope)

    suspend fun runStep(count: Int) {
        if (count > 0) {
            val started = primary as Ref.BooleanRef
            // The BooleanRef latches, so only the first positive count emits START: for counts 0,
            // 2, 3 the emit happens once, at 2.
            if (!started.element) {
                started.element = true
                (secondary as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }


    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> {
                val predicate = primary as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (secondary as Ref.ObjectRef<Any?>).element = value
                    // Throwing AbortFlowException with this collector as its owner ends upstream
                    // collection after the first match, and the matched value stays in the ref.
                    throw AbortFlowException(this)
                }
            }
            9 -> runStep((value as Number).toInt())
            // The other kinds are in FlowHandler.rest.kt.
            else -> throw IllegalStateException()
        }
    }
}
