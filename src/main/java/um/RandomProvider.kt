// AbstractPlatformRandom is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package um

import ce.CaseSupplier
import kotlin.random.AbstractPlatformRandom as PlatformRandomBase
import java.util.Random

/**
 * Supplies the [Random] kept in [randomHolder].
 */
public class RandomProvider : PlatformRandomBase() {
    private val randomHolder: CaseSupplier = CaseSupplier(9)
    override val impl: Random
        // Casts whatever CaseSupplier(9) yields; a non-Random value throws ClassCastException
        // here.
        get() = randomHolder.get() as Random
}
