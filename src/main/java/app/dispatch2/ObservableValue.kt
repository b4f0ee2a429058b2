package app.dispatch2

import androidx.compose.ui.Modifier.Node as BaseNode
import androidx.compose.ui.focus.FocusEventModifierNode as StateListener
import androidx.compose.ui.focus.FocusState as NodeState

/**
 * Keeps the last [NodeState] it received and calls [onChange] whenever a different one arrives.
 */
class ObservableValue : BaseNode(), StateListener {
    /** Called when the value updates. */
    lateinit var onChange: (NodeState) -> Unit

    /** Carries the observable value. */
    var value: NodeState? = null

    override fun onFocusEvent(p: NodeState) {
        // Equal states are ignored, so onChange fires only on a change; onChange must be set
        // before the first call.
        if (value != p) {
            value = p
            onChange.invoke(p)
        }
    }
}
