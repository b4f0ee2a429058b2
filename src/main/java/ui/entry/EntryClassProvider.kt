package ui.entry

/**
 * Data class, so equality and hashCode compare all four fields.
 */
data class EntryClassProvider(
    val clazz: kotlin.jvm.internal.e_2,
    val clazzContentKey: rm.c_2<*, *>,
    val metadata: rm.c_2<*, *>,
    val content: p3.e_2,
)
