package app.auth

import app.markdown.Percentage

/**
 * Like Failed, progress defaults to Percentage(100) and may be null.
 */
data class Success2(
    val path: co.b_2,
    val progress: Percentage? = Percentage(100),
) : ProcessState
