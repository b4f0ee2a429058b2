/*
 * Forwards user identity, messages, exceptions and transactions to Sentry's current scopes. Map
 * entries passed with a message or exception are first added as breadcrumbs, so they travel with
 * the event captured right after. Started transactions are wrapped in a ScopeAdapter and returned
 * as event trackers.
 */
package app.core6

import io.sentry.TransactionContext as v6_2
import io.sentry.TransactionOptions as w6_2

import io.sentry.ScopeCallback as LoadingStateMappings
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * kind 0 does nothing with the id; every other kind also builds a user with only the username set
 * and hands it to the hub.
 */
class SentryLogger(val kind: Int) : Logger {

	override fun setUserId(s: String) {
		when (kind) {
			0 -> {
			}
			else -> {
				val id = s
				val user = io.sentry.protocol.User()
				user.id = null
				user.username = id
				user.email = null
				user.ipAddress = null
				user.data = io.sentry.util.CollectionUtils.newConcurrentHashMap(null)
				user.unknown = null
				// Setting the user on the current scopes attaches it to events captured from them
				// afterwards.
				Sentry.getCurrentScopes().setUser(user)
			}
		}
	}

	fun captureMessage2(e: String, level: LoadingStateMappings, a: Map<out Any?, Any?>) {
		a.forEach { entry ->
			val breadcrumb = io.sentry.Breadcrumb()
			// Each entry becomes one breadcrumb, e.g. key screen with value home gives the message
			// "screen: home".
			breadcrumb.message = "${entry.key}: ${entry.value}"
			breadcrumb.type = "info"
			breadcrumb.category = null
			breadcrumb.level = SentryLevel.INFO
			Sentry.getCurrentScopes().addBreadcrumb(breadcrumb)
		}
		// scope callback given by the caller
		val callback = level
		// The level parameter is a scope callback, not a severity; the message is always captured
		// at INFO.
		val sentryId = Sentry.getCurrentScopes().captureMessage(e, SentryLevel.INFO, callback)
		io.sentry.protocol.SentryId(sentryId.toString())
	}

	fun startSpan(e: String, d: String): EventTracker {
		val options = w6_2()
		val transaction = Sentry.getCurrentScopes().startTransaction(v6_2(e, d), options)
		transaction.description = null
		return ScopeAdapter(transaction)
	}

	fun captureException2(e: Throwable, a: Map<out Any?, Any?>?) {
		// A null map adds no breadcrumbs, and the exception is still captured.
		a?.forEach { entry ->
			val breadcrumb = io.sentry.Breadcrumb()
			breadcrumb.message = "${entry.key}: ${entry.value}"
			breadcrumb.type = "error"
			breadcrumb.category = null
			breadcrumb.level = SentryLevel.ERROR
			Sentry.getCurrentScopes().addBreadcrumb(breadcrumb)
		}
		val sentryId = Sentry.getCurrentScopes().captureException(e, io.sentry.Hint())
		io.sentry.protocol.SentryId(sentryId.toString())
	}
}
