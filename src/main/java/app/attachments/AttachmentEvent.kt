package app.attachments

/**
 * Marker type for the events the attachment screen sends to its view model.
 */
interface AttachmentEvent
