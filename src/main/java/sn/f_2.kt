// SemaphoreSegment is internal to kotlinx-coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sn

import kotlinx.coroutines.sync.SemaphoreSegment
import kotlin.jvm.internal.FunctionReferenceImpl

class f_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * The id arrives boxed and is widened to Long. prev may be null for a first segment. Wrong
     * types throw ClassCastException.
     */
    override fun invoke(id: Any?, prev: Any?): Any? {
        val idValue = (id as Number).toLong()
        val previous = prev as SemaphoreSegment?
        // Loading the owner class initializes it, as reading its static field did.
        Class.forName(SEMAPHORE_KT)
        return SemaphoreSegment(idValue, previous, 0)
    }

    companion object {
        // createSegment's owner, the file class of kotlinx.coroutines.sync's Semaphore.kt.
        private const val SEMAPHORE_KT = "kotlinx.coroutines.sync.SemaphoreKt"

        /**
         * Arity 2 matches the two parameters of invoke, and the signature string describes the
         * same createSegment shape.
         */
        @JvmField
        val INSTANCE = f_2(2, Class.forName(SEMAPHORE_KT), "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
