package app.auth

/**
 * The base type is always ChallengeType.Location, whatever the field values.
 */
data class LocationChallenge(
  val authorizedLocation: Location,
  val mandatory: Boolean,
  val maxTries: Int,
  val timeoutInSeconds: Int,
  override val state: RequestState,
) : ChallengeBase(ChallengeType.Location)
