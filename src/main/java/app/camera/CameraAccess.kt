package app.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import hotspot.PermissionResult as PermissionStatus
import java.io.File

/**
 * What the challenge view models and VideoRecorder ask of the camera's host (their
 * `TaggedDispatcher`, written from those callers): the camera permission's status and the folder
 * recordings are written to.
 */
class CameraAccess(private val context: Context) {
    val directory: File get() = File(context.filesDir, "recordings").apply { mkdirs() }

    fun permissionStatus(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Available
        } else {
            PermissionStatus.NotPermitted
        }
}

