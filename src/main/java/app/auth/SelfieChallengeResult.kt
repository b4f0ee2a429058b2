package app.auth

/**
 * faceSamples may be empty; the type does not require any samples.
 */
data class SelfieChallengeResult(
    val internalRecordingOutput: co.b_2,
    val faceSamples: List<IrisFaceSample>,
) : ChallengeResult
