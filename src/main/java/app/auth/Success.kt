/*
 * Success2 DownloadStatus holding the file path; progress defaults to Percentage(100).
 */
package app.auth

import app.markdown.Percentage

data class Success2(
    val path: kotlinx.io.files.Path,
    val progress: Percentage? = Percentage(100),
) : DownloadStatus
