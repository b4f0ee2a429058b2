package app.core.access

import android.content.Context
import app.image.Extras
import app.size.Precision
import app.size.Scale
import app.size.Size2
import io.buffer.FetchResult

/**
 * These are the settings for one request, and the memory, disk and network cache policies are each
 * set independently.
 */
public data class Options(
    val context: Context,
    val size: Size2,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FetchResult,
    val memoryCachePolicy: AccessMode,
    val diskCachePolicy: AccessMode,
    val networkCachePolicy: AccessMode,
    val extras: Extras
)
