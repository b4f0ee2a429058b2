// DateFieldContainer is internal to kotlinx-datetime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package un

import kotlinx.datetime.format.DateFieldContainer as DateFields

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * A property accessor for getting and setting monthNumber.
 */
class MonthNumberProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
	MutablePropertyReference1Impl(owner, name, signature, flags) {

	/**
	 * The receiver must be a DateFields; an unset month comes back as null.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as DateFields).monthNumber
	}

	/**
	 * A null value clears the month, and a value that is not an Int fails the cast.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as DateFields).monthNumber = value as Int?
	}

	companion object {
		/**
		 * One shared instance, whose JVM signature names the Integer getter, so the month is boxed
		 * and nullable.
		 */
		@JvmField
		val MONTH_NUMBER: MonthNumberProperty = MonthNumberProperty(DateFields::class.java, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0)
	}
}
