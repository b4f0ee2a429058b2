/*
 * An event tracker that discards every call; withTag returns the same instance, so chained calls
 * still work.
 */
package app.core6

object NoOpSpan : EventTracker {
	override fun withTag( key: String): EventTracker = this
	override fun track( name: String,  value: Number,  params: EventParams){ }
	override fun setProperty( key: String,  value: String) {}
	override fun flush() { }
}
