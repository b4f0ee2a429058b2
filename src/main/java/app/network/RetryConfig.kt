/*
 * Supplies retry delays and a request timeout that are the same for every instance, since both
 * properties refer to the companion defaults.
 */
package app.network

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class RetryConfig : RetryPolicy {
    val retryDelays: List<Duration> = defaultRetryDelays

    val timeout: Duration = defaultTimeout

    companion object {
        /**
         * The 17 delays rise from 100 ms to 5 s and then hold at 5 s. Summed, they come to 50.9
         * seconds: 10.9 s across the first nine and 40 s across the eight 5 s entries. That total
         * is under the 60 second defaultTimeout.
         */
        val defaultRetryDelays: List<Duration> =
              listOf(
                  100.milliseconds,
                  300.milliseconds,
                  300.milliseconds,
                  500.milliseconds,
                  500.milliseconds,
                  500.milliseconds,
                  1200.milliseconds,
                  2700.milliseconds,
                  4800.milliseconds,
                  5.seconds,
                  5.seconds,
                  5.seconds,
                  5.seconds,
                  5.seconds,
                  5.seconds,
                  5.seconds,
                  5.seconds,
              )

        val defaultTimeout: Duration = 60.seconds
    }
}
