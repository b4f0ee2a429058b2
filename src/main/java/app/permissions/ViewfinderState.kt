package app.permissions

import kotlin.Any as DispatchHolder
import androidx.compose.ui.text.AnnotatedString as ReportTypeRange

/**
 * UI state of the viewfinder screen.
 *
 * @param step Navigation progress (Pending → Ready).
 * @param showPermissionDisclosure When `true`, the screen shows the pre-permission
 *        explanatory UI instead of the live camera viewfinder.
 */
data class ViewfinderState(
    val viewfinderState: DispatchHolder?,
    val showPermissionDisclosure: Boolean,
    val instructions : List<ReportTypeRange>,
    val serverSuppliedErrorMessage: String?,
    val step: NavigateToScreen,
) {
    /**
     * The output starts with "State(" rather than the class name. Any text matching on it relies
     * on that prefix.
     */
    override fun toString(): String =
        "State(viewfinderState=" + viewfinderState + ", showPermissionDisclosure=" + showPermissionDisclosure +
            ", instructions=" + instructions + ", serverSuppliedErrorMessage=" + serverSuppliedErrorMessage +
            ", step=" + step + ")"
}
