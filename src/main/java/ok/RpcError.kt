/*
 * Defines an exception with an integer code, message, optional data and cause, compared and hashed
 * by all four fields.
 */
package ok

class RpcError(
  val code: Int,
  override val message: String,
  val data: String?,
  override val cause: Throwable?,
) : Exception(message) {

  companion object {
    const val DEFAULT_CODE: Int = 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RpcError) return false
    if (code != other.code) return false
    if (message != other.message) return false
    if (data != other.data) return false
    if (cause != other.cause) return false
    return true
  }

  /**
   * Mixes the same four fields equals compares, so equal errors hash alike.
   */
  override fun hashCode(): Int {
    var result = code.hashCode()
    result = 31 * result + message.hashCode()
    // A null data hashes to 0 through Kotlin's Any?.hashCode extension.
    result = 31 * result + data.hashCode()
    result = 31 * result + (cause?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "RpcError(code=$code, message=$message, data=$data, cause=$cause)"
  }

}
