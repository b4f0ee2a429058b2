package app.core6

class CompositeListener(private val listeners: List<UpdateListener>) : UpdateListener {
    /**
     * Forwards the tag to each listener in list order. An exception from one listener stops the
     * rest from being called.
     */
    override fun onEvent(tag: String) {
        val copiesNonNull = listeners.iterator()
        while (copiesNonNull.hasNext()) {
            val e = copiesNonNull.next()
            e.onEvent(tag)
        }
        return
    }
}
