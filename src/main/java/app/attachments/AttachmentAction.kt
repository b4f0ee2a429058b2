package app.attachments

/** What the attachment screen asks its effect to do: refresh, a failed download's message, or [OpenAttachment]. */
sealed interface AttachmentAction {
    /** Reloads the screen. */
    object Refresh : AttachmentAction

    /** A download failed (StateCollector's DownloadFailed): the screen shows the app's error message. */
    object Dismiss : AttachmentAction
}
