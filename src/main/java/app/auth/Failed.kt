/*
 * Failed DownloadStatus holding the thrown error; progress defaults to Percentage(100).
 */
package app.auth

import app.markdown.Percentage

data class Failed(
    val e: Throwable,
    val progress: Percentage? = Percentage(100),
) : DownloadStatus
