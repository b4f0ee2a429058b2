package app.attachments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.core.content.FileProvider
import app.core6.FileOpener
import strings.StringDecoder
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspending effect bodies selected by [kind]: handling an [AttachmentAction] (refresh, dismiss or
 * opening the attachment in an external viewer), or starting two jobs in the given scope (that kind
 * is in ShareFileEffect.rest.kt: its classes j2.g_2, aq.d0_2, a4.b_2, f3.s2_2, c3.g3_2 are declared nowhere).
 */
class ShareFileEffect(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                val action = event as AttachmentAction
                StringDecoder.decode(-401925217701503L)
                Objects.toString(action)
                when (action) {
                    AttachmentAction.Refresh -> (first as () -> Unit).invoke()
                    // Dismiss (a failed download, StateCollector's DownloadFailed) starts a new coroutine
                    // that shows the app's error message in the snackbar, and returns without waiting.
                    @Suppress("UNCHECKED_CAST")
                    AttachmentAction.Dismiss -> (second as CoroutineScope).launch(
                        block = StateSuspendLambda(fourth as SnackbarHostState, null, 0) as suspend CoroutineScope.() -> Unit,
                    )
                    is OpenAttachment -> {
                        val opener = third as FileOpener
                        val filePath = action.filePath
                        val mimeType = action.mimeType
                        val file = java.io.File(filePath.toString())
                        val context = opener.context
                        // This must match the authority of a FileProvider the app declares.
                        // getUriForFile throws when no provider matches or the file lies outside
                        // its configured paths, and then nothing is opened.
                        val authority = context.packageName + ".provider.file"
                        val uri: Uri
                        try {
                            uri = FileProvider.getUriForFile(context, authority, file)
                        } catch (e: Exception) {
                            StringDecoder.decode(-1151985421373055L)
                            filePath.toString()
                            e.toString()
                            return Unit
                        }
                        val intent = Intent(StringDecoder.decode(-1152045550915199L))
                        intent.setDataAndType(uri, mimeType)
                        // Lets the receiving viewer read the content URI it is handed.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Starting an activity from a non-activity context needs a new task.
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.toString()
                        }
                    }
                }
                return Unit
            }
            // The other kind (two jobs in a scope) is in ShareFileEffect.rest.kt.
            else -> throw IllegalStateException()
        }
    }
}
