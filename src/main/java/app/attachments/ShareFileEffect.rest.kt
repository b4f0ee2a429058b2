// More of app.attachments.ShareFileEffect (ShareFileEffect.kt): its kind other than 0, kept verbatim
// until its classes come in (j2.g_2, aq.d0_2, a4.b_2, f3.s2_2, c3.g3_2 are declared nowhere;
// NodeCoordinator is internal to Compose UI). Meanwhile ShareFileEffect.invoke throws for it.
package app.attachments

import androidx.compose.ui.node.NodeCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun ShareFileEffect.restKind(event: Any?): Any? {
        when (kind) {
            else -> {
                // Both jobs start in the given scope and run concurrently. Only the second Job is
                // returned, and neither is awaited here.
                val scope = event as CoroutineScope
                val requester = first as j2.g_2
                scope.launch(block = aq.d0_2(requester, second as NodeCoordinator, third as a4.b_2, null, 23))
                return scope.launch(block = f3.s2_2(requester, fourth as c3.g3_2, null, 12))
            }
        }
}
