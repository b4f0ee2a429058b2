package ce

import java.util.Random

/**
 * Thread-local holder; kind 9 (the only kind called) gives each thread its own [Random].
 */
class CaseSupplier(val kind: Int) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = Random()
}
