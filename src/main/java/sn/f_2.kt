package sn

class f_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.j_2(arity, owner, name, signature, flags), rm.e_2 {

    /**
     * The id arrives boxed and is widened to Long. prev may be null for a first segment. Wrong
     * types throw ClassCastException.
     */
    override fun invoke(id: Any?, prev: Any?): Any? {
        val idValue = (id as Number).toLong()
        val previous = prev as SemaphoreSegment?
        // Reading the owner's static field makes sure the owner class is initialized.
        j_2.a
        return SemaphoreSegment(idValue, previous, 0)
    }

    companion object {
        /**
         * Arity 2 matches the two parameters of invoke, and the signature string describes the
         * same createSegment shape.
         */
        @JvmField
        val INSTANCE = f_2(2, j_2::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
