/*
 * Pairs a new version string with the immutable list of its changelog items.
 */
package app.core6

import kotlinx.collections.immutable.ImmutableList

data class Changelog(val newSemVersion: String, val items: ImmutableList<ChangelogItem>)
