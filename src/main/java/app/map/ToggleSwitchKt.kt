/*
 * Toggle switch size constants, plus helpers that write a float into Compose state or read a
 * state's value as a Boolean.
 */
@file:JvmName("ToggleSwitchKt")

package app.map

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

// 拇指大小
const val ThumbSize = 20f

// 滑道宽度
const val TrackWidth = 40f

// 拇指 Padding
const val ThumbPadding = 4f

fun setFloatValue(value: Float, state: MutableFloatState) {
    state.floatValue = value
}

fun readBoolean(state: MutableState<*>): Boolean {
    // The cast throws ClassCastException when the state holds a non-Boolean value, and
    // NullPointerException when it holds null.
    return state.value as Boolean
}
