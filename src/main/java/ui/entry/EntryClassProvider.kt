/*
 * Holds a class reference, two untyped function values and a composable lambda together as one
 * value.
 */
package ui.entry

data class EntryClassProvider(
    val clazz: kotlin.jvm.internal.ClassReference,
    val clazzContentKey: Function1<*, *>,
    val metadata: Function1<*, *>,
    val content: androidx.compose.runtime.internal.ComposableLambda,
)
