package app.attachments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.node.NodeCoordinator
import androidx.core.content.FileProvider
import app.core6.FileOpener
import app.core6.ScreenHelpers
import strings.StringDecoder
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspending effect bodies selected by [kind]: handling an [AttachmentAction] (refresh, dismiss or
 * opening the attachment in an external viewer), or starting two jobs in the given scope.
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
                    // Dismiss starts a new coroutine and returns without waiting for it to finish.
                    AttachmentAction.Dismiss -> (second as CoroutineScope).launch(
                        block = DismissLambda(fourth as c3.f5_2, null, 0),
                    )
                    is OpenAttachment -> {
                        val opener = third as FileOpener
                        val filePath = action.filePath
                        val mimeType = action.mimeType
                        val file = ScreenHelpers.toFile(filePath)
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
                        context.startActivity(intent)
                    }
                }
                return Unit
            }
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
}
