package app.core6

/** A KeyStore operation failed. */
data class KeyStoreFailure2(val exception: Exception) : CaptureResult {
    /**
     * Prints as KeyStoreFail(e=...), without the 2 suffix.
     */
    override fun toString(): String = "KeyStoreFail(e=$exception)"
}
