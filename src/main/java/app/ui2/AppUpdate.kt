/*
 * Carries a new version string and changelog items as a ViewStatus.
 */
package app.ui2

import kotlinx.collections.immutable.ImmutableList as b_2

data class AppUpdate(val newAppSemVer: String, val changelogItems: b_2<*>) : ViewStatus
