/*
 * Bridges a location task to a suspended coroutine by resuming the continuation once on
 * completion. The result is a Location2 with local date-time, or null when the fix is missing,
 * failed or flagged as mock. Kind 0 tags results as Fine and falls back to null. Other kinds tag
 * them as Coarse and fall back to the detector's current mockState value.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.core6

import android.location.Location

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlinx.datetime.toLocalDateTime
import app.core6.SourceType as LocationInterval

class LocationListener(val continuation: CancellableContinuation<Location2?>,
					   val detector: LocationMockDetector, val kind: Int) : com.google.android.gms.tasks.OnCompleteListener<Location> {

	override fun onComplete(task: com.google.android.gms.tasks.Task<Location>) {
		when (kind) {
			0 -> {
				// Only an active continuation is resumed; a result arriving after cancellation is
				// dropped.
				if (continuation.isActive) {
					if (task.isSuccessful) {
						if ((task.result) != null) {
							val l1 = (task.result as Location)
							// A location the detector flags is reported as no location rather than
							// passed on.
							if (LocationMockDetector.isMock(detector, l1)) {
								l1.toString()
								continuation.resume(null)
								return
							}
							// The fix's epoch-millisecond time becomes a local date-time in the
							// system default zone current at conversion.
							continuation.resume(Location2((l1.latitude), (l1.longitude), l1.altitude, l1.accuracy, kotlin.time.Instant.fromEpochMilliseconds(l1.time).toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault()), LocationInterval.Fine))
						}
						else {
							continuation.resume(null)
						}
					} else {
						continuation.resume(null)
					}
				}
			}
			else -> {
				if (continuation.isActive) {
					if (task.isSuccessful) {
						if ((task.result) != null) {
							val l1 = (task.result as Location)
							if (LocationMockDetector.isMock(detector, l1)) {
								l1.toString()
								continuation.resume(null)
								return
							}
							continuation.resume(Location2((l1.latitude), (l1.longitude), (l1.altitude), l1.accuracy, kotlin.time.Instant.fromEpochMilliseconds(l1.time).toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault()), LocationInterval.Coarse))
						}
						else {
							continuation.resume(detector.mockState.value as Location2?)
						}
					} else {
						continuation.resume(detector.mockState.value as Location2?)
					}
				}
			}
		}
	}
}
