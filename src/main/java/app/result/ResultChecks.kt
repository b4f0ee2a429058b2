// Result.throwOnFailure is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.result

/** Checks on the result a suspend block resumes with. */
object ResultChecks {
    /** Throws the exception a failed result holds. */
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) = result.throwOnFailure()
}
