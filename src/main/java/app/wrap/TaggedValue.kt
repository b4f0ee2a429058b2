package app.wrap

/** A value with a tag telling what kind of node it is (12: a DOM node that is not an element). */
open class TaggedValue(@JvmField val tag: Int, @JvmField val value: Any?)
