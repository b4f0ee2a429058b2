package app.repository

/**
 * The repository a [app.core6.BaseRepository] is built with. No caller reads a member of it, so it
 * declares none.
 */
interface Repository
