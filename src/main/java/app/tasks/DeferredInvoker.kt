/*
 * Computes a value for a menu request by kind: kind 0 builds menu content and kind 1 computes
 * bounds, each run through owner.observer.observeReads under its own key and scope, while kind 2
 * gives the raw window bounds that kind 1 wraps.
 */
package app.tasks

import app.function.NullaryFunction
import app.geometry.Bounds
import app.layout.Coordinates
import app.menu.MenuContent
import app.selection.RequestSource
import app.sources.SourceLambda
import kotlin.jvm.internal.Ref

/**
 * Computes, as chosen by [kind], the menu data, the menu position or the
 * visible bounds of [source] for [owner].
 */
class DeferredInvoker(
    val owner: TaskHost,
    val source: RequestSource,
    val kind: Int,
) : NullaryFunction<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // TaskRunner kind 0 writes the wrapped function's return value into this ref, so the
            // cast below needs observeReads to have run it during the call.
            val result = Ref.ObjectRef<Any?>()
            owner.observer.observeReads(
                "dataBuilder",
                owner.dataScope,
                TaskRunner(0, result, SourceLambda(2, source)),
            )
            result.element as MenuContent
        }

        1 -> {
            val result = Ref.ObjectRef<Any?>()
            owner.observer.observeReads(
                "positioner",
                owner.positionScope,
                TaskRunner(0, result, DeferredInvoker(owner, source, 2)),
            )
            result.element as Bounds
        }

        else -> {
            (owner.coordinates.invoke() as Coordinates).takeIf { it.isAttached() }?.let { input ->
                source.visibleBounds(input).translate(input.toWindow(0L))
            } ?: Bounds.empty
        }
    }
}
