/*
 * Builds flows from the source's userId and session references and its lifecycle, then calls
 * experimentTapjacking once.
 */
package app.core6

import user.UserSource
import app.registry.nd_2

class UserFlows(source: UserSource) {

	val userIdFlow = nd_2.b(source::userId)

	val sessionFlow = nd_2.b(source::session)
	val lifecycle = Lifecycles.from(source.state)

	init {
		source.experimentTapjacking()
	}
}
