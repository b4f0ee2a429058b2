package um

import ce.CaseSupplier
import java.util.Random

/**
 * Supplies the [Random] kept in [randomHolder].
 */
public class RandomProvider : PlatformRandomBase() {
    private val randomHolder: CaseSupplier = CaseSupplier(9)
    override fun random(): Random {
        // Casts whatever CaseSupplier(9) yields; a non-Random value throws ClassCastException
        // here.
        return randomHolder.get() as Random
    }
}
