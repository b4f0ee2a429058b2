/*
 * Plain holder passing a detector, an object reference and a producer scope together.
 */
package app.core6

import kotlin.jvm.internal.Ref

class StateBundle(val config: LocationMockDetector,
				  val ref: Ref.ObjectRef<*>,

				  val events: kotlinx.coroutines.channels.ProducerScope<*>)
