/*
 * Immutable scanner UI state: an untyped viewfinder holder, the disclosure flag, instruction
 * texts, an optional server error message and the current step.
 */
package app.upload

import kotlin.Any as DispatchHolder
import androidx.compose.ui.text.AnnotatedString as ScannerInstructions
import app.permissions.NavigateToScreen as ScannerStep

data class State(
    val viewfinderState: DispatchHolder?,
    val showPermissionDisclosure: Boolean,
    val instructions: List<ScannerInstructions>,
    val serverSuppliedErrorMessage: String? = null,
    val step: ScannerStep,
)
