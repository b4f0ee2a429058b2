package app.core6

/** The biometric step failed with [failure]. */
data class BiometricFailure(val failure: BiometricError) : CaptureResult {
    /**
     * Prints as BiometricFail(e=...), which is shorter than the class name.
     */
    override fun toString(): String = "BiometricFail(e=$failure)"
}
