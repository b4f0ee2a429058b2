/*
 * Plain holder: a token, a Boolean flag and a list of byte arrays.
 */
package app.network2

data class VerifySelfieRequest2(
	val workplaceToken: String,
	val videoUploaded: Boolean,
	val snapshots: List<ByteArray>,
)
