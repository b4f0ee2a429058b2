/*
 * Wraps a no-argument function and reshapes its result by kind. Kinds 0 and 1 return true, and
 * most others return Unit. Kind 2 checks a preferences file's extension, and kind 4 turns an
 * unverified SSL peer into an empty list.
 */
package app.animation

import app.function.NullaryFunction
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

class InvokeWrapper(@JvmField val kind: Int, @JvmField val delegate: NullaryFunction) : NullaryFunction {
  override fun invoke(): Any? = when (kind) {
    0 -> {
      delegate.invoke()
      true
    }
    1 -> {
      delegate.invoke()
      true
    }
    2 -> {
      val fle = delegate.invoke() as File
      // A file named data.preferences_pb yields the extension preferences_pb and returns its
      // absolute file. A file named data.txt, or a name with no dot (extension ""), throws
      // IllegalStateException.
      val fileExtension = fle.name.substringAfterLast('.', "")
      val expectedExtension: String = "preferences_pb"
      if (fileExtension != expectedExtension) {
        val msg: String = "File extension for file: $fle does not match required extension for" +
              " Preferences file: $expectedExtension"
        throw IllegalStateException(msg.toString())
      }
      fle.absoluteFile
    }
    3 -> {
      delegate.invoke()
      Unit
    }
    // An unverified peer yields an empty list instead of failing
    4 -> try {
      delegate.invoke() as List<*>?
    } catch (e: SSLPeerUnverifiedException) {
      emptyList<Any?>()
    }
    5 -> {
      delegate.invoke()
      Unit
    }
    6 -> {
      delegate.invoke()
      Unit
    }
    7 -> {
      delegate.invoke()
      Unit
    }
    8 -> {
      delegate.invoke()
      Unit
    }
    9 -> {
      delegate.invoke()
      Unit
    }
    10 -> {
      delegate.invoke()
      Unit
    }
    else -> {
      delegate.invoke()
      Unit
    }
  }

}
