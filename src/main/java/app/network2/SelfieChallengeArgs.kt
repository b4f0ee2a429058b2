/*
 * Serializable selfie-challenge settings: a text, an upload URL and object id, minimum and maximum
 * durations in seconds, and optional face-detection sample limits and video flag.
 */
package app.network2

import kotlinx.serialization.Serializable

@Serializable
data class SelfieChallengeArgs(
        val text: String,
        val uploadUrl: String,
        val objectId: String,
        val maxDurationInSeconds: Int,
        val minDurationInSeconds: Int,
        val faceDetectionEnabled: Boolean?,
        val faceDetectionMinSamples: Int?,
        val faceDetectionMaxSamples: Int?,
        val videoMandatory: Boolean?,
)
