package app.attachments

/** What the attachment screen asks its effect to do: refresh, dismiss, or [OpenAttachment]. */
sealed interface AttachmentAction {
    /** Reloads the screen. */
    object Refresh : AttachmentAction

    /** Closes the screen. */
    object Dismiss : AttachmentAction
}
