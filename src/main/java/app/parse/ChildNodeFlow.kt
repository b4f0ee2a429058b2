// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.parse

import app.continuation.Resumable

import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendBlock

import app.function.BinaryFunction

import app.marker.SuspendState

import app.result.ResultChecks

import app.sequence.ElementSink
import app.sequence.emit

import app.wrap.TaggedValue

import app.xml.XmlElement

import kotlin.Unit

import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * Suspending block of arity two that walks the source's child nodes and passes each one to an
 * ElementSink. create and invoke start a fresh copy for each run, and invokeSuspend is entered
 * again after each suspension.
 */
class ChildNodeFlow(
  val source: XmlElement,
  completion: Resumable<Any?>?,
) : SuspendBlock(
  2, completion
), BinaryFunction {
  /**
   * Step of the state machine: 0 before the first run and 1 after an emit. Any other value makes
   * invokeSuspend throw.
   */
  var label : Int = 0
  var scope : Any? = null
  /**
   * Index of the child last passed to emit; a resumed run continues at index + 1.
   */
  var index : Int = 0
  /**
   * Child count read on the first run. Resumed runs loop up to this saved value and do not count
   * the children again.
   */
  var size : Int = 0

  /**
   * Builds a new instance with the same source, so each invocation keeps its own label, index and
   * size. The receiver becomes the sink held in scope.
   */
  fun create(completion: Resumable<*>, receiver: Any?): Resumable<Any?> {
    val flow = ChildNodeFlow(source, completion as Resumable<Any?>)
    flow.scope = receiver

    return flow
  }

  override fun invoke(arg1: Any?, arg2: Any?): Any? {
    val sink = arg1 as ElementSink

    return (create(
      arg2 as Resumable<Any?>,
      sink
    ) as ChildNodeFlow).invokeSuspend(
      Result.success(Unit)
    )
  }

  // Emits each child node of the source, wrapped; resumes after the last emitted index
  override fun invokeSuspend(result: Result<Any?>): Any? {
    val sink = scope as ElementSink

    return run {

      if (label == 0) {
        ResultChecks.throwOnFailure(result)

        (source as TaggedValue).also {
          var i = 0

          val count = (it.value as Node).childNodes.length
          while (i < count) {
            val node = (source as TaggedValue)
            (node.value as Node).childNodes.length

            val child = (node.value as Node).childNodes.item(i)

            // Element children become XmlElement; any other node, such as text, is wrapped as a
            // TaggedValue with tag 12.
            val wrapped = if (child is Element)
              XmlElement(
                child,
              )
            else
              TaggedValue(
                12,
                child,
              )

            // Saved before emitting, so a suspension can resume right after this child.
            scope = sink
            index = i
            size = count
            label = 1

            // A suspended emit returns COROUTINE_SUSPENDED to the caller. Example: with 3 children
            // and a suspension at index 1, the resumed run covers only index 2.
            if (sink.emit(this, wrapped) ===
              SuspendState.COROUTINE_SUSPENDED
            ) {
              return SuspendState.COROUTINE_SUSPENDED
            }

            i++
          }

        }

      } else if (label == 1) {
        ResultChecks.throwOnFailure(result)

        (index + 1).also {
          var i = it

          while (i < size) {

            val node = (source as TaggedValue)
            (node.value as Node).childNodes.length

            val child = (node.value as Node).childNodes.item(i)
            val wrapped = if (child is Element) XmlElement(
              child,
            ) else TaggedValue(
              12,
              child,
            )

            scope = sink
            index = i

            label = 1

            if (sink.emit(this, wrapped) ===
              SuspendState.COROUTINE_SUSPENDED) { return SuspendState.COROUTINE_SUSPENDED }

            ++i
          }

        }
      } else {
        // Reached when the block is resumed without first being started through invoke.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }

      Unit
    }
  }
}
