/*
 * One class stands in for many two-argument suspend lambdas, and selector picks which body runs.
 * invoke builds a fresh step through create and runs it at once. create decides whether the new
 * step takes the receiver passed in or keeps the value captured here. invokeSuspend casts value,
 * key and key2 according to selector. Selectors 10 and 14 write a String or Long into mutable
 * preferences, and any selector above 18 renders a markdown node into an AnnotatedString.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.markdown.MarkdownRenderer
import app.markdown.MarkdownTypography
import org.intellij.markdown.ast.ASTNode as TextRun
import org.intellij.markdown.ast.accept
import strings.StringDecoder

/**
 * Suspend steps chosen by [selector]. Depending on the step, [value] is either the
 * receiver handed to [invoke] or a value captured when the step was built.
 */
@Suppress("UNCHECKED_CAST")
internal class SuspendStep(
    value: Any?,
    val key: Any?,
    val key2: Any?,
    completion: Continuation<Any?>?,
    val selector: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * This is mutable so that create can set the receiver after the four-argument constructor has
     * left it null.
     */
    var value: Any? = value

    /**
     * This leaves value null for the caller to fill in, as create does.
     */
    constructor(key: Any?, key2: Any?, completion: Continuation<Any?>?, selector: Int) :
        this(null, key, key2, completion, selector)

    /**
     * For example, a selector-10 step given a MutablePreferences copies it into value, while a
     * selector-4 copy ignores the argument. A selector of 25 becomes 19 and keeps this.value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val selector = selector
        val key = key
        val key2 = key2
        val completion1 = completion as Continuation<Any?>
        return when (selector) {
            // These steps keep their captured value instead of taking the new one
            4, 8, 15, 17, 18 -> SuspendStep(this.value, key, key2, completion1, selector)
            in 0..18 -> {
                val continuation = SuspendStep(key, key2, completion1, selector)
                continuation.value = value
                continuation
            }
            else -> SuspendStep(this.value, key, key2, completion1, 19)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val cont = p2 as Continuation<*>
        val continuation = create(p1, cont) as SuspendStep
        // The new step starts at once with a Unit result. Its body's return, Unit or an
        // AnnotatedString, comes back from invoke.
        val unit = continuation.invokeSuspend(Result.success(Unit))
        return unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val selector = selector
        // A failed result is rethrown before any body runs.
        result.getOrThrow()
        when (selector) {
            10 -> {
                val key3 = key as Preferences.Key<String?>
                val v_Name = key2 as String?
                val store1 = value as MutablePreferences
                store1[key3] = v_Name
            }
            14 -> {
                val store4 = value as MutablePreferences
                val key4 = key as Preferences.Key<Long?>
                val duration = key2 as Long?
                store4[key4] = duration
            }
            // The other selectors up to 18 are in SuspendStep.rest.kt.
            in 0..18 -> throw IllegalStateException()
            else -> {
                // Past selector 18, value holds the source text, key the parsed node and key2 the
                // typography.
                val builder = value as CharSequence
                val string = key as TextRun
                val valueAt = key2 as MarkdownTypography
                val buffer = AnnotatedString.Builder()
                StringDecoder.decode(-1494143991008895L)
                StringDecoder.decode(-1494195530616447L)
                StringDecoder.decode(-1494217005452927L)
                // The renderer is handed buffer, and buffer is converted only after the walk over
                // the node tree returns.
                string.accept(MarkdownRenderer(builder, buffer, valueAt))
                return buffer.toAnnotatedString()
            }
        }
        // Both preferences writes end here with Unit as their result.
        return Unit
    }
}
