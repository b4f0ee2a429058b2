/*
 * Filters file names in one of two modes. Mode 0 defers the decision to y_2, while any other mode
 * uses the directory listing only to report numbered .jpg files to a replay object and rejects
 * every name.
 */
package io.sentry

import java.io.File
import java.io.FilenameFilter

class w_2(
        @JvmField val a: Int,
        @JvmField val b: Any?,
) : FilenameFilter {

    override fun accept(dir: File?, name: String?): Boolean =
            when (a) {
                0 -> {
                    (b as y_2).a(name)
                }
                else -> {
                    // Reports each .jpg file whose base name is a number; accepts no file.
                    val replayTarget = b as io.sentry.android.replay.j_2
                    // A null name throws here; for example 1700.jpg is reported with 1700, while
                    // frame.jpg is skipped because its base name is not a number.
                    if (name!!.endsWith(".jpg")) {
                        File(dir, name).apply {
                            val baseName = this.nameWithoutExtension
                            val screenAt = baseName.toLongOrNull()
                            if (screenAt != null) {
                                replayTarget.a(this, screenAt, null)
                            }
                        }
                    }
                    // Returning false means a listing with this filter comes back empty; the work
                    // is done through the calls above.
                    false
                }
            }

}
