/*
 * Builds one of two view models from the same application, host and repository: kind 0 yields a
 * PrimaryViewModel and any other kind a SecondaryViewModel, while the extras argument is ignored.
 */
package app.factories

import android.app.Application
import app.recording.RecordingViewModel as PrimaryViewModel
import app.shared.helpers.ObjectHolder as a3_2
import app.camera.CameraAccess as j_2
import app.permissions.ViewfinderViewModel as SecondaryViewModel
import androidx.lifecycle.viewmodel.CreationExtras as b_2

class SwitchingFactory(
    val application: Application,
    val host: a3_2,
    val repository: j_2,
    val kind: Int,
) : (b_2) -> Any {
    override fun invoke(
        extras: b_2,
    ): Any {
        return when (this.kind) {
            0 -> PrimaryViewModel(this.application, this.host, this.repository)
            else -> SecondaryViewModel(this.application, this.host, this.repository)
        }
    }
}
