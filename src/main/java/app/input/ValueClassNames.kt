package app.input

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

// Names of Compose int value classes through their JVM toString-impl, which Kotlin can't spell.
private fun describe(type: Class<*>, value: Int): String =
    type.getMethod("toString-impl", Int::class.javaPrimitiveType).invoke(null, value) as String

internal fun KeyboardCapitalization.Companion.describe(value: Int) = describe(KeyboardCapitalization::class.java, value)
internal fun KeyboardType.Companion.describe(value: Int) = describe(KeyboardType::class.java, value)
internal fun ImeAction.Companion.describe(value: Int) = describe(ImeAction::class.java, value)
