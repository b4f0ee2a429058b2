@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The library's classifyText, reached through its JVM accessor (Kotlin can't spell the name).
internal suspend fun classifyText(state: PlatformSelectionBehaviorsImpl, text: CharSequence, range: Long, classifier: TextClassifier): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        PlatformSelectionBehaviorsImpl::class.java.methods.first { it.name.startsWith("access\$classifyText-") }
            .invoke(null, state, text, range, classifier, continuation)
    }
