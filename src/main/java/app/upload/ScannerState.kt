package app.upload

import app.support.DispatchHolder

/**
 * Snapshot the scanner screen renders; a step change reruns its step effect.
 */
data class State(
    val viewfinderState: DispatchHolder?,
    val showPermissionDisclosure: Boolean,
    val instructions: List<ScannerInstructions>,
    val serverSuppliedErrorMessage: String? = null,
    val step: ScannerStep,
)
