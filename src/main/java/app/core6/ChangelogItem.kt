package app.core6

/** One entry of a [Changelog]. */
interface ChangelogItem
