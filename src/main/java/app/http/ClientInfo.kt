package app.http

import shared.AppContextHolder

/**
 * The client's version as the request header of [app.auth.ReportingContinuation.reportStartup]
 * sends it: the app's version name, read from the package manager through the process-wide
 * context; null while no context is stored.
 */
object ClientInfo {
    fun current(): String? = AppContextHolder.context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
}
