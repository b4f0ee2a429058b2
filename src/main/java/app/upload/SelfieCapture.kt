package app.upload

/** Holder of the selfie upload's status, as SelectionCallback's clicks set it (written from its callers). */
interface SelfieCapture {
    fun setStatus(status: Any)
}
