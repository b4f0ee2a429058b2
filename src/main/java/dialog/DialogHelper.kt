package dialog

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.core6.ArgsInvoker
import app.core6.PermissionState

/**
 * Runtime-permission helper bound to [activity] (MainActivity builds it with [kind] 6): checks
 * permissions and asks for them through an activity-result launcher registered at construction,
 * so it must be built before the activity starts.
 */
class DialogHelper(
    val activity: ComponentActivity,
    val kind: Int,
) {
    /** The callback of the request in flight; cleared when its result arrives. */
    @JvmField
    var resultCallback: ((List<PermissionState>) -> Unit)? = null

    @JvmField
    val launcher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onResult(result)
        }

    /** One state per permission, in the order given: Granted or Denied. */
    fun checkAll(permissions: List<String>): ArrayList<PermissionState> {
        val states = ArrayList<PermissionState>(permissions.size)
        for (permission in permissions) {
            states.add(
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    PermissionState.Granted
                } else {
                    PermissionState.Denied
                }
            )
        }
        return states
    }

    /** Asks for [permissions]; [callback] gets one state per permission once the user answers. */
    fun request(permissions: List<String>, callback: (List<PermissionState>) -> Unit) {
        ArgsInvoker(this, callback, permissions).invoke()
    }

    /**
     * The pending callback is cleared before any state is built, so each callback runs at most
     * once. A denial that still offers a rationale is Denied; without one it is DeniedForever.
     */
    private fun onResult(result: Map<String, Boolean>) {
        val callback = resultCallback ?: return
        resultCallback = null
        val states = ArrayList<PermissionState>(result.size)
        for ((permission, granted) in result) {
            states.add(
                when {
                    granted -> PermissionState.Granted
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> PermissionState.Denied
                    else -> PermissionState.DeniedForever
                }
            )
        }
        callback(states)
    }
}
