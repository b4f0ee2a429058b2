/*
 * In-progress DownloadStatus; progress is required here, unlike Failed and Success2.
 */
package app.auth

import app.markdown.Percentage

data class Ongoing(
    val progress: Percentage,
) : DownloadStatus
