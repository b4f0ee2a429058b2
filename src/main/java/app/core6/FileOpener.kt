package app.core6

import android.content.Context

/** The context that ShareFileEffect opens a downloaded attachment from. */
class FileOpener(val context: Context)
