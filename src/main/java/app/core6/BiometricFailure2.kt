/*
 * Wraps a BiometricError as a KeyResult whose string form reads BiometricFail.
 */
package app.core6

data class BiometricFailure2(val e: BiometricError) : KeyResult {
    override fun toString(): String = "BiometricFail(e=$e)"
}
