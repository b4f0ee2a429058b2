package app.core6

import io.sentry.v6_2
import io.sentry.w6_2

import app.http.ue
import app.http.xe_2
import scopes.ScopeConfigurer

/**
 * kind 0 only runs rh.e0_2.c on the id and drops the result; every other kind also builds a user
 * with only field c set and hands it to the hub.
 */
class SentryLogger(val kind: Int) : SinkHolder {

	override fun setUserId(s: String) {
		when (kind) {
			0 -> {
				rh.e0_2.c(s)
			}
			else -> {
				val id = rh.e0_2.c(s)
				val user = io.sentry.protocol.h0_2()
				user.b = null
				user.c = id
				user.a = null
				user.d = null
				user.g = xe_2.a(null)
				user.h = null
				io.sentry.g4_2.b().a(user)
			}
		}
	}

	fun captureMessage2(e: String, level: LoadingStateMappings, a: Map<out Any?, Any?>) {
		// Each entry becomes one info breadcrumb "key: value", recorded before the capture call;
		// an empty map records none.
		a.forEach { entry ->
			val breadcrumb = io.sentry.f_2()
			breadcrumb.d = "${entry.key}: ${entry.value}"
			breadcrumb.e = "info"
			breadcrumb.g = null
			breadcrumb.i = ue.a(io.sentry.kotlin.multiplatform.e_2.INFO)
			io.sentry.g4_2.b().d(breadcrumb)
		}
		// scope callback built from the given level mapping
		val callback = a7.e_2(28, g7.h_2(9, ScopeConfigurer(16, level)))
		// The event level is always INFO here; the given level only reaches the scope callback.
		val sentryId = io.sentry.g4_2.b().r(e, io.sentry.d5_2.INFO, callback)
		io.sentry.kotlin.multiplatform.protocol.a_2(sentryId.toString())
	}

	fun startSpan(e: String, d: String): EventTracker {
		val options = w6_2()
		val transaction = io.sentry.g4_2.b().n(v6_2(e, d), options)
		transaction.n(null)
		return Span(transaction)
	}

	/**
	 * A null map skips breadcrumbs; otherwise each entry is recorded as an "error" breadcrumb
	 * before the exception is captured.
	 */
	fun captureException2(e: Throwable, a: Map<out Any?, Any?>?) {
		a?.forEach { entry ->
			val breadcrumb = io.sentry.f_2()
			breadcrumb.d = "${entry.key}: ${entry.value}"
			breadcrumb.e = "error"
			breadcrumb.g = null
			breadcrumb.i = ue.a(io.sentry.kotlin.multiplatform.e_2.ERROR)
			io.sentry.g4_2.b().d(breadcrumb)
		}
		val sentryId = io.sentry.g4_2.b().s(e, io.sentry.j0_2())
		io.sentry.kotlin.multiplatform.protocol.a_2(sentryId.toString())
	}
}
