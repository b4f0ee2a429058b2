package tp

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/** A directory (b) and its ready flag (c), as CleanupCoroutine empties and awaits them. */
class d_2(@JvmField val b: File, @JvmField val c: MutableStateFlow<Boolean>)
