package shared

import android.content.Context

/**
 * The process-wide application context, stored by
 * [io.sentry.kotlin.multiplatform.SentryContextProvider] when the process starts; null until then.
 * Crash reporting reads it in AppContainer.
 */
object AppContextHolder {
    @JvmField
    var context: Context? = null
}
