package app.core6

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the server says about app versions, shared by the HTTP client and [UpdateChecker]: the
 * newest version code it offers (null until it names one) and whether that update is mandatory.
 */
class PlatformConfigProvider {
    @JvmField
    val latestVersion: MutableStateFlow<Int?> = MutableStateFlow(null)

    @JvmField
    val mandatory: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
