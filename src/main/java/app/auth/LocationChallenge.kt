/*
 * Holds a location challenge's limits and state under the Location challenge type; getBody returns
 * that state.
 */
package app.auth

import app.auth.LocationRequirement as Location

data class LocationChallenge(
  val authorizedLocation: Location,
  val mandatory: Boolean,
  val maxTries: Int,
  val timeoutInSeconds: Int,
  val state: ChallengeState,
) : RequestState(ChallengeType.Location) { override fun getBody(): ChallengeState = state }
