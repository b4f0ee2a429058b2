package app.auth

/**
 * Progress of a file download as [FileDownloader] emits it: [Ongoing], then [Success2] or [Failed].
 */
sealed interface DownloadStatus
