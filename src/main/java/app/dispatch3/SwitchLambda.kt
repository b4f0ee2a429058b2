/*
 * Acts as one function object whose behavior is chosen by the index given at construction. Some
 * cases return fixed values, one rewrites a regex match, one finds the Activity behind the Compose
 * context, and one formats a key/value pair.
 */
package app.dispatch3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent
import app.announcements.Announcement
import app.auth.BearerTokenInjector
import app.auth.ReportingContinuation
import app.auth.RequestCoroutine
import app.auth.ResponseLoader
import app.auth.SuspendCombiner
import app.core6.InstallationIdProvider
import androidx.compose.runtime.CompositionLocalAccessorScope as ComposeHost
import androidx.compose.ui.platform.LocalContext
import strings.StringDecoder
import ir.renvaro.hamahangg.R
import java.io.File

class SwitchLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            1 -> Unit
            4 -> {
                val match = arg as MatchResult
                val groups = match.groups
                // If group 5 matched, the result is its first character. Otherwise, a group 4
                // match keeps the whole text. Otherwise the first character is swapped for "&", so
                // "#x" becomes "&x".
                if (groups.size > 5 && groups[5] != null) {
                    groups[5]!!.value[0].toString()
                } else if (groups[4] != null) {
                    match.value
                } else {
                    val rest = match.value.substring(1)
                    "&".plus(rest)
                }
            }
            16 -> {
                val host = arg as ComposeHost
                var context: Context? = with(host) { LocalContext.currentValue } as Context
                // Unwraps baseContext step by step until an Activity appears. A context that is
                // not a ContextWrapper ends the walk and gives null.
                while (context is ContextWrapper) {
                    if (context is Activity) return context
                    context = context.baseContext
                }
                null
            }
            19 -> -1
            21 -> {
                val (key, value) = arg as Pair<*, *>
                key as String
                // ("a", 1) gives "a=1", while ("a", null) gives just "a".
                if (value != null) "$key=$value" else key
            }
            23 -> true
            24 -> Unit
            // The other kinds are in SwitchLambda.rest.kt.
            else -> throw IllegalStateException()
        }
    }
}
