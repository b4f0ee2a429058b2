/*
 * Defers one of several calls behind a no-argument function: the kind code chosen at construction
 * selects the branch that invoke runs, and target and arg are cast to that branch's types.
 * Mismatched fields throw ClassCastException only when invoked.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState as ObservableState
import app.attachments.BulletinAttachment
import app.attachments.State as BulletinState
import app.function.NullaryFunction
import app.function.UnaryFunction

class SwitchedThunk(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : NullaryFunction {

    /**
     * Effect-only kinds return Unit; kinds 2 and 21 return a value.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val dispatch = target as UnaryFunction
            dispatch.invoke(arg as UiEvent)
            Unit
        }
        1 -> {
            val onDismissAttachment = target as ResultHandler
            onDismissAttachment.invoke((arg as BulletinNoticeItem).id)
            Unit
        }
        2 -> {
            // Yields the observed state's title, or target when that title is null.
            val fallback = target as String
            ((arg as ObservableState<*>).value as BulletinState).title ?: fallback
        }
        3 -> {
            (target as UnaryFunction).invoke(arg as BulletinAttachment)
            Unit
        }
        9 -> {
            val onFinished = target as NullaryFunction
            val isVisible = arg as ObservableState<Boolean>
            // Runs the callback first, then clears the visibility flag.
            onFinished.invoke()
            isVisible.value = false
            Unit
        }
        21 -> {
            val key = target as Context
            val str = arg as String
            // Returns the private preferences file named by arg.
            key.getSharedPreferences(str, Context.MODE_PRIVATE)
        }
        // The other kinds and the default are in SwitchedThunk.rest.kt.
        else -> throw IllegalStateException()
    }
}
