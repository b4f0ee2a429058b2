package app.core6

/**
 * Marks what [InstallationIdProvider] provides: the installation id, the signature hash and the
 * installation info. It declares no members.
 */
interface InstallationSource
