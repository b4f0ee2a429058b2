/*
 * Adapts a UnaryFunction by casting the argument per kind: kind 2 passes a Long, kind 1 a Context
 * with the result cast to View, and other kinds pass an Int and return Unit.
 */
package app.layout

import android.content.Context
import android.view.View
import app.function.UnaryFunction

class MappedFunction(val kind: Int, val function: UnaryFunction) : UnaryFunction {
  override fun invoke(arg: Any?): Any? {
    when(this@MappedFunction.kind) {
      // Kinds 0, 3 and 4 wait in MappedFunction.rest.kt.
      2 -> {
        return function.invoke((arg as Long))
      }

      1 -> {
        val context = arg as Context
        return function.invoke(context) as View
      }

      else -> {
        val index = arg as Int
        function.invoke(index)
        return Unit
      }
    }
  }
}
