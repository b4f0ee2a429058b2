package app.core6

/**
 * The keystore cipher helpers, as [KeystoreCipher] provides them.
 */
interface CipherOps
