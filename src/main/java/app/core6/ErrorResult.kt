package app.core6

/** Result: An error occurred during processing */
data class ErrorResult(val exception: Exception) : ScanState {
    /**
     * Prints as Error(e=...) rather than the class name.
     */
    override fun toString(): String = "Error(e=$exception)"
}
