/*
 * Carries, as one immutable value, the settings an image load works with: context, target size,
 * scale, precision, disk cache key, file system, three cache policies and extras.
 */
package app.core.access

import android.content.Context
import coil3.Extras
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size as Size2
import okio.FileSystem as FetchResult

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
