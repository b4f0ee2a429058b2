package app.core6

/**
 * Marks what [CellInfoProvider] provides: the cells the phone sees and whether they can be read.
 * It declares no members.
 */
interface CellInfoSource
