/*
 * Sends setUserId to every Logger in the list, in list order; an empty list does nothing.
 */
package app.core6

class CompositeListener(private val listeners: List<Logger>) : Logger {
    override fun setUserId(tag: String) {
        val copiesNonNull = listeners.iterator()
        while (copiesNonNull.hasNext()) {
            val e = copiesNonNull.next()
            e.setUserId(tag)
        }
        return
    }
}
