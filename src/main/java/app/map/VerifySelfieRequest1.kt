package app.map

/**
 * Base type of the screen states ScreenStateSerializer registers (Ready among them). It declares no
 * members.
 */
interface VerifySelfieRequest1
