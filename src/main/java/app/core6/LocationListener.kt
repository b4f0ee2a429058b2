package app.core6

import android.location.Location

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LocationListener(val continuation: CancellableContinuation<Location2?>,
					   val detector: LocationMockDetector, val kind: Int) : he.c_2 {

	/**
	 * Resumes only while the continuation is active, so a cancelled request is never resumed.
	 */
	override fun r(task: he.p_2) {
		when (kind) {
			0 -> {
				if (continuation.isActive) {
					if (task.k()) {
						if ((task.i()) != null) {
							val l1 = (task.i() as Location)
							// A mocked fix is always discarded as null, in both kinds.
							if (LocationMockDetector.isMocked(detector, l1)) {
								l1.toString()
								continuation.resume(null)
								return
							}
							// Location.time is epoch milliseconds.
							continuation.resume(Location2((l1.latitude), (l1.longitude), l1.altitude, l1.accuracy, rh.c0_2.f(ef.f_2.f(l1.time)), LocationInterval.Fine))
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
					if (task.k()) {
						if ((task.i()) != null) {
							val l1 = (task.i() as Location)
							if (LocationMockDetector.isMocked(detector, l1)) {
								l1.toString()
								continuation.resume(null)
								return
							}
							continuation.resume(Location2((l1.latitude), (l1.longitude), (l1.altitude), l1.accuracy, rh.c0_2.f(ef.f_2.f(l1.time)), LocationInterval.Coarse))
						}
						else {
							// Unlike kind 0, which resumes null, a missing fix or failed task here
							// falls back to the detector's current mock state.
							continuation.resume(detector.mockState.value)
						}
					} else {
						continuation.resume(detector.mockState.value)
					}
				}
			}
		}
	}
}
