package ir.renvaro.hamahangg

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Android's permission dialog, as the step `permission:` and the tests answer it. [answer] grants or
 * denies the request that the activity has pending, as the user's tap in the dialog does: the
 * activity pauses, the dialog's result reaches it (and so its result launcher) and it resumes.
 * As on Android, after a first denial the app may show a rationale; the second counts as denied for
 * good, and from then on a request is answered at once, denied, with no dialog ([answerAtOnce]).
 */
object DevicePermission {
    private val denials = mutableMapOf<String, Int>()
    private var answered: ShadowActivity.PermissionsRequest? = null

    private fun pending(activity: Activity) = Shadows.shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }

    fun answer(activity: Activity, grant: Boolean) {
        val request = checkNotNull(pending(activity)) { "no permission request is pending" }
        answered = request
        val permissions = request.requestedPermissions
        val app = Shadows.shadowOf(activity.application)
        if (grant) app.grantPermissions(*permissions) else app.denyPermissions(*permissions)
        if (!grant) permissions.forEach { Shadows.shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, denials.merge(it, 1, Int::plus) == 1) }
        // The dialog is the activity that Android's own request starts; its result carries the names and the answers.
        val dialog = ReflectionHelpers.callInstanceMethod<Intent>(
            activity.packageManager, "buildRequestPermissionsIntent", ClassParameter.from(Array<String>::class.java, permissions),
        )
        fun extra(name: String) = ReflectionHelpers.getStaticField<String>(PackageManager::class.java, name)
        val result = Intent().putExtra(extra("EXTRA_REQUEST_PERMISSIONS_NAMES"), permissions).putExtra(
            extra("EXTRA_REQUEST_PERMISSIONS_RESULTS"),
            IntArray(permissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED },
        )
        val controller = ReflectionHelpers.getField<ActivityController<*>>(Shadows.shadowOf(activity), "controller")
        controller.pause()
        Shadows.shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, result)
        controller.resume()
    }

    /** Denies a pending request at once when each of its permissions is denied for good, as Android does. */
    fun answerAtOnce(activity: Activity) {
        val request = pending(activity) ?: return
        if (request.requestedPermissions.all { (denials[it] ?: 0) >= 2 }) answer(activity, false)
    }
}
