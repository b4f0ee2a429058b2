/*
 * ChallengeResult with a recording output path and a list of face samples.
 */
package app.auth

import app.core6.FaceSample as IrisFaceSample

data class SelfieChallengeResult(
    val internalRecordingOutput: kotlinx.io.files.Path,
    val faceSamples: List<IrisFaceSample>,
) : ChallengeResult
