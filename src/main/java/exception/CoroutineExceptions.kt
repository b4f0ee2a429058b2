package exception

import ef.Sentinel
import java.util.concurrent.CancellationException

object CoroutineExceptions {

  val sentinelA: Sentinel = Sentinel(5)
  val sentinelB: Sentinel = Sentinel(5)
  val sentinelC: Sentinel = Sentinel(5)
  val sentinelD: Sentinel = Sentinel(5)
  val sentinelE: Sentinel = Sentinel(5)

  /**
   * Follows the cause chain past [CancellationException]s and returns the first other cause.
   * Returns the receiver when a cancellation is its own cause or the chain ends in null.
   */
  fun Throwable.unwrapCancellation(): Throwable {
    var root: Throwable? = this

    // A receiver that is not a cancellation ends the loop at once and is returned.
    while(root is CancellationException) {
      // A cause equal to itself would loop forever, so the walk stops here.
      if (root == root.cause) {
        return this
      }
      root = root.cause
    }

    return root ?: this
  }
}
