/*
 * Holds the settings of a selfie challenge as a RequestState of type ChallengeType.Selfie. These
 * cover the statement, the video length and duration limits, the upload target, the face detection
 * sample bounds and whether the video and the challenge are mandatory. The wrapped ChallengeState
 * is private and exposed only through getBody. It still takes part in equality, hashing and the
 * text form, so two challenges with equal visible fields but different states are unequal.
 */
package app.auth

class SelfieChallenge (
  val statement: String,
  val maxVideoLengthInSecs: Int,
  val internalId: String,
  val objectId: String,
  val uploadUrl: String,
  val minDurationInSeconds: Int,
  val maxDurationInSeconds: Int,
  @JvmField
  val faceDetectionEnabled: Boolean,
  val faceDetectionMinSamples: Int,
  val faceDetectionMaxSamples: Int,
  val videoUploadMandatory: Boolean,
  val mandatory: Boolean,
  private val state: ChallengeState,
) : RequestState(ChallengeType.Selfie) {

  /**
   * Returns the private state as the request body, the same object that was passed to the
   * constructor.
   */
  override fun getBody(): ChallengeState = state

  /**
   * Compares every constructor property, state included, one field at a time; this is a plain
   * class, not a data class, so this method supplies value equality.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelfieChallenge) return false
    if (statement != other.statement) return false
    if (maxVideoLengthInSecs != other.maxVideoLengthInSecs) return false
    if (internalId != other.internalId) return false
    if (objectId != other.objectId) return false
    if (uploadUrl != other.uploadUrl) return false
    if (minDurationInSeconds != other.minDurationInSeconds) return false
    if (maxDurationInSeconds != other.maxDurationInSeconds) return false
    if (faceDetectionEnabled != other.faceDetectionEnabled) return false
    if (faceDetectionMinSamples != other.faceDetectionMinSamples) return false
    if (faceDetectionMaxSamples != other.faceDetectionMaxSamples) return false
    if (videoUploadMandatory != other.videoUploadMandatory) return false
    if (mandatory != other.mandatory) return false
    if (state != other.state) return false

    return true
  }

  /**
   * Folds the same thirteen properties as equals with the usual multiplier 31, so objects that are
   * equal under equals get equal hashes; Int fields are added directly and the others through
   * their hashCode.
   */
  override fun hashCode(): Int {
    var result = statement.hashCode()
    result = 31 * result + maxVideoLengthInSecs
    result = 31 * result + internalId.hashCode()
    result = 31 * result + objectId.hashCode()
    result = 31 * result + uploadUrl.hashCode()
    result = 31 * result + minDurationInSeconds
    result = 31 * result + maxDurationInSeconds
    result = 31 * result + faceDetectionEnabled.hashCode()
    result = 31 * result + faceDetectionMinSamples
    result = 31 * result + faceDetectionMaxSamples
    result = 31 * result + videoUploadMandatory.hashCode()
    result = 31 * result + mandatory.hashCode()
    result = 31 * result + state.hashCode()
    return result
  }

  /**
   * Lists every property, state included, in constructor order.
   */
  override fun toString(): String {
    return "SelfieChallenge(statement=$statement, maxVideoLengthInSecs=$maxVideoLengthInSecs, internalId=$internalId, objectId=$objectId, uploadUrl=$uploadUrl, minDurationInSeconds=$minDurationInSeconds, maxDurationInSeconds=$maxDurationInSeconds, faceDetectionEnabled=$faceDetectionEnabled, faceDetectionMinSamples=$faceDetectionMinSamples, faceDetectionMaxSamples=$faceDetectionMaxSamples, videoUploadMandatory=$videoUploadMandatory, mandatory=$mandatory, state=$state)"
  }
}
